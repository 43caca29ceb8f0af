// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public class Blocks {
    /**
     * The stems are plain blocks here with no axis property, unlike Minecraft's rotated pillar
     * stems.
     */
    public static final Block AIR = register("air", new Block(null)),
            OAK_LEAVES = register("oak_leaves", new LeavesBlock(null)),
            BIRCH_LEAVES = register("birch_leaves", new LeavesBlock(null)),
            SPRUCE_LEAVES = register("spruce_leaves", new LeavesBlock(null)),
            NETHER_WART_BLOCK = register("nether_wart_block", new Block(null)),
            WARPED_WART_BLOCK = register("warped_wart_block", new Block(null)),
            CRIMSON_STEM = register("crimson_stem", new Block(null)),
            WARPED_STEM = register("warped_stem", new Block(null));
    static Block register(String id, Block block) { return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block); }
}
