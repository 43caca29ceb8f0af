/*
 * Entry point the loader builds with the mod's event bus. It attaches the block, item and
 * block-entity registers to that bus, whose entries are created once the register events fire. It
 * then registers the common config spec.
 */
package net.cylania.productivetreesnobees;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.cylania.productivetreesnobees.config.ModConfig;
import net.cylania.productivetreesnobees.registry.ModBlockEntities;
import net.cylania.productivetreesnobees.registry.ModBlocks;
import net.cylania.productivetreesnobees.registry.ModItems;

@Mod("productivetreesnobees")
public final class ProductiveTreesNoBees
{
    public ProductiveTreesNoBees(IEventBus modEventBus, ModContainer modContainer)
    {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        modContainer.registerConfig(net.neoforged.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
