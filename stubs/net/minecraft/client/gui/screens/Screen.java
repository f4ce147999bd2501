// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Button> widgets = new ArrayList<>();
    protected final Component f_96539_;
    protected final Object f_96547_ = null;
    protected int f_96543_;
    protected int f_96544_;

    protected Screen(Component title) { this.f_96539_ = title; }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends Button> T m_142416_(T widget) { widgets.add(widget); return widget; }

    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    /**
     * Draws nothing here, unlike the game's background.
     */
    public void m_280273_(GuiGraphics graphics) {}

    /**
     * Only each visible button's label is recorded as text, not the widget itself.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        for (Button button : widgets) {
            if (button.f_93624_) graphics.m_280653_(f_96547_, button.message, f_96543_ / 2, 0, 0xFFFFFF);
        }
    }
}
