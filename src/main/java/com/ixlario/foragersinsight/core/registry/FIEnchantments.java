/*
 * Registers the mod's two enchantments in its namespace. Concussive is built as uncommon for the
 * main hand slot, and farmhand takes its settings from its own constructor.
 */
package com.ixlario.foragersinsight.core.registry;

import com.ixlario.foragersinsight.common.enchantments.ConcussiveEnchantment;
import com.ixlario.foragersinsight.common.enchantments.FarmhandEnchantment;
import com.ixlario.foragersinsight.core.ForagersInsight;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FIEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ForagersInsight.MODID);

    public static final RegistryObject<Enchantment> CONCUSSIVE = ENCHANTMENTS.register("concussive",
            () -> new ConcussiveEnchantment(Enchantment.Rarity.UNCOMMON, EquipmentSlot.MAINHAND));
    /**
     * The constructor reference needs FarmhandEnchantment to keep an accessible no-argument
     * constructor.
     */
    public static final RegistryObject<Enchantment> FARMHAND = ENCHANTMENTS.register("farmhand", FarmhandEnchantment::new);
}
