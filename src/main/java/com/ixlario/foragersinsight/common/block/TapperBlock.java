/*
 * Defines a block that hangs on the side of an upright sappy birch log, fills up in steps and is
 * emptied by a player for a birch sap bucket. Placement sets FACING to point back at the log and
 * HAS_TAPPER to true, and m_7898_, re-run by m_7417_, turns the tapper to air once that log no
 * longer qualifies. While m_6724_ holds, m_213898_ raises FILL by one. At 4, a right-click with
 * Items.f_42446_ resets FILL to 0 and hands out the bucket. FACING also picks the outline and the
 * drip spot.
 */
package com.ixlario.foragersinsight.common.block;

import com.ixlario.foragersinsight.core.registry.FIBlocks;
import com.ixlario.foragersinsight.core.registry.FIItems;
import com.ixlario.foragersinsight.core.registry.FIParticleTypes;

import java.util.stream.Stream;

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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TapperBlock extends HorizontalDirectionalBlock {
    /**
     * Reuses the inherited horizontal facing property, and its value points from the tapper toward
     * the log it hangs on.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Set true on placement and left true after emptying; when false there are no drips, m_6724_
     * is false, emptying passes and removal drops nothing.
     */
    public static final BooleanProperty HAS_TAPPER = BooleanProperty.m_61465_("has_tapper");
    /**
     * Sap level from 0 to 4, and only at 4 can the tapper be emptied.
     */
    public static final IntegerProperty FILL = IntegerProperty.m_61631_("fill", 0, 4);

    /**
     * Outline for FACING north, made of six boxes in coordinates running 0 to 16 across the block
     * and folded into one shape; the first box spans z 0 to 6, reaching the north face where the
     * log sits.
     */
    private static final VoxelShape NORTH_SHAPE = Stream.of(
            Block.m_49796_(7.5, 12, 0, 8.5, 15, 6),
            Block.m_49796_(7.5, 13, 6, 8.5, 15, 11),
            Block.m_49796_(3.5, 2, 1, 12.5, 11, 10),
            Block.m_49796_(11.5, 11, 5, 11.5, 15, 6),
            Block.m_49796_(4.5, 11, 5, 4.5, 15, 6),
            Block.m_49796_(4.5, 15, 5, 11.5, 15, 6)
    ).reduce(Shapes.m_83040_(), Shapes::m_83110_);

    /**
     * The north outline turned to face east, so the box at z 0 to 6 there becomes x 10 to 16 here.
     */
    private static final VoxelShape EAST_SHAPE = Stream.of(
            Block.m_49796_(10, 12, 7.5, 16, 15, 8.5),
            Block.m_49796_(5, 13, 7.5, 10, 15, 8.5),
            Block.m_49796_(6, 2, 3.5, 15, 11, 12.5),
            Block.m_49796_(10, 11, 11.5, 11, 15, 11.5),
            Block.m_49796_(10, 11, 4.5, 11, 15, 4.5),
            Block.m_49796_(10, 15, 4.5, 11, 15, 11.5)
    ).reduce(Shapes.m_83040_(), Shapes::m_83110_);

    private static final VoxelShape SOUTH_SHAPE = Stream.of(
            Block.m_49796_(7.5, 12, 10, 8.5, 15, 16),
            Block.m_49796_(7.5, 13, 5, 8.5, 15, 10),
            Block.m_49796_(3.5, 2, 6, 12.5, 11, 15),
            Block.m_49796_(4.5, 11, 10, 4.5, 15, 11),
            Block.m_49796_(11.5, 11, 10, 11.5, 15, 11),
            Block.m_49796_(4.5, 15, 10, 11.5, 15, 11)
    ).reduce(Shapes.m_83040_(), Shapes::m_83110_);

    private static final VoxelShape WEST_SHAPE = Stream.of(
            Block.m_49796_(0, 12, 7.5, 6, 15, 8.5),
            Block.m_49796_(6, 13, 7.5, 11, 15, 8.5),
            Block.m_49796_(1, 2, 3.5, 10, 11, 12.5),
            Block.m_49796_(5, 11, 4.5, 6, 15, 4.5),
            Block.m_49796_(5, 11, 11.5, 6, 15, 11.5),
            Block.m_49796_(5, 15, 4.5, 6, 15, 11.5)
    ).reduce(Shapes.m_83040_(), Shapes::m_83110_);

    public TapperBlock(BlockBehaviour.Properties props) {
        super(props);
        // The default faces north with no tapper and is empty; m_5573_ instead places HAS_TAPPER
        // true with a FACING taken from the clicked face.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(HAS_TAPPER, false).m_61124_(FILL, 0));
    }

    @Override
    public @NotNull ItemStack m_7397_(@NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull BlockState state) {
        return new ItemStack(FIItems.TAPPER.get());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, FILL, HAS_TAPPER);
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter world, @NotNull BlockPos pos, @NotNull CollisionContext ctx) {
        return switch (state.m_61143_(FACING)) {
            case EAST -> EAST_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // The clicked side of the log; a top or bottom click returns null, so nothing is placed.
        Direction face = context.m_43719_();
        if (face.m_122434_().m_122478_()) return null;

        // Only placeable against the side of an upright sappy birch log
        Level level = context.m_43725_();
        // m_7898_ checks this same neighbour. FACING is stored as face's opposite, and m_7898_
        // steps along FACING, back from the tapper to the clicked log.
        BlockPos logPos = context.m_8083_().m_121945_(face.m_122424_());
        BlockState logState = level.m_8055_(logPos);
        if (logState.m_60713_(FIBlocks.SAPPY_BIRCH_LOG.get()) && logState.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y) {
            // Example: clicking the east side of a log at x 0 puts the tapper at x 1 with FACING
            // west, HAS_TAPPER true and FILL 0.
            return m_49966_().m_61124_(FACING, face.m_122424_()).m_61124_(HAS_TAPPER, true).m_61124_(FILL, 0);
        }
        return null;
    }

    @Override
    public boolean m_7898_(@NotNull BlockState state, @NotNull LevelReader world, @NotNull BlockPos pos) {
        // Passes only while the block one step along FACING is an upright sappy birch log, the
        // same test m_5573_ made, so replacing or turning that log makes it fail.
        Direction attachDir = state.m_61143_(FACING);
        BlockState logState = world.m_8055_(pos.m_121945_(attachDir));
        return logState.m_60713_(FIBlocks.SAPPY_BIRCH_LOG.get()) && logState.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y;
    }

    @NotNull
    @Override
    public BlockState m_7417_(@NotNull BlockState state, @NotNull Direction dir, @NotNull BlockState fromState, @NotNull LevelAccessor world, @NotNull BlockPos pos, @NotNull BlockPos fromPos) {
        // A change of the log it hangs on re-checks m_7898_, and a tapper that cannot stay breaks.
        return dir == state.m_61143_(FACING) && !m_7898_(state, world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, dir, fromState, world, pos, fromPos);
    }

    /**
     * True only with a tapper present and FILL below 4, e.g. false at FILL 4.
     */
    public boolean m_6724_(@NotNull BlockState state) {
        return state.m_61143_(HAS_TAPPER) && state.m_61143_(FILL) < 4;
    }

    /**
     * Raises FILL by one with no check of its own, e.g. 2 to 3; m_6724_ turns false at 4, the top
     * of FILL's range.
     */
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        level.m_7731_(pos, state.m_61124_(FILL, state.m_61143_(FILL) + 1), 2);
    }

    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull RandomSource random) {
        if (!state.m_61143_(HAS_TAPPER)) return;
        // On roughly one call in ten, from a draw of 0 to 9, shows one drip particle with a sound.
        if (random.m_188503_(10) == 0) {
            Direction facing = state.m_61143_(FACING);
            // Starts at the block's centre, 0.8 up, then moves 0.125 toward the log; e.g. FACING
            // east at x 10 gives x 10.625.
            double x = pos.m_123341_() + 0.5;
            double y = pos.m_123342_() + 0.8;
            double z = pos.m_123343_() + 0.5;

            switch (facing) {
                case EAST -> x += 0.125;
                case SOUTH -> z += 0.125;
                case WEST -> x -= 0.125;
                case NORTH -> z -= 0.125;
            }

            level.m_7106_(FIParticleTypes.DRIPPING_SAP.get(), x, y, z, 0, -0.005, 0);
            level.m_7785_(x, y, z, SoundEvents.f_11694_, SoundSource.BLOCKS, 0.6f, 0.0001f, false);
        }
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Passes unless all three hold: a tapper, FILL exactly 4 and Items.f_42446_ in the used
        // hand; e.g. FILL 3 passes even with that item.
        if (!state.m_61143_(HAS_TAPPER) || state.m_61143_(FILL) != 4 || !held.m_150930_(Items.f_42446_)) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            ItemStack sap = new ItemStack(FIItems.BIRCH_SAP_BUCKET.get());
            // If m_36356_ returns false, the bucket is handed to m_36176_ instead.
            if (!player.m_36356_(sap)) player.m_36176_(sap, false);
            // Resets to FILL 0 and keeps HAS_TAPPER true, so m_6724_ is true again and filling
            // restarts.
            level.m_7731_(pos, state.m_61124_(FILL, 0).m_61124_(HAS_TAPPER, true), 3);
            level.m_5594_(null, pos, SoundEvents.f_11781_, SoundSource.BLOCKS, 0.9f, 0.9f);
            level.m_5594_(null, pos, SoundEvents.f_11694_, SoundSource.BLOCKS, 1.1f, 0.0001f);
            // The used item shrinks by one unless the player's f_35937_ ability flag is set.
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, @NotNull Level world, @NotNull BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops one tapper only when the block becomes a different block and a tapper is present;
        // FILL steps keep the same block and drop nothing.
        if (state.m_60734_() != newState.m_60734_() && state.m_61143_(HAS_TAPPER)) {
            Block.m_49840_(world, pos, new ItemStack(FIItems.TAPPER.get()));
        }
        super.m_6810_(state, world, pos, newState, isMoving);
    }
}
