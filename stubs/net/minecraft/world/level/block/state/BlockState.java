// Stand-in for Minecraft's BlockState: a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block m_60734_) {
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public boolean m_60834_() { return m_60734_.tier() > 0; }
    public boolean canHarvestBlock(Object level, BlockPos pos, Player player) { return player.m_21205_().tier >= m_60734_.tier(); }
    /**
     * Fortune and silk touch are ignored; Forge gives no ore experience under silk touch.
     */
    public int getExpDrop(Object level, Object random, BlockPos pos, int fortune, int silkTouch) { return m_60734_.experience(); }
}
