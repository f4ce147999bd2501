package com.melvitra.qolmod.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

/**
 * Both mappings share one category and the IN_GAME conflict context, and they only take effect
 * once QoLMod registers them.
 */
public class KeyBindings {

    // Define menu key bindings category
    public static final String KEY_CATEGORY_QOL = "key.category.qolmod";

    // Define menu key (N by default)
    public static final KeyMapping MENU_KEY = new KeyMapping(
            "key.qolmod.menu",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM.m_84895_(78),
            KEY_CATEGORY_QOL
    );

    // Define action key (V by default)
    public static final KeyMapping ACTION_KEY = new KeyMapping(
            "key.qolmod.action",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM.m_84895_(86),
            KEY_CATEGORY_QOL
    );

}
