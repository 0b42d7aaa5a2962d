/*
 * The mod's entry point. Its constructor fetches the mod event bus and attaches the block, item,
 * enchantment and particle registers to it, so their entries are created once the bus fires
 * registration, which must happen after construction.
 */
package com.ixlario.foragersinsight.core;

import com.ixlario.foragersinsight.core.registry.FIBlocks;
import com.ixlario.foragersinsight.core.registry.FIEnchantments;
import com.ixlario.foragersinsight.core.registry.FIItems;
import com.ixlario.foragersinsight.core.registry.FIParticleTypes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ForagersInsight.MODID)
public class ForagersInsight {
    public static final String MODID = "foragersinsight";

    public ForagersInsight() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        FIBlocks.BLOCKS.register(bus);
        FIItems.ITEMS.register(bus);
        FIEnchantments.ENCHANTMENTS.register(bus);
        FIParticleTypes.PARTICLE_TYPES.register(bus);
    }
}
