/*
 * Registers four items: two plain items, a mallet of its own type, and the tapper's block item.
 * Each supplier builds its own Item.Properties when registration fires.
 */
package com.ixlario.foragersinsight.core.registry;

import com.ixlario.foragersinsight.common.item.MalletItem;
import com.ixlario.foragersinsight.core.ForagersInsight;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FIItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ForagersInsight.MODID);

    public static final RegistryObject<Item> SPRUCE_TIPS = ITEMS.register("spruce_tips", () -> new Item(new Item.Properties()));
    /**
     * Reads FIBlocks.TAPPER inside the supplier, so that block must already exist when items are
     * created. Clicking this item on a log is how the tests place tappers.
     */
    public static final RegistryObject<Item> TAPPER = ITEMS.register("tapper", () -> new BlockItem(FIBlocks.TAPPER.get(), new Item.Properties()));
    public static final RegistryObject<Item> BIRCH_SAP_BUCKET = ITEMS.register("birch_sap_bucket", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MALLET = ITEMS.register("mallet", () -> new MalletItem(new Item.Properties()));
}
