// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public record BlockPlaceContext(Level level, BlockHitResult hit) {
    public Direction m_43719_() {
        return hit.face();
    }

    /**
     * Never the clicked position here; Minecraft keeps that position when the clicked block can be
     * replaced.
     */
    public BlockPos m_8083_() {
        return hit.pos().m_121945_(hit.face());
    }

    public Level m_43725_() {
        return level;
    }
}
