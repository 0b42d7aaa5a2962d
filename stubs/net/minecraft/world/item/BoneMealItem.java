// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.pos();
        BlockState state = level.m_8055_(pos);
        if (!(state.m_60734_() instanceof BonemealableBlock block) || !block.m_7370_(level, pos, state, level.f_46443_)) {
            return InteractionResult.PASS;
        }
        if (level instanceof ServerLevel server && block.m_214167_(level, level.f_46441_, pos, state)) {
            block.m_214148_(server, level.f_46441_, pos, state);
        }
        // Unlike the game, which uses up bone meal only on the server, this stub takes one on the
        // client too.
        player.m_21120_(hand).m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
