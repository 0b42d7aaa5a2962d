// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.stream.Stream;

public class Shapes {
    public static VoxelShape m_83040_() {
        return new VoxelShape(List.of());
    }

    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        // Boxes are kept side by side here, not merged as in Minecraft.
        return new VoxelShape(Stream.concat(a.boxes().stream(), b.boxes().stream()).toList());
    }
}
