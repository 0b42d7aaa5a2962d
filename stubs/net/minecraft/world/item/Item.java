// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Item {
    /**
     * Properties are ignored here, unlike Minecraft.
     */
    public Item(Properties props) {
    }

    /** The item's own action on a right-clicked block that passed. */
    public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
    }
}
