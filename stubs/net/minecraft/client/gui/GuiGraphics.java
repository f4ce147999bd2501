// Stand-in for Minecraft's GuiGraphics: keeps the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Records the text; Minecraft draws it.
     */
    public void m_280653_(Object font, Component text, int x, int y, int colour) { drawn.add(text.text()); }
}
