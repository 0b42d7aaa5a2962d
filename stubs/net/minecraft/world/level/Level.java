// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/** Block states by position, air elsewhere; all of it loaded, with one light level everywhere. */
public class Level implements LevelAccessor {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public int light = 15;
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();

    public Level(boolean isClient) {
        f_46443_ = isClient;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    public int m_45524_(BlockPos pos, int darkening) {
        return light - darkening;
    }

    public boolean isAreaLoaded(BlockPos pos, int radius) {
        return true;
    }

    /** Stores the state, tells the old block through m_6810_, then updates the six neighbours' shapes. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        // Unlike the game, the flags are ignored, so neighbour shapes are updated on every call.
        for (Direction dir : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(dir);
            BlockState neighbour = m_8055_(neighbourPos);
            m_7731_(neighbourPos, neighbour.m_60734_().m_7417_(neighbour, dir.m_122424_(), m_8055_(pos), this, neighbourPos, pos), flags);
        }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // The game would leave the fluid's block and honour isMoving; this stub always writes air.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
        sounds.add(sound);
    }

    /**
     * The game draws particles only on the client; this stub records them on either side.
     */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, x, y, z));
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        gameEvents.add(event);
    }

    public record Particle(ParticleOptions type, double x, double y, double z) {
    }
}
