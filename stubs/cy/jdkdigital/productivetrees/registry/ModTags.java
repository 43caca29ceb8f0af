// Productive Trees stand-in.
package cy.jdkdigital.productivetrees.registry;
import java.util.Set;
import net.minecraft.world.level.block.*;
public class ModTags {
    public static final Set<Block> POLLINATABLE = Set.of(Blocks.OAK_LEAVES, Blocks.BIRCH_LEAVES, Blocks.SPRUCE_LEAVES, Blocks.NETHER_WART_BLOCK, Blocks.WARPED_WART_BLOCK);
}
