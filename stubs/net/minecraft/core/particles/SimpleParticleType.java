// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    /**
     * Ignores alwaysShow, which the game's ParticleType keeps.
     */
    public SimpleParticleType(boolean alwaysShow) {
    }
}
