// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public final InputConstants.Key key;
    private boolean down;
    private int clicks;

    /**
     * Only the key is kept, unlike Minecraft.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Key key, String category) { this.key = key; }

    // Set by the host each tick; a press not held before counts one click.
    public void setDown(boolean down) {
        if (down && !this.down) clicks++;
        this.down = down;
    }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
