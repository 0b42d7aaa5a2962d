/*
 * Leaf block that adds an AGE from 0 to MAX_AGE on top of the parent's leaf behaviour and yields
 * the bounty item once AGE is full. m_213898_ and m_214148_ both raise AGE. m_213898_ also carries
 * the same mature step to every adjacent BountifulLeavesBlock. mature and m_6724_ share canGrow as
 * their gate. m_6227_ drops a new stack of the bounty and resets AGE to 0, and in other cases
 * falls back to the parent's handler.
 */
package com.ixlario.foragersinsight.common.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

public class BountifulLeavesBlock extends LeavesBlock implements BonemealableBlock {
    /**
     * Held as a Supplier and resolved with get() only when a bounty is produced, in m_6227_ and
     * getBounty, not when the block is built.
     */
    private final Supplier<Item> bounty;
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);

    public BountifulLeavesBlock(BlockBehaviour.Properties props, Supplier<Item> bounty)
    {
        super(props);
        this.bounty = bounty;

        // The default state starts unripe at AGE 0. This relies on m_7926_ having added AGE to the
        // state definition.
        m_49959_(super.m_49966_().m_61124_(AGE, 0));
    }

    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        // ORs canGrow into the parent's answer, so an unripe block reports true even when the
        // parent's check alone would not.
        return super.m_6724_(state) || canGrow(state);
    }

    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource rand) {
        super.m_213898_(state, level, pos, rand);

        // Ageing is a rare extra step after the parent's work and runs only when m_188503_(256)
        // returns 0.
        if(rand.m_188503_(256) == 0) {
            // Returns before any neighbour is touched if the ring of radius 1 around pos is not
            // loaded, because the loop below reads all six adjacent positions.
            if (!level.isAreaLoaded(pos, 1))
            {
                return;
            }

            // A value from m_45524_ below 9 skips ageing for this call; neither this block nor its
            // neighbours change.
            if(level.m_45524_(pos, 0) < 9)
            {
                return;
            }

            //Randomly age the block
            mature(level, pos, state);

            //Also mature any neighbouring bountiful leaves
            for (Direction dir : Direction.values()) {
                BlockState relativeState = level.m_8055_(pos.m_121945_(dir));
                // One successful roll can advance up to seven blocks: this one, plus each of the
                // six neighbours that is a BountifulLeavesBlock and passes canGrow.
                if(relativeState.m_60734_() instanceof BountifulLeavesBlock ) {
                    mature(level, pos.m_121945_(dir), level.m_8055_(pos.m_121945_(dir)));
                }
            }
        }
    }

    private void mature(Level level, BlockPos pos, BlockState state)
    {
        // Adds exactly one through canGrow, so a block at MAX_AGE is left unchanged and AGE never
        // passes 3.
        if(canGrow(state)) {
            int newAge = getAge(state) + 1;
            level.m_7731_(pos, state.m_61124_(AGE, newAge), 2);
        }
    }

    public int getAge(@NotNull BlockState state) {
        return state.m_61143_(AGE);
    }

    /**
     * Returns false at MAX_AGE. Below that it also needs the parent's f_54418_ value to be under
     * 7; for example, AGE 1 with f_54418_ at 7 gives false.
     */
    public boolean canGrow(BlockState state)
    {
        if(getAge(state) >= MAX_AGE) {
            return false;
        }
        return state.m_61143_(f_54418_) < 7;
    }

    @NotNull
    @Override
    public InteractionResult m_6227_(BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // There are three outcomes. A block that is not full with Items.f_42499_ in hand returns
        // PASS. A full block, when the hand holds nothing that can do SHEARS_HARVEST, gives its
        // bounty. Every other case goes to the parent.
        int age = pState.m_61143_(AGE);
        boolean isFullGrown = age == MAX_AGE;
        boolean playerHasShears = pPlayer.m_21120_(pHand).canPerformAction(ToolActions.SHEARS_HARVEST);

        if (!isFullGrown && pPlayer.m_21120_(pHand).m_150930_(Items.f_42499_)) {
            return InteractionResult.PASS;
        }
        else if (isFullGrown && !playerHasShears) {

            m_49840_(pLevel, pPos, new ItemStack(bounty.get()));
            // The pitch is 0.8 plus 0.4 times the random m_188501_ value, so repeated harvests
            // vary in sound.
            pLevel.m_5594_(null, pPos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F + pLevel.f_46441_.m_188501_() * 0.4F);

            // Only AGE is reset; the parent's leaf properties in pState are kept, so the block
            // restarts its cycle in place.
            BlockState blockstate = pState.m_61124_(AGE, 0);
            pLevel.m_7731_(pPos, blockstate, 2);
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(pPlayer, blockstate));
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else {
            return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
        }
    }


    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        // AGE is added after the parent's properties, and every AGE read and write in this class
        // depends on this line.
        pBuilder.m_61104_(AGE);
    }

    public boolean m_7370_(@NotNull LevelReader pLevel, @NotNull BlockPos pPos, @NotNull BlockState state, boolean pIsClient) {
        // True for AGE 0 to 2. Unlike canGrow it ignores f_54418_, so m_214148_ can still advance
        // leaves that the m_213898_ path would skip.
        return this.getAge(state) != MAX_AGE;
    }

    public boolean m_214167_(@NotNull Level level, @NotNull RandomSource random, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        return random.m_188503_(2) == 0;
    }

    public void m_214148_(@NotNull ServerLevel level, @NotNull RandomSource pRandom, @NotNull BlockPos pos, @NotNull BlockState state) {
        // Steps AGE by one, for example 1 becomes 2; m_7370_ answers true only below MAX_AGE.
        int newAge = getAge(state) + 1;
        level.m_7731_(pos, state.m_61124_(AGE, newAge), 3);
    }

    public Item getBounty()
    {
        // Calls the supplier afresh on each call.
        return bounty.get();
    }
}
