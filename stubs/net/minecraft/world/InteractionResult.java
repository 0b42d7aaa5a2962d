// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult m_19078_(boolean isClient) {
        return isClient ? SUCCESS : CONSUME;
    }
}
