// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class Items {
    public static final Item AIR = register("air"), STRING = register("string"), BONE_MEAL = register("bone_meal"), PAPER = register("paper"), STICK = register("stick");
    static Item register(String id) { return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties())); }
}
