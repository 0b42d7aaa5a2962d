// Host stand-in, not the game: written from what this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Unlike the game, where a BlockItem also plays a place sound, this stub places the block
 * silently.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties props) {
        super(props);
        this.block = block;
    }

    @Override
    public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        BlockPlaceContext context = new BlockPlaceContext(level, hit);
        BlockState state = block.m_5573_(context);
        if (state == null || !state.m_60734_().m_7898_(state, level, context.m_8083_())) return InteractionResult.FAIL;
        level.m_7731_(context.m_8083_(), state, 11);
        // Unlike the game, which keeps the stack for a creative player, this stub always takes one
        // item.
        player.m_21120_(hand).m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
