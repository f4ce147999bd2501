// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final ServerLevel level;
    private final Inventory inventory = new Inventory();
    public ItemStack mainHand;
    public int experience;

    public Player(ServerLevel level, ItemStack mainHand) {
        this.level = level;
        this.mainHand = mainHand;
    }

    public ServerLevel m_9236_() { return level; }
    public ItemStack m_21205_() { return mainHand; }
    /**
     * The swing does nothing here, and the position getters below always give 0.
     */
    public void m_21190_(InteractionHand hand) {}
    public Inventory m_150109_() { return inventory; }
    public void m_6756_(int points) { experience += points; }
    public double m_20185_() { return 0; }
    public double m_20186_() { return 0; }
    public double m_20189_() { return 0; }
}
