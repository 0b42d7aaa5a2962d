/*
 * Declares the block register for the mod's namespace and its six blocks. Each supplier runs only
 * when registration fires, so the blocks are built then and reached afterwards through get(). Five
 * blocks use the mod's own classes and the sappy log is a plain RotatedPillarBlock; every one
 * starts from m_284310_ properties.
 */
package com.ixlario.foragersinsight.core.registry;

import com.ixlario.foragersinsight.common.block.BountifulLeavesBlock;
import com.ixlario.foragersinsight.common.block.BountifulSpruceLeavesBlock;
import com.ixlario.foragersinsight.common.block.SpruceTipBlock;
import com.ixlario.foragersinsight.common.block.SunflowerCropBlock;
import com.ixlario.foragersinsight.common.block.TapperBlock;
import com.ixlario.foragersinsight.core.ForagersInsight;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FIBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ForagersInsight.MODID);

    /**
     * The bounty item is passed as a supplier, so Items.f_42410_ is read only when the block calls
     * it, not when this entry is declared.
     */
    public static final RegistryObject<Block> BOUNTIFUL_OAK_LEAVES = BLOCKS.register("bountiful_oak_leaves",
            () -> new BountifulLeavesBlock(BlockBehaviour.Properties.m_284310_(), () -> Items.f_42410_));
    public static final RegistryObject<Block> BOUNTIFUL_SPRUCE_LEAVES = BLOCKS.register("bountiful_spruce_leaves",
            () -> new BountifulSpruceLeavesBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> BOUNTIFUL_SPRUCE_TIPS = BLOCKS.register("bountiful_spruce_tips",
            () -> new SpruceTipBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SUNFLOWER_CROP = BLOCKS.register("sunflower_crop",
            () -> new SunflowerCropBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> SAPPY_BIRCH_LOG = BLOCKS.register("sappy_birch_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()));
    /**
     * FIItems.TAPPER calls get() on this entry inside its own supplier, so blocks must be
     * registered before items are created.
     */
    public static final RegistryObject<Block> TAPPER = BLOCKS.register("tapper",
            () -> new TapperBlock(BlockBehaviour.Properties.m_284310_()));
}
