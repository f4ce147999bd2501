// Stand-in for Minecraft's Recipe: one input item and its result.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record Recipe(RecipeType type, String input, ItemStack result) {
    public ItemStack m_8043_(Object registryAccess) { return result; }
}
