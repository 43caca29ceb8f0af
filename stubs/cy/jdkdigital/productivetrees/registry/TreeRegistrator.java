// Productive Trees stand-in.
package cy.jdkdigital.productivetrees.registry;
import cy.jdkdigital.productivetrees.recipe.TreePollinationRecipe;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class TreeRegistrator {
    static final Item POLLEN_ITEM = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("productivetrees", "pollen"), new Item(new Item.Properties()));
    public static final Supplier<Class<TreePollinationRecipe>> TREE_POLLINATION_TYPE = () -> TreePollinationRecipe.class;
    public static final Supplier<Item> POLLEN = () -> POLLEN_ITEM;
}
