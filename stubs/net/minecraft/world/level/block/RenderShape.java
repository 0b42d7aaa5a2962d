// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
