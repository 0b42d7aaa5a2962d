// Host stand-in, not the game: written from what this mod calls.
package net.minecraftforge.common;

public class ToolActions {
    public static final String SHEARS_HARVEST = "shears_harvest";
}
