// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.List;

/** Boxes of min x, y, z and max x, y, z, in blocks. */
public record VoxelShape(List<double[]> boxes) {
}
