// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
public class Item implements ItemLike {
    /**
     * Properties are ignored, so no stack limit or durability applies.
     */
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public Component getName(ItemStack stack) { return Component.translatable("item." + BuiltInRegistries.ITEM.getKey(this).toString().replace(':', '.')); }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public static class Properties {}
    public interface TooltipContext {}
}
