/*
 * Two-block crop whose lower half holds AGE 0 to 4 and gains an upper half from AGE 2. m_213898_
 * and m_214148_ both grow through growCrop on the lower half. growCrop writes the upper half as a
 * copy of the new lower state with HALF set to UPPER. m_6810_, m_7898_ and m_7417_ keep the halves
 * paired. When one half is replaced by a different block, the matching partner is passed to
 * m_7471_. An upper half needs a lower half of this block beneath it. Each half accepts its
 * partner as a neighbour without the parent's checks.
 */
package com.ixlario.foragersinsight.common.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class SunflowerCropBlock extends CropBlock {
    /**
     * This AGE, with a range of 0 to 4, is exposed through m_7959_, and m_7419_ returns the same
     * 4.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 4);
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

    /**
     * One entry per AGE for the lower half. From AGE 2 the shape is the full 16 high, the stage at
     * which growCrop adds the upper half.
     */
    private static final VoxelShape[] SHAPE_BY_AGE = new VoxelShape[] {
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 10.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D),
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D),
    };

    public SunflowerCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is a young lower half, so any placement from m_49966_ starts as the bottom
        // of the pair.
        this.m_49959_(this.m_49966_().m_61124_(this.m_7959_(), 0).m_61124_(HALF, DoubleBlockHalf.LOWER));
    }

    @NotNull
    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return 4;
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Ignores the context, so placement always gives AGE 0 and the lower half.
        return m_49966_().m_61124_(AGE, 0).m_61124_(HALF, DoubleBlockHalf.LOWER);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, HALF);
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        if (state.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
            // The upper half has one fixed shape for every AGE.
            return Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);
        } else {
            return SHAPE_BY_AGE[state.m_61143_(this.m_7959_())];
        }
    }

    /**
     * True when either m_61138_ check fails, for AGE or for HALF.
     */
    public static boolean isIllegalState(BlockState state) {
        return !state.m_61138_(AGE) || !state.m_61138_(HALF);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Only the lower half qualifies, and only while m_52307_ is false; the upper half is never
        // grown on its own.
        return state.m_61143_(HALF) == DoubleBlockHalf.LOWER && !m_52307_(state);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel world, @NotNull BlockPos pos, @NotNull RandomSource random) {
        if (!world.isAreaLoaded(pos, 1)) return;
        // Reads m_45524_ at the position above with a threshold of 9, unlike the leaf blocks,
        // which read their own position.
        if (world.m_45524_(pos.m_7494_(), 0) >= 9) {
            int age = m_52305_(state);
            // One stage per success of m_188503_(5); for example, age 1 becomes 2, and that same
            // call adds the upper half.
            if (age < m_7419_() && random.m_188503_(5) == 0)
                growCrop(world, pos, state, age + 1);
        }
    }
    protected void growCrop(ServerLevel world, BlockPos pos, BlockState state, int newAge) {
        // Ignores any newAge above m_7419_, so callers must clamp first, as m_214148_ does.
        if (newAge <= m_7419_()) {
            BlockState newState = state.m_61124_(AGE, newAge);
            world.m_7731_(pos, newState, 2);
            // Runs on every step from AGE 2 on, but the upper half is written only while the state
            // above passes m_60795_.
            if (newAge >= 2) {
                BlockPos above = pos.m_7494_();
                if (world.m_8055_(above).m_60795_()) {
                    // The upper half copies the new AGE, so both halves carry the same value when
                    // it is created.
                    world.m_7731_(above, newState.m_61124_(HALF, DoubleBlockHalf.UPPER), 2);
                }
            }
        }
    }

    @Override
    public void m_214148_(@NotNull ServerLevel world, @NotNull RandomSource random, @NotNull BlockPos pos, @NotNull BlockState state) {
        // Bone meal grows the lower half through growCrop, clamped to the maximum age, so the
        // upper half is added as in a random tick and stays an upper half.
        BlockPos lower = state.m_61143_(HALF) == DoubleBlockHalf.UPPER ? pos.m_7495_() : pos;
        // A call on the upper half is redirected to the block below, so growCrop always reads and
        // writes the lower half.
        BlockState lowerState = world.m_8055_(lower);
        // Adds m_7125_'s amount and clamps it; for example, age 3 plus 2 gives min(5, 4) = 4.
        growCrop(world, lower, lowerState, Math.min(m_52305_(lowerState) + m_7125_(world), m_7419_()));
    }

    @Override
    public void m_6810_(BlockState oldState, @NotNull Level world, @NotNull BlockPos pos, BlockState newState, boolean isMoving) {
        // Skipped when the new state is still this block, such as a growCrop AGE change, so growth
        // never removes the partner.
        if (!oldState.m_60713_(newState.m_60734_())) {
            DoubleBlockHalf half = oldState.m_61143_(HALF);
            if (half == DoubleBlockHalf.LOWER) {
                BlockPos above = pos.m_7494_();
                BlockState aboveState = world.m_8055_(above);
                if (aboveState.m_60713_(this) && aboveState.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
                    // Only a partner of this block with the opposite HALF is handled, so unrelated
                    // blocks above or below are untouched.
                    world.m_7471_(above, false);
                }
            } else {
                BlockPos below = pos.m_7495_();
                BlockState belowState = world.m_8055_(below);
                if (belowState.m_60713_(this) && belowState.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                    world.m_7471_(below, false);
                }
            }
        }
        // The parent's handling runs whether or not a partner was removed.
        super.m_6810_(oldState, world, pos, newState, isMoving);
    }
    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public boolean m_7898_(BlockState state, @NotNull LevelReader world, @NotNull BlockPos pos) {
        DoubleBlockHalf half = state.m_61143_(HALF);
        if (half == DoubleBlockHalf.UPPER) {
            BlockState below = world.m_8055_(pos.m_7495_());
            // An upper half stands only on this block's lower half; a lower half goes to the
            // parent's check.
            return below.m_60713_(this) && below.m_61143_(HALF) == DoubleBlockHalf.LOWER;
        }
        return super.m_7898_(state, world, pos);
    }

    @NotNull
    @Override
    public BlockState m_7417_(BlockState state, @NotNull Direction dir, @NotNull BlockState fromState, @NotNull LevelAccessor world, @NotNull BlockPos pos, @NotNull BlockPos fromPos) {
        DoubleBlockHalf half = state.m_61143_(HALF);
        if (dir == Direction.UP && half == DoubleBlockHalf.LOWER) {
            // A matching partner is accepted as it is, skipping the parent's checks, so the pair
            // does not remove itself.
            if (fromState.m_60713_(this) && fromState.m_61143_(HALF) == DoubleBlockHalf.UPPER) {
                return state;
            }
        } else if (dir == Direction.DOWN && half == DoubleBlockHalf.UPPER) {
            if (fromState.m_60713_(this) && fromState.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                return state;
            }
        }
        // All other neighbour changes follow the parent.
        return super.m_7417_(state, dir, fromState, world, pos, fromPos);
    }
}
