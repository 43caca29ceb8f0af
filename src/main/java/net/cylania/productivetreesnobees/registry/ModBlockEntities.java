/*
 * Registers the pollination bag's block entity type in the mod's namespace and binds it to the bag
 * block from ModBlocks; register must be given the mod event bus for the deferred entries to be
 * created.
 */
package net.cylania.productivetreesnobees.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cylania.productivetreesnobees.block.entity.PollinationBagBlockEntity;

public final class ModBlockEntities
{
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "productivetreesnobees");

    /**
     * The supplier runs during registration, so the bag block must already be registered by then;
     * build(null) gives the type no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PollinationBagBlockEntity>> POLLINATION_BAG =
            BLOCK_ENTITIES.register("pollination_bag", () -> BlockEntityType.Builder.of(PollinationBagBlockEntity::new, ModBlocks.POLLINATION_BAG.get()).build(null));

    private ModBlockEntities()
    {
    }

    public static void register(IEventBus eventBus)
    {
        BLOCK_ENTITIES.register(eventBus);
    }
}
