// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player {
    private final Level level;
    private final ItemStack[] hands = {new ItemStack(null), new ItemStack(null)};
    public final ItemStack[] inventory = new ItemStack[36];
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        this.level = level;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    /** Puts the stack in the first empty slot; false when all 36 are taken. */
    public boolean m_36356_(ItemStack stack) {
        // Never merges into matching stacks, unlike the game.
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] == null || inventory[i].isEmpty()) {
                inventory[i] = stack;
                return true;
            }
        }
        return false;
    }

    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Only recorded in level.drops; the game spawns an item entity.
        level.drops.add(stack);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    /** A right-click on a block: the block's m_6227_ first, then, on PASS, the held item. */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.m_8055_(hit.pos());
        InteractionResult result = state.m_60734_().m_6227_(state, level, hit.pos(), this, hand, hit);
        ItemStack held = m_21120_(hand);
        return result != InteractionResult.PASS || held.isEmpty() ? result : held.m_41720_().useOn(level, this, hand, hit);
    }

    public static class Abilities {
        public boolean f_35937_;
    }
}
