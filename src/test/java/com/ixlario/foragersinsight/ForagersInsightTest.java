/*
 * Drives the mod's blocks, items and enchantments through a small world and checks the outcomes
 * with JUnit. Registration happens once in a static initializer, while each test gets fresh level,
 * player and position fields, since JUnit builds a new instance per test method. Random outcomes
 * are scripted by pushing values onto level.f_46441_.next, which RandomSource.m_188503_ reads
 * before real randomness; in these tests 0 makes a roll succeed and 1 makes bone meal miss. Clicks
 * go through Player.useItemOn, so the block answers first and the held item only on PASS.
 */
package com.ixlario.foragersinsight;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.ixlario.foragersinsight.common.block.BountifulLeavesBlock;
import com.ixlario.foragersinsight.common.block.SpruceTipBlock;
import com.ixlario.foragersinsight.common.block.SunflowerCropBlock;
import com.ixlario.foragersinsight.common.block.TapperBlock;
import com.ixlario.foragersinsight.core.ForagersInsight;
import com.ixlario.foragersinsight.core.registry.FIBlocks;
import com.ixlario.foragersinsight.core.registry.FIEnchantments;
import com.ixlario.foragersinsight.core.registry.FIItems;
import com.ixlario.foragersinsight.core.registry.FIParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.item.KnifeItem;

/** Runs the mod on the stand-in host: the mod is constructed and registered once, each test gets a new world. */
class ForagersInsightTest {
    static {
        // Runs once when the class loads, so the mod is constructed and its entries created a
        // single time, before any test instance reads them.
        new ForagersInsight();
        FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();
    }

    /**
     * Instance fields, so each test starts with an empty world, a player with an empty inventory
     * and an empty outcome queue. level.light changes also stay within one test.
     */
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    /**
     * Every test builds around this spot and its neighbours above, below and to the south.
     */
    final BlockPos pos = new BlockPos(0, 5, 0);

