/*
 * Enchantment in the WEAPON category whose m_6081_ accepts only MalletItem and ShovelItem stacks,
 * with two level-based costs.
 */
package com.ixlario.foragersinsight.common.enchantments;

import com.ixlario.foragersinsight.common.item.MalletItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ConcussiveEnchantment extends Enchantment {
    public ConcussiveEnchantment(Rarity rarity, EquipmentSlot... slots) {
        super(rarity, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() instanceof MalletItem || stack.m_41720_() instanceof ShovelItem;
    }

    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Starts at 10 and grows by 5 per level, e.g. 10 at level 1 and 20 at level 3.
        return 10 + 5 * (pEnchantmentLevel - 1);
    }

    @Override
    public int m_6175_(int pEnchantmentLevel) {
        // Always 50 above the value from m_6183_, e.g. 60 at level 1.
        return this.m_6183_(pEnchantmentLevel) + 50;
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}
