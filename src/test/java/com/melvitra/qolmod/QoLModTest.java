/*
 * Drives the mod through the host helpers: load sets the mod up once per JVM, openWorld gives a
 * fresh level with three smelting recipes and no screen, tick chooses which keys are held and
 * posts a client tick, and breakBlock posts a break event and reports whether it was cancelled.
 * setUp rebuilds the level and player, resets the shared ModConfigs switches to auto pickup on and
 * the rest off, and ends with V held. The client singleton, its key mappings and the bus listeners
 * carry over between tests. Results are compared as strings built from the helpers' toString
 * forms.
 */
package com.melvitra.qolmod;

import static example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melvitra.qolmod.client.ClientEvents;
import com.melvitra.qolmod.client.QoLConfigScreen;
import com.melvitra.qolmod.core.ModConfigs;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QoLModTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    final Minecraft mc = Minecraft.m_91087_();
    ServerLevel level;
    Player player;

    @BeforeEach
    void setUp() throws Exception {
        load();
        level = openWorld();
        // Tier 2 meets iron ore's tier 2, and 100 durability covers the one damage point per
        // harvested block that the tests read back.
        player = new Player(level, new ItemStack("stone_pickaxe", 1, 2, 100));
        ModConfigs.setAutoPickupEnabled(true);
        ModConfigs.setVeinMinerEnabled(false);
        ModConfigs.setVeinMinerAllBlocks(false);
        ModConfigs.setAutoSmeltEnabled(false);
        ModConfigs.setAutoSmeltAllBlocks(false);
        // Leaves V held for every test; a test that needs it released ticks again with no keys.
        tick(KEY_V);
    }

    void place(Block block, BlockPos... positions) {
        for (BlockPos pos : positions) level.m_7731_(pos, block.m_49966_(), 3);
    }

    long left(Block block) {
        return level.blocks.values().stream().filter(s -> s.m_60734_() == block).count();
    }

    String inventory() {
        return player.m_150109_().items.toString();
    }

    @Test
    void loadingRegistersTheCommonConfigAndTheNAndVKeysOnce() {
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, ModConfigs.SPEC)), ModLoadingContext.get().configs);
        // Each registration appends to this shared list, so an exact two-entry match shows the
        // keys were registered only once across all tests.
        assertEquals(List.of(KEY_N, KEY_V), mc.keyMappings.stream().map(k -> k.key.code()).toList());
    }

    @Test
    void vIsHeldOnlyInAWorldWithNoScreenAndEachNPressOpensOneScreen() {
        assertTrue(ClientEvents.IS_V_PRESSED);
        tick();
        assertFalse(ClientEvents.IS_V_PRESSED);
        // With no world open, the test expects held V not to count and N to open no screen.
        mc.f_91073_ = null;
        tick(KEY_V, KEY_N);
        assertFalse(ClientEvents.IS_V_PRESSED || mc.f_91080_ != null);
        openWorld();
        // N was already down at the last tick, so setDown counts no new click here; the screen
        // comes from the click counted at that earlier tick, which the test expects to have waited
        // unused while no world was open.
        tick(KEY_V, KEY_N);
        assertInstanceOf(QoLConfigScreen.class, mc.f_91080_);
        tick(KEY_V, KEY_N);
        assertFalse(ClientEvents.IS_V_PRESSED);
        mc.m_91152_(null);
        // N has been held since the earlier tick, so no click is counted and the screen stays
        // closed.
        tick(KEY_N);
        assertNull(mc.f_91080_);
    }

    @Test
    void theScreenShowsAndFlipsEachSetting() {
        tick(KEY_N);
        // Five entries: the two All buttons are not drawn while Vein Miner and Auto Smelt are off.
        assertEquals("[QoL Mod Settings, Auto Pickup: ON, Vein Miner: OFF, Auto Smelt: OFF, Done]", drawScreen().toString());
        // button strips a trailing ": ON" or ": OFF" and compares whole labels, so "Vein Miner"
        // never matches the All Blocks button.
        for (String label : List.of("Auto Pickup", "Vein Miner", "Vein Miner All Blocks", "Auto Smelt", "Auto Smelt All")) button(label).press();
        assertEquals("[QoL Mod Settings, Auto Pickup: OFF, Vein Miner: ON, Vein Miner All Blocks: ON, Auto Smelt: ON, Auto Smelt All: ON, Done]",
                drawScreen().toString());
        button("Vein Miner").press();
        button("Auto Smelt").press();
        assertEquals("[QoL Mod Settings, Auto Pickup: OFF, Vein Miner: OFF, Auto Smelt: OFF, Done]", drawScreen().toString());
        button("Done").press();
        assertNull(mc.f_91080_);
    }

    @Test
    void vHarvestsTheBlockIntoThePlayer() {
        place(IRON_ORE, ORIGIN);
        // True means the event was cancelled; the host never removes a block itself, so the air
        // checked next comes from the mod.
        assertTrue(breakBlock(player, ORIGIN));
        assertTrue(level.m_8055_(ORIGIN).m_60795_() && level.items.isEmpty() && level.orbs.isEmpty());
        assertEquals("[1 raw_iron] 1 1", inventory() + " " + player.experience + " " + player.mainHand.damage);
    }

    @Test
    void withoutAutoPickupOrWithAFullInventoryTheHarvestGoesIntoTheWorld() {
        ModConfigs.setAutoPickupEnabled(false);
        place(IRON_ORE, ORIGIN);
        breakBlock(player, ORIGIN);
        assertEquals(1, level.orbs.get(0).value());
        ModConfigs.setAutoPickupEnabled(true);
        for (int i = 0; i < 36; i++) player.m_150109_().m_36054_(new ItemStack("dirt", 1, 0, 0));
        place(IRON_ORE, ORIGIN);
        breakBlock(player, ORIGIN);
        // One raw_iron from each break lands in the world, but the player's 1 experience comes
        // only from the second, since the first became an orb.
        assertEquals("[1 raw_iron, 1 raw_iron] 1", level.items + " " + player.experience);
    }

    @Test
    void withoutVOrAFitToolTheGameBreaksTheBlock() {
        place(IRON_ORE, ORIGIN);
        tick();
        assertFalse(breakBlock(player, ORIGIN));
        tick(KEY_V);
        // Tier 1 is below iron ore's tier 2, so even with V held the break is not cancelled and
        // this pickaxe takes no damage.
        player.mainHand = new ItemStack("wooden_pickaxe", 1, 1, 59);
        assertFalse(breakBlock(player, ORIGIN));
        assertEquals("1 0 []", left(IRON_ORE) + " " + player.mainHand.damage + " " + inventory());
    }

    @Test
    void veinMinerHarvestsTheConnectedOre() {
        ModConfigs.setVeinMinerEnabled(true);
        place(IRON_ORE, ORIGIN, new BlockPos(1, 0, 0), new BlockPos(2, 1, 1), new BlockPos(4, 0, 0));
        place(STONE, new BlockPos(0, 1, 0));
        assertTrue(breakBlock(player, ORIGIN));
        // Three raw_iron and three damage points: the vein reached (2,1,1), which touches (1,0,0)
        // only at a corner, while the ore at x = 4 and the stone stay.
        assertEquals("[1 raw_iron, 1 raw_iron, 1 raw_iron] 3", inventory() + " " + player.mainHand.damage);
        assertEquals("1 1", left(IRON_ORE) + " " + left(STONE));
    }

    @Test
    void veinMinerFollowsFacesForAllBlocksAndKeepsItsBounds() {
        // (2,1,0) touches (1,0,0) only along an edge, and the test expects it to be the one stone
        // left once All Blocks is on.
        place(STONE, ORIGIN, new BlockPos(1, 0, 0), new BlockPos(2, 1, 0));
        ModConfigs.setVeinMinerEnabled(true);
        breakBlock(player, ORIGIN);
        ModConfigs.setVeinMinerAllBlocks(true);
        breakBlock(player, new BlockPos(1, 0, 0));
        assertEquals(1, left(STONE));

        for (int x = 0; x < 10; x++) place(IRON_ORE, new BlockPos(x, 5, 0));
        BlockPos.m_121940_(new BlockPos(-2, 10, -2), new BlockPos(2, 14, 2)).forEach(pos -> place(IRON_ORE, pos));
        breakBlock(player, new BlockPos(0, 5, 0));
        breakBlock(player, new BlockPos(0, 12, 0));
        player.mainHand = new ItemStack("stone_pickaxe", 1, 2, 2);
        breakBlock(player, new BlockPos(7, 5, 0));
        // 62 remain: one ore of the row of ten and 61 of the 125-ore cube, so the break at the
        // cube's centre is expected to take exactly 64.
        assertEquals(1 + 125 - 64, left(IRON_ORE));
    }

    @Test
    void autoSmeltReplacesOreDrops() {
        ModConfigs.setAutoSmeltEnabled(true);
        place(IRON_ORE, ORIGIN);
        breakBlock(player, ORIGIN);
        assertEquals("[1 iron_ingot]", inventory());
    }

    @Test
    void autoSmeltLeavesNonOresUnlessSmeltAllAndDropsWithNoRecipe() {
        ModConfigs.setAutoSmeltEnabled(true);
        place(STONE, ORIGIN);
        breakBlock(player, ORIGIN);
        ModConfigs.setVeinMinerEnabled(true);
        place(new Block("oak_log", 0, "oak_log", 0), ORIGIN, new BlockPos(0, 1, 0));
        place(new Block("deepslate", 1, "cobblestone", 0), new BlockPos(1, 0, 0), new BlockPos(2, 0, 0));
        breakBlock(player, ORIGIN);
        breakBlock(player, new BlockPos(1, 0, 0));
        ModConfigs.setAutoSmeltAllBlocks(true);
        place(STONE, ORIGIN);
        breakBlock(player, ORIGIN);
        place(new Block("coal_ore", 1, "coal", 0), ORIGIN);
        breakBlock(player, ORIGIN);
        // Cobblestone from unsmelted stone, two logs from one vein break with no charcoal, one
        // cobblestone from deepslate, stone once Smelt All is on, and coal, which no recipe takes.
        assertEquals("[1 cobblestone, 1 oak_log, 1 oak_log, 1 cobblestone, 1 stone, 1 coal]", inventory());
    }
}
