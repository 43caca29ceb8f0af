/*
 * Deferred item register for the mod's namespace, holding only the pollination bag. The item is
 * created when the register, handed to the mod bus by register, receives the item registry event,
 * so POLLINATION_BAG.get() works only after that.
 */
package net.cylania.productivetreesnobees.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cylania.productivetreesnobees.item.PollinationBagItem;

public final class ModItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "productivetreesnobees");

    public static final DeferredHolder<Item, PollinationBagItem> POLLINATION_BAG =
            ITEMS.register("pollination_bag", () -> new PollinationBagItem(new Item.Properties()));

    private ModItems()
    {
    }

    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }
}
