// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.world.SimpleContainer;

public class RecipeManager {
    public final List<Recipe> recipes = new ArrayList<>();

    public Optional<Recipe> m_44015_(RecipeType type, SimpleContainer container, Object level) {
        // Matches only slot 0's item name against the input; the level is unused.
        return recipes.stream().filter(r -> r.type() == type && r.input().equals(container.items()[0].item)).findFirst();
    }
}
