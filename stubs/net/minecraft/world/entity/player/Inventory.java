// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;
    public ItemStack getSelected() { return items.get(selected); }
    /**
     * Takes only an empty slot and never merges into a like stack, as Minecraft does.
     */
    public boolean add(ItemStack stack) {
        int slot = items.indexOf(items.stream().filter(ItemStack::isEmpty).findFirst().orElse(null));
        if (stack.isEmpty() || slot < 0) return false;
        items.set(slot, stack.copy());
        stack.shrink(stack.getCount());
        return true;
    }
}
