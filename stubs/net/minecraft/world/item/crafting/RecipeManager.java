// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import java.util.*;
public class RecipeManager {
    Map<Class<?>, List<RecipeHolder<?>>> byType = new HashMap<>();
    /**
     * Keys recipes by Java class here, where Minecraft keys them by RecipeType.
     */
    public <T> List<RecipeHolder<T>> getAllRecipesFor(Class<T> type) { return (List<RecipeHolder<T>>) (List<?>) byType.getOrDefault(type, List.of()); }
    public <T> void add(Class<T> type, RecipeHolder<T> recipe) { byType.computeIfAbsent(type, t -> new ArrayList<>()).add(recipe); }
}
