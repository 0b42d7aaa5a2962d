// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class CropBlock extends BushBlock implements BonemealableBlock {
    public CropBlock(Properties props) {
        super(props);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    /**
     * The game's CropBlock defines age 0 to 7 and bone-meal growth itself; here subclasses must
     * supply them.
     */
    public abstract IntegerProperty m_7959_();

    public abstract int m_7419_();

    public int m_52305_(BlockState state) {
        return state.m_61143_(m_7959_());
    }

    public boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }

    protected int m_7125_(Level level) {
        return 2 + level.f_46441_.m_188503_(4);
    }

    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return !m_52307_(state);
    }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }
}
