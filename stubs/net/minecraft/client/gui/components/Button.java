// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public interface OnPress {
        void onPress(Button button);
    }

    public Component message;
    public final OnPress onPress;
    public boolean f_93624_ = true;

    Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void m_93666_(Component message) { this.message = message; }

    public void press() { onPress.onPress(this); }

    // Bounds and tooltip are the renderer's.
    public record Builder(Button m_253136_) {
        /**
         * Ignored here; Minecraft's builder applies them.
         */
        public Builder m_252987_(int x, int y, int width, int height) { return this; }
        public Builder m_257505_(Tooltip tooltip) { return this; }
    }
}
