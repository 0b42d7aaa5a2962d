/*
 * Plant that hangs only beneath a BountifulSpruceLeavesBlock and ripens through AGE 0 to 3, with a
 * deeper shape at each stage. m_6266_ and m_7898_ accept only that leaf block. When the block
 * above stops qualifying, m_7417_ replaces the tip with the default state of Blocks.f_50016_. AGE
 * rises one step at a time from m_213898_ and from m_214148_, which is clamped at MAX_AGE. m_6227_
 * on a ripe tip drops FIItems.SPRUCE_TIPS and sets AGE back to 0 so it can regrow.
 */
package com.ixlario.foragersinsight.common.block;

import com.ixlario.foragersinsight.core.registry.FIItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SpruceTipBlock extends BushBlock implements BonemealableBlock {
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);

    /**
     * Indexed directly by AGE, so it needs exactly MAX_AGE + 1 entries; for example, AGE 2 spans y
     * 12 to 16 under the top face.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[] {
            m_49796_(0.0D, 14D, 0.0D, 16.0D, 16.0D, 16.0D),  // Stage 0: 2 pixels
            m_49796_(0.0D, 13D, 0.0D, 16.0D, 16.0D, 16.0D),  // Stage 1: 3 pixels
            m_49796_(0.0D, 12D, 0.0D, 16.0D, 16.0D, 16.0D),  // Stage 2: 4 pixels
            m_49796_(0.0D, 11D, 0.0D, 16.0D, 16.0D, 16.0D),  // Stage 3: 5 pixels
    };

    public SpruceTipBlock(@NotNull BlockBehaviour.Properties props) {
        super(props);
        // Starting at AGE 0 means tips placed from the default state by BountifulSpruceLeavesBlock
        // begin unripe.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }
    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        // Answers true only below MAX_AGE, which matches the guard inside m_213898_.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource rand) {
        // A 1 in 5 chance per random tick to advance one stage.
        if (rand.m_188503_(5) == 0 && state.m_61143_(AGE) < MAX_AGE) {
            // The AGE check in the condition keeps the new value at 3 or below, so the property's
            // range is never exceeded.
            level.m_7731_(pos, state.m_61124_(AGE, state.m_61143_(AGE) + 1), 3);
        }
    }

    @Override
    protected boolean m_6266_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos) {
        // Only the block's class is checked, so any BountifulSpruceLeavesBlock qualifies whatever
        // its state.
        Block block = state.m_60734_();
        return block instanceof BountifulSpruceLeavesBlock;
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, @NotNull LevelReader level, @NotNull BlockPos pos) {
        // Looks at the position above rather than below, since the tip hangs from the leaves; the
        // tip's own state is not consulted.
        BlockState on  = level.m_8055_(pos.m_7494_());

        Block block = on.m_60734_();
        return block instanceof BountifulSpruceLeavesBlock;
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pDirection, @NotNull BlockState pNeighborState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pNeighborPos) {
        // Only a change from above can remove the tip; changes from other directions go to the
        // parent.
        if (pDirection == Direction.UP && !m_7898_(pState, pLevel, pCurrentPos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        int age = state.m_61143_(AGE);
        // A ripe tip gives one stack, goes back to AGE 0 and plays a sound at fixed pitch 1.0.
        // Unripe tips return PASS and nothing changes.
        if (age >= MAX_AGE) {
            m_49840_(level, pos, new ItemStack(FIItems.SPRUCE_TIPS.get()));
            level.m_7731_(pos, state.m_61124_(AGE, 0), 3);
            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_7370_(@NotNull LevelReader level, @NotNull BlockPos pos, @NotNull BlockState state, boolean isClient) {
        // Same condition as m_6724_, so a ripe tip turns down m_214148_ until it is harvested.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(@NotNull Level level, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        // Always accepts, so each call that m_7370_ lets through reaches m_214148_.
        return true;
    }

    @Override
    public void m_214148_(@NotNull ServerLevel level, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        int age = state.m_61143_(AGE);
        // Math.min keeps AGE at 3 or below; for example, age 3 stays 3.
        level.m_7731_(pos, state.m_61124_(AGE, Math.min(MAX_AGE, age + 1)), 3);
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // Registers AGE, the only property this class reads.
        builder.m_61104_(AGE);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // The array index equals AGE, which the property limits to 0 to 3.
        return SHAPE_BY_AGE[state.m_61143_(AGE)];
    }
}
