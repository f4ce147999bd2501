// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    public final Object f_46441_ = new Object();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<ItemStack> items = new ArrayList<>();
    public final List<ExperienceOrb> orbs = new ArrayList<>();
    private final RecipeManager recipes = new RecipeManager();

    public boolean m_5776_() { return false; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Always null: there are no block entities here.
     */
    public Object m_7702_(BlockPos pos) { return null; }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return !state.equals(blocks.put(pos, state)); }
    public RecipeManager m_7465_() { return recipes; }
    public Object m_9598_() { return null; }
    /**
     * Sounds and level events are dropped here, where the game sends them to nearby players.
     */
    public void m_6263_(Object player, double x, double y, double z, Object sound, Object source, float volume, float pitch) {}
    public void m_46796_(int type, BlockPos pos, int data) {}
}
