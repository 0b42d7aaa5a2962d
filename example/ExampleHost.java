// The host's part for a try of the mod on the stand-in in stubs/: loads the mod, fires registration,
// builds a small world and acts as a player in it, printing what happens.
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.ixlario.foragersinsight.core.ForagersInsight;
import com.ixlario.foragersinsight.core.registry.FIBlocks;
import com.ixlario.foragersinsight.core.registry.FIEnchantments;
import com.ixlario.foragersinsight.core.registry.FIItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import vectorwing.farmersdelight.common.item.KnifeItem;

/**
 * Runs one scripted scene per numbered section, at x offsets 0, 5, 10 and 20 so no scene's blocks
 * sit next to another's. The level and player are shared throughout, so drops and queued random
 * outcomes carry over from scene to scene.
 */
public class ExampleHost {
    static final ServerLevel level = new ServerLevel();
    static final Player player = new Player(level);

    public static void main(String[] args) {
        // Order matters: the constructor only attaches the four deferred registers to the mod bus,
        // and fireRegistration then creates their entries. Every get() below relies on both having
        // run.
        new ForagersInsight();
        FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();
        System.out.println("1. registered " + ForgeRegistries.BLOCKS.keySet() + ForgeRegistries.ITEMS.keySet()
                + ForgeRegistries.ENCHANTMENTS.keySet() + ForgeRegistries.PARTICLE_TYPES.keySet());

        BlockPos leaves = new BlockPos(0, 10, 0);
        // Default state with LeavesBlock.f_54418_ set to 1, the value the tests use for leaves
        // that can ripen. The same state goes above so one print shows whether the neighbour
        // changed too.
        BlockState leafState = FIBlocks.BOUNTIFUL_OAK_LEAVES.get().m_49966_().m_61124_(LeavesBlock.f_54418_, 1);
        level.m_7731_(leaves, leafState, 3);
        level.m_7731_(leaves.m_7494_(), leafState, 3);
        // Queues a 0 so the next m_188503_ roll returns it instead of a random number. In the
        // tests 0 lets a roll succeed, and this one tick leaves both blocks at age 1.
        level.f_46441_.next.add(0);
        level.randomTick(leaves);
        show("2. leaves and the leaves above after a ripening tick", leaves, leaves.m_7494_());
        // One queued 0 per bone meal; from age 1 the two clicks are expected to reach age 3.
        level.f_46441_.next.addAll(List.of(0, 0));
        click(Items.f_42499_, leaves, Direction.UP);
        click(Items.f_42499_, leaves, Direction.UP);
        show("   after two bone meals", leaves);
        // A null item gives an empty hand, so Player.useItemOn returns the block's own answer. The
        // tests expect the ripe leaves to drop to age 0 and drop an apple.
        click(null, leaves, Direction.UP);
        show("   harvested by hand", leaves);

        // The tip position is directly below the spruce leaves, where the tests expect tips to
        // grow.
        BlockPos spruce = new BlockPos(5, 10, 0), tip = spruce.m_7495_();
        level.m_7731_(spruce, FIBlocks.BOUNTIFUL_SPRUCE_LEAVES.get().m_49966_().m_61124_(LeavesBlock.f_54418_, 1), 3);
        level.f_46441_.next.addAll(List.of(0, 0, 0, 0));
        // The first tick goes to the leaves to grow a tip and the next three go to the tip itself,
        // each reading one queued 0. The tests reach age 3 this way.
        for (int i = 0; i < 4; i++) level.randomTick(i == 0 ? spruce : tip);
        show("3. a tip grown under spruce leaves and ripened", tip);
        click(null, tip, Direction.DOWN);
        show("   picked", tip);
        level.m_7471_(spruce, false);
        show("   spruce leaves removed", tip);
        // New leaves in their default state, then bone meal on their underside; the matching test
        // expects this to place a fresh tip below.
        level.m_7731_(spruce, FIBlocks.BOUNTIFUL_SPRUCE_LEAVES.get().m_49966_(), 3);
        click(Items.f_42499_, spruce, Direction.DOWN);
        show("   bone meal on new leaves", tip);

        BlockPos crop = new BlockPos(10, 10, 0);
        // Puts Blocks.f_50093_ under the crop before any growth tick, as the sunflower tests do.
        level.m_7731_(crop.m_7495_(), Blocks.f_50093_.m_49966_(), 3);
        level.m_7731_(crop, FIBlocks.SUNFLOWER_CROP.get().m_49966_(), 3);
        level.f_46441_.next.addAll(List.of(0, 0, 0, 0));
        for (int i = 0; i < 4; i++) level.randomTick(crop);
        show("4. sunflower after four growth ticks, lower and upper half", crop, crop.m_7494_());
        // Breaks only the upper half; the tests expect the lower half at crop to go with it.
        level.m_7471_(crop.m_7494_(), false);
        show("   upper half broken", crop);

        // The tapper lands on the log's south neighbour, the side clicked below.
        BlockPos log = new BlockPos(20, 10, 0), tapper = log.m_121945_(Direction.SOUTH);
        level.m_7731_(log, FIBlocks.SAPPY_BIRCH_LOG.get().m_49966_(), 3);
        // String concatenation evaluates left to right, so the top-face click runs first and is
        // expected to fail. The south-face click then places the tapper.
        System.out.println("5. tapper on the log's top: " + click(FIItems.TAPPER.get(), log, Direction.UP)
                + ", on its south side: " + click(FIItems.TAPPER.get(), log, Direction.SOUTH));
        // No outcomes are queued, so any roll uses the real Random; the tests expect five ticks to
        // fill the tapper to 4.
        for (int i = 0; i < 5; i++) level.randomTick(tapper);
        show("   after five random ticks", tapper);
        // The animate tick is called by hand with the level's random after queuing a 0 for its
        // roll. The tests expect a dripping sap particle and sound f_11694_.
        level.f_46441_.next.add(0);
        level.m_8055_(tapper).m_60734_().m_214162_(level.m_8055_(tapper), level, tapper, level.f_46441_);
        Level.Particle drip = level.particles.get(0);
        System.out.println("   animate tick: " + name(drip.type()) + " at " + drip.x() + ", " + drip.y() + ", " + drip.z() + " and " + level.sounds.get(level.sounds.size() - 1));
        // A bucket on the full tapper. Player.inventory starts as 36 nulls, so the nulls are
        // filtered out before naming what the player now holds.
        click(Items.f_42446_, tapper, Direction.SOUTH);
        show("   emptied with a bucket; inventory " + Arrays.stream(player.inventory).filter(stack -> stack != null).map(stack -> name(stack.m_41720_())).toList(), tapper);
        level.m_7471_(tapper, false);

        Enchantment concussive = FIEnchantments.CONCUSSIVE.get(), farmhand = FIEnchantments.FARMHAND.get();
        // The tests expect concussive to go up to level 3, with m_6183_(1) of 10 and m_6175_(3) of
        // 70, and farmhand to have a single level.
        System.out.println("6. concussive levels 1.." + concussive.m_6586_() + ", costs " + concussive.m_6183_(1) + "-" + concussive.m_6175_(1)
                + " to " + concussive.m_6183_(3) + "-" + concussive.m_6175_(3) + "; farmhand levels 1.." + farmhand.m_6586_());
        Item.Properties props = new Item.Properties();
        // One Properties object is shared by the throwaway tools. The tests expect concussive only
        // on the mallet and shovel, farmhand only on the hoe, shears and knife, and neither on the
        // apple.
        for (Item item : new Item[] {FIItems.MALLET.get(), new ShovelItem(props), new HoeItem(props), new ShearsItem(props), new KnifeItem(props), Items.f_42410_}) {
            ItemStack stack = new ItemStack(item);
            System.out.println("   " + name(item) + ": concussive " + concussive.m_6081_(stack) + ", farmhand " + farmhand.m_6081_(stack));
        }
        // level.drops gathers the stacks dropped in every scene, since the level is never
        // replaced.
        System.out.println("Dropped in the world: " + level.drops.stream().map(stack -> name(stack.m_41720_())).toList());
    }

    /**
     * Puts a fresh stack in the main hand on each call, so nothing held carries between clicks,
     * and null yields an empty hand. Player.useItemOn asks the block first and falls back to the
     * item only when the block returns PASS.
     */
    static InteractionResult click(Item held, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(pos, face));
    }

    /**
     * For each position, prints the block's registry name followed by the state's property values.
     */
    static void show(String what, BlockPos... positions) {
        System.out.println(what + ": " + Arrays.stream(positions).map(pos -> name(level.m_8055_(pos).m_60734_()) + level.m_8055_(pos).values()).toList());
    }

    /**
     * Searches the registries in ForgeRegistries.ORDER by identity (==) and returns the first
     * matching key. Entries found in none of them fall back to the two names hardcoded here, or
     * else to the class's simple name, as for tools built with new.
     */
    static String name(Object entry) {
        return ForgeRegistries.ORDER.stream().flatMap(registry -> registry.entrySet().stream()).filter(e -> e.getValue() == entry)
                .map(Map.Entry::getKey).findFirst().orElse(entry == Items.f_42410_ ? "apple" : entry == Blocks.f_50016_ ? "air" : entry.getClass().getSimpleName());
    }
}