    /**
     * Puts a fresh stack in the main hand each time, so items are never used up between clicks and
     * null means an empty hand.
     */
    InteractionResult click(Item held, BlockPos at, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(at, face));
    }

    /**
     * Queues the outcomes before the tick so its rolls read them in order. With none given, rolls
     * fall back to the real Random unless earlier values are still queued. The tick does nothing
     * when the block's m_6724_ is false.
     */
    void tick(BlockPos at, Integer... outcomes) {
        level.f_46441_.next.addAll(List.of(outcomes));
        level.randomTick(at);
    }

    void set(BlockPos at, Block block) {
        level.m_7731_(at, block.m_49966_(), 3);
    }

    /**
     * Default state with LeavesBlock.f_54418_ set. These tests use 1 for leaves that ripen, and 7
     * together with f_54419_ true for detached leaves.
     */
    BlockState leaves(Block block, int distance) {
        return block.m_49966_().m_61124_(LeavesBlock.f_54418_, distance);
    }

    /**
     * Reads SpruceTipBlock.AGE when the state has it and BountifulLeavesBlock.AGE otherwise, so
     * one helper serves both tips and leaves.
     */
    int age(BlockPos at) {
        BlockState state = level.m_8055_(at);
        return state.m_61143_(state.m_61138_(SpruceTipBlock.AGE) ? SpruceTipBlock.AGE : BountifulLeavesBlock.AGE);
    }

    @Test
    void modStartsWithEveryEntryRegistered() {
        // All thirteen registry objects across the four registers. Calling get() on each proves
        // registration ran, and any new entry belongs in this list.
        List.of(FIBlocks.BOUNTIFUL_OAK_LEAVES, FIBlocks.BOUNTIFUL_SPRUCE_LEAVES, FIBlocks.BOUNTIFUL_SPRUCE_TIPS, FIBlocks.SUNFLOWER_CROP,
                FIBlocks.SAPPY_BIRCH_LOG, FIBlocks.TAPPER, FIItems.SPRUCE_TIPS, FIItems.TAPPER, FIItems.BIRCH_SAP_BUCKET, FIItems.MALLET,
                FIParticleTypes.DRIPPING_SAP, FIEnchantments.CONCUSSIVE, FIEnchantments.FARMHAND).forEach(entry -> assertNotNull(entry.get()));
    }

    @Test
    void bountifulLeavesRipenAndGiveTheirBounty() {
        BlockState state = leaves(FIBlocks.BOUNTIFUL_OAK_LEAVES.get(), 1);
        level.m_7731_(pos, state, 3);
        // The same state above pos lets the test check that one tick on pos leaves both blocks at
        // age 1.
        level.m_7731_(pos.m_7494_(), state, 3);
        tick(pos, 0);
        assertEquals(1, age(pos));
        assertEquals(1, age(pos.m_7494_()));
        // One 0 per bone meal; two successful clicks take age 1 to 3.
        level.f_46441_.next.addAll(List.of(0, 0));
        click(Items.f_42499_, pos, Direction.UP);
        click(Items.f_42499_, pos, Direction.UP);
        assertEquals(3, age(pos));
        // An empty hand on ripe leaves returns CONSUME, resets age to 0 and drops Items.f_42410_,
        // the item the oak leaves were registered with.
        assertEquals(InteractionResult.CONSUME, click(null, pos, Direction.UP));
        assertEquals(0, age(pos));
        assertSame(Items.f_42410_, level.drops.get(0).m_41720_());
    }

    @Test
    void bountifulLeavesRipenOnlyInLightAttachedAndAreHarvestedOnlyWithoutShears() {
        Block block = FIBlocks.BOUNTIFUL_OAK_LEAVES.get();
        // Distance 7 with f_54419_ true is the detached case, and a tick with outcome 0 must not
        // ripen it.
        level.m_7731_(pos, leaves(block, 7).m_61124_(LeavesBlock.f_54419_, true), 3);
        tick(pos, 0);
        assertEquals(0, age(pos), "detached");
        // Clears the queue whether or not the detached tick used its 0, so the dark case starts
        // from known outcomes.
        level.f_46441_.next.clear();
        level.m_7731_(pos, leaves(block, 1), 3);
        // Light 8 counts as too dark to ripen.
        level.light = 8;
        tick(pos, 0);
        assertEquals(0, age(pos), "dark");
        // An outcome of 1 makes the bone meal miss: the click is still CONSUME, but age stays 0.
        level.f_46441_.next.add(1);
        assertEquals(InteractionResult.CONSUME, click(Items.f_42499_, pos, Direction.UP));
        assertEquals(0, age(pos), "bone meal failed its chance");
        BlockState ripe = leaves(block, 1).m_61124_(BountifulLeavesBlock.AGE, 3);
        level.m_7731_(pos, ripe, 3);
        // m_7370_ is false for leaves already at age 3.
        assertFalse(((BountifulLeavesBlock) block).m_7370_(level, pos, ripe, false));
        // With shears the block returns PASS, so useItemOn hands the click to ShearsItem.useOn,
        // whose PASS comes back here. The leaves keep age 3 and drop nothing.
        assertEquals(InteractionResult.PASS, click(new ShearsItem(new Item.Properties()), pos, Direction.UP));
        assertEquals(3, age(pos));
        assertTrue(level.drops.isEmpty());
    }

    @Test
    void spruceLeavesGrowTipsThatRipenArePickedAndBreakWithTheLeaves() {
        BlockPos tip = pos.m_7495_();
        level.m_7731_(pos, leaves(FIBlocks.BOUNTIFUL_SPRUCE_LEAVES.get(), 1), 3);
        // The tick on the leaves grows a tip below, and the tip reaches age 3 after three ticks of
        // its own.
        tick(pos, 0);
        tick(tip, 0);
        tick(tip, 0);
        tick(tip, 0);
        assertEquals(3, age(tip));
        // Picked from below with an empty hand: CONSUME, age back to 0, and a spruce tips item
        // dropped.
        assertEquals(InteractionResult.CONSUME, click(null, tip, Direction.DOWN));
        assertEquals(0, age(tip));
        assertSame(FIItems.SPRUCE_TIPS.get(), level.drops.get(0).m_41720_());
        // Removing the leaves must take the hanging tip with them.
        level.m_7471_(pos, false);
        assertTrue(level.m_46859_(tip));
        level.m_7731_(pos, leaves(FIBlocks.BOUNTIFUL_SPRUCE_LEAVES.get(), 1), 3);
        // Bone meal on the underside of fresh leaves must place a new tip; no outcome is queued
        // for it.
        click(Items.f_42499_, pos, Direction.DOWN);
        assertTrue(level.m_8055_(tip).m_60713_(FIBlocks.BOUNTIFUL_SPRUCE_TIPS.get()));
    }

    @Test
    void spruceTipsNeedAirBelowAndFullAgeToBePicked() {
        set(pos, FIBlocks.BOUNTIFUL_SPRUCE_LEAVES.get());
        set(pos.m_7495_(), Blocks.f_50093_);
        // With Blocks.f_50093_ below, no tip grows, and bone meal returns PASS and leaves that
        // block in place.
        tick(pos, 0);
        assertEquals(InteractionResult.PASS, click(Items.f_42499_, pos, Direction.DOWN));
        assertTrue(level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50093_));
        set(pos.m_7495_(), FIBlocks.BOUNTIFUL_SPRUCE_TIPS.get());
        // A tip placed at its default age cannot be picked: the click returns PASS and nothing
        // drops.
        assertEquals(InteractionResult.PASS, click(null, pos.m_7495_(), Direction.DOWN));
        assertTrue(level.drops.isEmpty());
    }

    /**
     * Rebuilds the crop at pos in its default state on Blocks.f_50093_, so each call restarts
     * growth, then ticks it with outcome 0 the given number of times. Returns the position above,
     * where the upper half goes; with 0 ticks it only places.
     */
    BlockPos growSunflower(int ticks) {
        set(pos.m_7495_(), Blocks.f_50093_);
        set(pos, FIBlocks.SUNFLOWER_CROP.get());
        for (int i = 0; i < ticks; i++) tick(pos, 0);
        return pos.m_7494_();
    }

    @Test
    void sunflowerGrowsItsUpperHalfAndBreaksWhole() {
        // After five ticks the lower half is at age 4 and an upper half stands above it.
        BlockPos upper = growSunflower(5);
        assertEquals(4, level.m_8055_(pos).m_61143_(SunflowerCropBlock.AGE));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(upper).m_61143_(SunflowerCropBlock.HALF));
        // Breaking the upper half must also clear the lower half.
        level.m_7471_(upper, false);
        assertTrue(level.m_46859_(pos));
    }

    @Test
    void sunflowerUpperHalfNeedsAirAboveAndItsOwnLowerHalf() {
        // At light 8 one tick leaves the crop at age 0; the later steps run at 15.
        level.light = 8;
        growSunflower(1);
        assertEquals(0, level.m_8055_(pos).m_61143_(SunflowerCropBlock.AGE), "dark");
        level.light = 15;
        set(pos.m_7494_(), Blocks.f_50093_);
        // growSunflower leaves the position above pos alone, so the Blocks.f_50093_ set there must
        // survive two growth ticks.
        growSunflower(2);
        assertTrue(level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50093_));
        // An upper-half state checked at pos, which has Blocks.f_50093_ below it instead of a
        // lower half, must report false from m_7898_.
        BlockState upper = level.m_8055_(pos).m_61124_(SunflowerCropBlock.HALF, DoubleBlockHalf.UPPER);
        assertFalse(upper.m_60734_().m_7898_(upper, level, pos));
        level.m_7471_(pos.m_7494_(), false);
        growSunflower(2);
        // Breaking the lower half must clear whatever grew above it.
        level.m_7471_(pos, false);
        assertTrue(level.m_46859_(pos.m_7494_()));
        growSunflower(0);
        // A fresh crop gets one 0 per bone meal, the first click on the lower half and the second
        // on the position above. Together they must reach age 4 with an upper half.
        level.f_46441_.next.addAll(List.of(0, 0));
        click(Items.f_42499_, pos, Direction.UP);
        click(Items.f_42499_, pos.m_7494_(), Direction.UP);
        assertEquals(4, level.m_8055_(pos).m_61143_(SunflowerCropBlock.AGE), "bone meal");
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(pos.m_7494_()).m_61143_(SunflowerCropBlock.HALF));
    }

    /**
     * Builds an upright log at pos, clicks the tapper item on its south face, and returns the
     * south neighbour, where the tapper lands.
     */
    BlockPos placeTapper() {
        set(pos, FIBlocks.SAPPY_BIRCH_LOG.get());
        click(FIItems.TAPPER.get(), pos, Direction.SOUTH);
        return pos.m_121945_(Direction.SOUTH);
    }

    @Test
    void tapperFillsDripsGivesSapAndDropsItself() {
        BlockPos tapper = placeTapper();
        // With no outcomes queued, five ticks must fill the tapper to FILL 4.
        for (int i = 0; i < 5; i++) tick(tapper);
        BlockState full = level.m_8055_(tapper);
        assertEquals(4, full.m_61143_(TapperBlock.FILL));
        // Calls the animate tick by hand with one queued 0. It must spawn DRIPPING_SAP and play
        // f_11694_.
        level.f_46441_.next.add(0);
        full.m_60734_().m_214162_(full, level, tapper, level.f_46441_);
        assertSame(FIParticleTypes.DRIPPING_SAP.get(), level.particles.get(0).type());
        assertTrue(level.sounds.contains(SoundEvents.f_11694_));
        // A bucket on a full tapper returns CONSUME and puts the sap bucket in inventory[0], the
        // first free slot m_36356_ finds. It also empties the hand and resets FILL to 0.
        assertEquals(InteractionResult.CONSUME, click(Items.f_42446_, tapper, Direction.SOUTH));
        assertSame(FIItems.BIRCH_SAP_BUCKET.get(), player.inventory[0].m_41720_());
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).isEmpty());
        assertEquals(0, level.m_8055_(tapper).m_61143_(TapperBlock.FILL));
        // Breaking the log must remove the tapper beside it and drop the tapper item.
        level.m_7471_(pos, false);
        assertTrue(level.m_46859_(tapper), "log broken");
        assertSame(FIItems.TAPPER.get(), level.drops.get(0).m_41720_());
    }

    @Test
    void tapperIsPlacedOnlyOnTheSideOfAnUprightSappyLog() {
        BlockPos tapper = pos.m_121945_(Direction.SOUTH);
        set(pos, FIBlocks.SAPPY_BIRCH_LOG.get());
        // The top and bottom faces of an upright log refuse the tapper.
        assertEquals(InteractionResult.FAIL, click(FIItems.TAPPER.get(), pos, Direction.UP));
        assertEquals(InteractionResult.FAIL, click(FIItems.TAPPER.get(), pos, Direction.DOWN));
        assertEquals(InteractionResult.CONSUME, click(FIItems.TAPPER.get(), pos, Direction.SOUTH));
        BlockState placed = level.m_8055_(tapper);
        // FACING is the opposite of the clicked face, so clicking SOUTH gives NORTH, pointing back
        // at the log. A new tapper starts with HAS_TAPPER true and FILL 0.
        assertEquals(Direction.NORTH, placed.m_61143_(TapperBlock.FACING));
        assertTrue(placed.m_61143_(TapperBlock.HAS_TAPPER));
        assertEquals(0, placed.m_61143_(TapperBlock.FILL));
        assertTrue(placed.m_60734_().m_7898_(placed, level, tapper));
        // A log laid along the X axis refuses the tapper on its side, and so does a block that is
        // not a sappy log.
        level.m_7731_(pos, FIBlocks.SAPPY_BIRCH_LOG.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X), 3);
        assertEquals(InteractionResult.FAIL, click(FIItems.TAPPER.get(), pos, Direction.WEST));
        set(pos, Blocks.f_50093_);
        assertEquals(InteractionResult.FAIL, click(FIItems.TAPPER.get(), pos, Direction.EAST));
    }

    @Test
    void tapperGivesSapOnlyWhenFullForABucketDroppingItWhenFullAndKeepingTheBucketInCreative() {
        BlockPos tapper = placeTapper();
        // At FILL 3 a bucket gets PASS. After a fourth tick the tapper is full, and a non-bucket
        // item still gets PASS.
        for (int i = 0; i < 3; i++) tick(tapper);
        assertEquals(InteractionResult.PASS, click(Items.f_42446_, tapper, Direction.SOUTH));
        tick(tapper);
        assertEquals(InteractionResult.PASS, click(Items.f_42410_, tapper, Direction.SOUTH));
        // Filling all 36 slots makes m_36356_ return false, and f_35937_ is set on the player's
        // abilities. The sap bucket must then land in level.drops while the held bucket stays at
        // count 1.
        for (int i = 0; i < 36; i++) player.m_36356_(new ItemStack(Items.f_42410_));
        player.m_150110_().f_35937_ = true;
        click(Items.f_42446_, tapper, Direction.SOUTH);
        assertSame(FIItems.BIRCH_SAP_BUCKET.get(), level.drops.get(0).m_41720_());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void enchantmentsGoOnlyOnTheirTools() {
        Enchantment concussive = FIEnchantments.CONCUSSIVE.get(), farmhand = FIEnchantments.FARMHAND.get();
        Item.Properties props = new Item.Properties();
        // The expected lists below follow this order: mallet, shovel, hoe, shears, knife, apple.
        // One Properties object is shared by all of them.
        List<Item> tools = List.of(FIItems.MALLET.get(), new ShovelItem(props), new HoeItem(props), new ShearsItem(props), new KnifeItem(props), Items.f_42410_);
        assertEquals(List.of(true, true, false, false, false, false), tools.stream().map(item -> concussive.m_6081_(new ItemStack(item))).toList());
        assertEquals(List.of(false, false, true, true, true, false), tools.stream().map(item -> farmhand.m_6081_(new ItemStack(item))).toList());
        // Concussive must have three levels, with m_6183_(1) of 10 and m_6175_(3) of 70, and
        // farmhand a single level.
        assertEquals(3, concussive.m_6586_());
        assertEquals(10, concussive.m_6183_(1));
        assertEquals(70, concussive.m_6175_(3));
        assertEquals(1, farmhand.m_6586_());
    }
}
