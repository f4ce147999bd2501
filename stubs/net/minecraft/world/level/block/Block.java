// Stand-in for Minecraft's Block: a name, the tool tier it needs, its drop and its experience.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public record Block(String name, int tier, String drop, int experience) {
    public String m_7705_() { return "block.minecraft." + name; }
    public BlockState m_49966_() { return new BlockState(this); }

    /**
     * One of the drop item whatever the tool, where the game rolls the block's loot table.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Object player, ItemStack tool) {
        String drop = state.m_60734_().drop;
        return drop == null ? List.of() : List.of(new ItemStack(drop, 1, 0, 0));
    }

    public static void m_49840_(ServerLevel level, BlockPos pos, ItemStack stack) { level.items.add(stack); }
    public static int m_49956_(BlockState state) { return state.hashCode(); }
}
