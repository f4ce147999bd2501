/*
 * Takes over a player's block break on the server side: when the action flag is set and the tool
 * suits the block, it harvests blocks itself and cancels the event. When vein mining is on and the
 * block counts as ore, or all blocks are allowed, findConnectedBlocks collects up to 64 matching
 * positions and harvestBlock runs on each in turn. Otherwise only the broken block is harvested.
 * harvestBlock applies smelting, then pickup or dropping, then experience.
 */
package com.melvitra.qolmod.events;

import com.melvitra.qolmod.client.ClientEvents;
import com.melvitra.qolmod.core.ModConfigs;
import com.melvitra.qolmod.core.QoLMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QoLMod.MOD_ID)
public class BlockBreakHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) return;
        // Returns when m_5776_ reports true; the ServerLevel cast below depends on this check.
        if (player.m_9236_().m_5776_()) return;
        
        BlockPos startPos = event.getPos();
        BlockState startState = event.getState();
        ServerLevel level = (ServerLevel) player.m_9236_();

        // A block with m_60834_ true is handled only when canHarvestBlock agrees; a block with it
        // false passes whatever the held tool.
        boolean needsTool = startState.m_60834_();
        boolean hasCorrectTool = startState.canHarvestBlock(level, startPos, player);

        // Only process if we have the correct tool and are holding the action key
        if (needsTool && !hasCorrectTool) return;
        
        // When the flag is false the method returns before harvesting or cancelling, so the event
        // is left as it is.
        if (!ClientEvents.IS_V_PRESSED) return;

        // For example, with vein miner on and all-blocks off, a block whose id contains "log"
        // qualifies through isOre.
        boolean shouldVeinMine = ModConfigs.isVeinMinerEnabled() &&
                (ModConfigs.isVeinMinerAllBlocks() || isOre(startState));

        if (shouldVeinMine) {
            List<BlockPos> blocksToBreak = new ArrayList<>();
            // The first call checks startPos itself, so when it passes it becomes the first entry
            // harvested.
            findConnectedBlocks(level, startPos, startState.m_60734_(), blocksToBreak, player, startPos);
            
            for (BlockPos pos : blocksToBreak) {
                harvestBlock(level, pos, player);
                // One durability point is charged after each harvested block. The loop stops once
                // the main-hand stack reports m_41619_, which leaves the remaining positions
                // unbroken.
                ItemStack mainItem = player.m_21205_();
                if (!mainItem.m_41619_() && mainItem.m_41763_()) {
                    mainItem.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
                    if (mainItem.m_41619_()) break; // Stop if tool breaks
                }
            }
            
            // Every position was harvested here, including the start one, so the event is
            // cancelled.
            event.setCanceled(true);
            return;
        }

        // Normal single block break
        harvestBlock(level, startPos, player);
        ItemStack mainItem = player.m_21205_();
        if (!mainItem.m_41619_() && mainItem.m_41763_()) {
            mainItem.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
        }
        event.setCanceled(true);
    }

    /**
     * Uses a substring test on the lower-cased m_7705_ string: any id containing "ore", "raw" or
     * "log" counts. harvestBlock excludes "log" again for smelting.
     */
    private static boolean isOre(BlockState state) {
        String name = state.m_60734_().m_7705_().toLowerCase();
        return name.contains("ore") || name.contains("raw") || name.contains("log");
    }

    private static void findConnectedBlocks(ServerLevel level, BlockPos pos, Block targetBlock, 
                                            List<BlockPos> found, Player player, BlockPos startPos) {
        // found serves as both the result and the visited set. Each call that gets past the checks
        // adds one entry before recursing, so the cap of 64 also bounds the recursion depth.
        if (found.size() >= 64 || found.contains(pos)) return;

        BlockState state = level.m_8055_(pos);
        // Only the exact Block of the starting state matches.
        if (state.m_60734_() != targetBlock) return;

        // Check if tool can harvest this block
        if (state.m_60834_() && !state.canHarvestBlock(level, pos, player)) return;

        // Distance check
        if (pos.m_123331_(startPos) > 36) return;

        // This is reached only when the m_123331_ value from startPos is at most 36. The position
        // is stored before its neighbours are visited, so found.contains stops any cycle back to
        // it.
        found.add(pos.m_7949_());

        // Adjacent check
        if (ModConfigs.isVeinMinerAllBlocks()) {
            BlockPos[] neighbors = {
                pos.m_7494_(), pos.m_7495_(),
                pos.m_122012_(), pos.m_122019_(),
                pos.m_122029_(), pos.m_122024_()
            };
            for (BlockPos nextPos : neighbors) {
                findConnectedBlocks(level, nextPos, targetBlock, found, player, startPos);
            }
        } else {
            // With all-blocks off, the search walks every position between the -1 and +1 offset
            // corners; pos itself is rejected by found.contains.
            for (BlockPos nextPos : BlockPos.m_121940_(pos.m_7918_(-1,-1,-1), pos.m_7918_(1,1,1))) {
                findConnectedBlocks(level, nextPos.m_7949_(), targetBlock, found, player, startPos);
            }
        }
    }

    /**
     * Returns early when m_60795_ is true. The experience and drops are computed before m_7731_
     * writes the new state, while the position still holds the old block.
     */
    private static void harvestBlock(ServerLevel level, BlockPos pos, Player player) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return;

        int exp = state.getExpDrop(level, level.f_46441_, pos, 0, 0);
        List<ItemStack> drops = Block.m_49874_(state, level, pos, level.m_7702_(pos), player, player.m_21205_());

        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        for (ItemStack drop : drops) {
            ItemStack finalDrop = drop;

            if (ModConfigs.isAutoSmeltEnabled()) {
                // Logs count as ore for vein mining but are excluded here, so they are smelted
                // only when all-blocks smelting is on.
                boolean isOre = isOre(state) && !state.m_60734_().m_7705_().contains("log");
                boolean shouldSmelt = ModConfigs.isAutoSmeltAllBlocks() || isOre;

                if (shouldSmelt) {
                    // The first f_44108_ recipe matching a one-slot container holding the drop
                    // gives a copy of its result set to the drop's count. For example, a drop of 3
                    // becomes 3 of the result. With no match the drop stays unchanged.
                    finalDrop = level.m_7465_()
                            .m_44015_(RecipeType.f_44108_, new SimpleContainer(drop), level)
                            .map(recipe -> {
                                ItemStack result = recipe.m_8043_(level.m_9598_()).m_41777_();
                                result.m_41764_(drop.m_41613_());
                                return result;
                            })
                            .orElse(drop);
                }
            }

            if (ModConfigs.isAutoPickupEnabled()) {
                // When m_36054_ returns false, the drop is spawned at the block position instead,
                // the same spawn used for every drop when auto pickup is off.
                if (!player.m_150109_().m_36054_(finalDrop)) {
                    Block.m_49840_(level, pos, finalDrop);
                }
            } else {
                Block.m_49840_(level, pos, finalDrop);
            }
        }

        if (exp > 0) {
            // With auto pickup on, experience goes straight to the player with a sound at the
            // player's position; otherwise a single orb of the full amount spawns at
            // Vec3.m_82512_(pos).
            if (ModConfigs.isAutoPickupEnabled()) {
                player.m_6756_(exp);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                               SoundEvents.f_11871_, SoundSource.PLAYERS, 0.5F, 1F);
            } else {
                ExperienceOrb.m_147082_(level, Vec3.m_82512_(pos), exp);
            }
        }

        // Runs once for each block not skipped by the early return, using the old state's id from
        // Block.m_49956_.
        level.m_46796_(2001, pos, Block.m_49956_(state));
    }
}
