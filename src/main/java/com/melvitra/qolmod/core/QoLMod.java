/*
 * Mod entry point. The constructor registers ModConfigs.SPEC as a COMMON config, registers this
 * instance and ModConfigs on the mod event bus, and places BlockBreakHandler on the main Forge
 * bus. A nested client-only mod-bus subscriber registers both KeyBindings mappings when the
 * key-mapping event fires.
 */
package com.melvitra.qolmod.core;

import com.melvitra.qolmod.client.KeyBindings;
import com.melvitra.qolmod.events.BlockBreakHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(QoLMod.MOD_ID)
public class QoLMod {

    public static final String MOD_ID = "qolmod";

    public QoLMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigs.SPEC);

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.register(this);
        modEventBus.register(ModConfigs.class);

        // Register to the Forge event bus
        MinecraftForge.EVENT_BUS.register(BlockBreakHandler.class);
    }


    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(KeyBindings.MENU_KEY);
            event.register(KeyBindings.ACTION_KEY);
        }
    }
}
