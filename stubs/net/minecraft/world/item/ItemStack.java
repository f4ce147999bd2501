// Stand-in for Minecraft's ItemStack: an item, a count, and a tool's tier and durability.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {
    public final String item;
    public final int tier, durability;
    public int damage;
    private int count;

    public ItemStack(String item, int count, int tier, int durability) {
        this.item = item;
        this.count = count;
        this.tier = tier;
        this.durability = durability;
    }

    public boolean m_41619_() { return count <= 0; }
    public boolean m_41763_() { return durability > 0; }

    /**
     * No Unbreaking roll or creative check here, and a worn-out stack drops to count zero instead
     * of shrinking by one as in the game.
     */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= durability) {
            count = 0;
            onBroken.accept(entity);
        }
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count, tier, durability);
        copy.damage = damage;
        return copy;
    }

    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public String toString() { return count + " " + item; }
}
