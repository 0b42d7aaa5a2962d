/*
 * Spruce leaf block that places FIBlocks.BOUNTIFUL_SPRUCE_TIPS in the position directly below it.
 * It does this after the parent's work in m_213898_ and again through m_214148_. m_7370_ allows
 * the m_214148_ path only while the space below passes m_60795_ and does not already hold the
 * tips.
 */
package com.ixlario.foragersinsight.common.block;

import com.ixlario.foragersinsight.core.registry.FIBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class BountifulSpruceLeavesBlock extends LeavesBlock implements BonemealableBlock {
    public BountifulSpruceLeavesBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        // Returns true for every state, whatever the parent would answer.
        return true;
    }

    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource rand) {
        super.m_213898_(state, level, pos, rand);

        // Placement happens only when m_188503_(8) returns 0 and m_46859_ holds for the position
        // below, so an occupied spot is left alone.
        if (rand.m_188503_(8) == 0) {
            BlockPos below = pos.m_7495_();
            if (level.m_46859_(below)) {
                // Places the tips' default state, which SpruceTipBlock sets to AGE 0.
                level.m_7731_(below, FIBlocks.BOUNTIFUL_SPRUCE_TIPS.get().m_49966_(), 2);
            }
        }
    }

    @Override
    public boolean m_7370_(@NotNull LevelReader level, @NotNull BlockPos pos, @NotNull BlockState state, boolean isClient) {
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);

        // For example, if the tips already hang below, this returns false and m_214148_ is not
        // reached through this check.
        return belowState.m_60795_() && !belowState.m_60713_(FIBlocks.BOUNTIFUL_SPRUCE_TIPS.get());
    }

    @Override
    public boolean m_214167_(@NotNull Level level, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(@NotNull ServerLevel level, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        BlockPos below = pos.m_7495_();
        // The position below is not checked again here; the method depends on m_7370_ having
        // approved it.
        level.m_7731_(below, FIBlocks.BOUNTIFUL_SPRUCE_TIPS.get().m_49966_(), 2);
    }
}
