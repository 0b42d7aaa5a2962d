// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
