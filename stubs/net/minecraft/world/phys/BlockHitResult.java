// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** The block a player clicked and the face of it that was clicked. */
public record BlockHitResult(BlockPos pos, Direction face) {
}
