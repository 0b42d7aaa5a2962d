// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent();

    public record Context(Player source, BlockState state) {
        public static Context m_223719_(Player source, BlockState state) {
            return new Context(source, state);
        }
    }
}
