// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player {
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;
    Level level;
    Inventory inventory = new Inventory();
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelected(); }
    /**
     * Keeps every message, ignoring whether it is for the action bar.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
    public void drop(ItemStack stack, boolean includeThrowerName) { level.drops.add(stack); }
    public void swing(InteractionHand hand, boolean updateSelf) {}
}
