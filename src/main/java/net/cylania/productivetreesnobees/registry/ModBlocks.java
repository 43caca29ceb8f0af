/*
 * Holds the deferred registration of the pollination bag block under the mod's namespace, and
 * register attaches it to the mod event bus.
 */
package net.cylania.productivetreesnobees.registry;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cylania.productivetreesnobees.block.PollinationBagBlock;

public final class ModBlocks
{
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("productivetreesnobees");

    /**
     * Strength 0.2 makes the bag break almost at once, it sounds like wool, and noOcclusion keeps
     * it from hiding the faces of neighbouring blocks.
     */
    public static final DeferredBlock<PollinationBagBlock> POLLINATION_BAG =
            BLOCKS.register("pollination_bag", () -> new PollinationBagBlock(BlockBehaviour.Properties.of().strength(0.2F).sound(SoundType.WOOL).noOcclusion()));

    private ModBlocks()
    {
    }

    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }
}
