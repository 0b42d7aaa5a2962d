// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class CropBlock extends BushBlock {
    public CropBlock(Properties props) {
        super(props);
        m_49959_(f_49792_.m_61090_().m_61124_(m_7959_(), 0));
    }

    public abstract IntegerProperty m_7959_();

    public abstract int m_7419_();

    public int m_52305_(BlockState state) {
        return state.m_61143_(m_7959_());
    }

    public boolean m_52307_(BlockState state) {
        return m_52305_(state) >= m_7419_();
    }
}
