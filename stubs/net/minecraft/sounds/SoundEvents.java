// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12457_ = new SoundEvent("f_12457_");
    public static final SoundEvent f_11694_ = new SoundEvent("f_11694_");
    public static final SoundEvent f_11781_ = new SoundEvent("f_11781_");
}
