/*
 * Each client tick, at the END phase only, copies ACTION_KEY's held state into the shared
 * IS_V_PRESSED flag that BlockBreakHandler reads, and opens a new QoLConfigScreen for each pass of
 * the MENU_KEY loop.
 */
package com.melvitra.qolmod.client;

import com.melvitra.qolmod.core.QoLMod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QoLMod.MOD_ID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Volatile, so a value written here is visible to other threads that read it, such as
     * BlockBreakHandler's break handler.
     */
    public static volatile boolean IS_V_PRESSED = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            // If f_91073_ is null or f_91080_ is set, the flag is forced false, so a key still
            // held from before never carries over.
            if (mc.f_91073_ == null || mc.f_91080_ != null) {
                IS_V_PRESSED = false;
                return;
            }

            // Only update V_PRESSED if we're not in a menu
            IS_V_PRESSED = KeyBindings.ACTION_KEY.m_90857_();

            // Handle menu key presses
            while (KeyBindings.MENU_KEY.m_90859_()) {
                Minecraft.m_91087_().m_91152_(new QoLConfigScreen());
            }
        }
    }
}
