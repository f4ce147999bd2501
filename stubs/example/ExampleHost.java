// The host's part, as Forge and Minecraft do it: loads the mod, ticks the client, breaks blocks.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {
    public static final int KEY_N = 78, KEY_V = 86;
    public static final Block IRON_ORE = new Block("iron_ore", 2, "raw_iron", 1);
    public static final Block STONE = new Block("stone", 1, "cobblestone", 0);
    private static boolean loaded;

    // As Forge loads the mod: constructs its @Mod class, registers its client event subscribers, asks for key mappings.
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("com/melvitra"))) {
            for (String name : (Iterable<String>) files.map(f -> root.relativize(f).toString())::iterator) {
                if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.')));
            }
        }
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent());
    }

    // A new world with three smelting recipes, no screen open.
    public static ServerLevel openWorld() {
        ServerLevel level = new ServerLevel();
        level.m_7465_().recipes.add(new Recipe(RecipeType.f_44108_, "raw_iron", new ItemStack("iron_ingot", 1, 0, 0)));
        level.m_7465_().recipes.add(new Recipe(RecipeType.f_44108_, "cobblestone", new ItemStack("stone", 1, 0, 0)));
        level.m_7465_().recipes.add(new Recipe(RecipeType.f_44108_, "oak_log", new ItemStack("charcoal", 1, 0, 0)));
        Minecraft.m_91087_().f_91073_ = level;
        Minecraft.m_91087_().m_91152_(null);
        return level;
    }

    // A client tick with these keys held.
    public static void tick(int... heldKeys) {
        for (var mapping : Minecraft.m_91087_().keyMappings) {
            mapping.setDown(IntStream.of(heldKeys).anyMatch(key -> key == mapping.key.code()));
        }
        // Posts only the END phase; the game posts START and END each client tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    // True when the event is cancelled: the game leaves the block.
    public static boolean breakBlock(Player player, BlockPos pos) {
        // When the event is not cancelled nothing more happens: the block stays and nothing drops,
        // unlike the game, which then breaks it.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(pos, ((ServerLevel) player.m_9236_()).m_8055_(pos), player));
    }

    public static List<String> drawScreen() {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    public static Button button(String label) {
        return Minecraft.m_91087_().f_91080_.widgets.stream().filter(b -> b.message.text().replaceAll(": O.*", "").equals(label)).findFirst().orElseThrow();
    }

    public static void main(String[] args) throws Exception {
        load();
        ServerLevel level = openWorld();
        for (int x = 0; x < 3; x++) level.m_7731_(new BlockPos(x, 0, x / 2), IRON_ORE.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 0, 1), STONE.m_49966_(), 3);
        Player player = new Player(level, new ItemStack("stone_pickaxe", 1, 2, 131));

        tick(KEY_N);
        System.out.println("N opens the settings screen: " + drawScreen());
        button("Vein Miner").press();
        button("Auto Smelt").press();
        button("Done").press();

        tick(KEY_V);
        System.out.println("V held, the ore at 0 0 0 broken; cancelled: " + breakBlock(player, new BlockPos(0, 0, 0)));
        System.out.println("Inventory: " + player.m_150109_().items + "; experience: " + player.experience + "; pickaxe wear: " + player.mainHand.damage);
        level.blocks.forEach((pos, state) -> System.out.println(pos + ": " + state.m_60734_().name()));
    }
}
