// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public Object f_91073_;
    public Screen f_91080_;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Null stays null even with no world, where the game opens its title screen; every screen is
     * sized at a fixed 427 by 240.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.init(427, 240);
    }
}
