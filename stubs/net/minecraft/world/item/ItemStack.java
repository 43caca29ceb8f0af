// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    Item item;
    int count;
    CustomData customData;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    /**
     * Holds one CustomData for every component type, where Minecraft keeps a map of components by
     * type.
     */
    public <T> T get(Class<T> type) { return type.cast(customData); }
    public <T> T getOrDefault(Class<T> type, T fallback) { return customData == null ? fallback : type.cast(customData); }
    public <T> void set(Class<T> type, T value) { customData = (CustomData) value; }
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.customData = customData;
        return copy;
    }
    /**
     * Writes the custom data tag directly under components, not in Minecraft's per-component
     * encoding.
     */
    public CompoundTag save(HolderLookup.Provider registries, CompoundTag tag) {
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.put("count", count);
        if (customData != null) tag.put("components", customData.copyTag());
        return tag;
    }
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, CompoundTag tag) {
        ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
        if (!BuiltInRegistries.ITEM.containsKey(id)) return Optional.empty();
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id), (int) tag.getLong("count"));
        if (tag.get("components") instanceof CompoundTag data) stack.customData = CustomData.of(data);
        return Optional.of(stack);
    }
}
