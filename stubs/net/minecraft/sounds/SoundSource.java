// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
