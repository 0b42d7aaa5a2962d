// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
