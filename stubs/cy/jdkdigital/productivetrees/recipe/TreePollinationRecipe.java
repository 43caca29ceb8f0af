// Productive Trees stand-in.
package cy.jdkdigital.productivetrees.recipe;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class TreePollinationRecipe {
    public final ItemStack result;
    public final float chance;
    Block leafA, leafB;
    public TreePollinationRecipe(Block leafA, Block leafB, ItemStack result, float chance) { this.leafA = leafA; this.leafB = leafB; this.result = result; this.chance = chance; }
    public boolean matches(BlockState first, BlockState second) { return first.is(leafA) && second.is(leafB); }
}
