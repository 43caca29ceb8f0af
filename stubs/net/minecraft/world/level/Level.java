// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    /**
     * Always false here, so calling code always takes its server path.
     */
    public final boolean isClientSide = false;
    public final RandomSource random;
    public final List<ItemStack> drops = new ArrayList<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    Map<BlockPos, BlockState> states = new HashMap<>();
    RecipeManager recipes = new RecipeManager();
    long gameTime;
    public Level(RandomSource random) { this.random = random; }
    public long getGameTime() { return gameTime; }
    public RecipeManager getRecipeManager() { return recipes; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Ignores flags and sends no neighbour updates here, and always returns true, where Minecraft
     * returns false when the state is unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        old.onRemove(this, pos, state, false);
        if (!old.is(state.getBlock())) blockEntities.remove(pos);
        if (blockEntities.containsKey(pos)) blockEntities.get(pos).setBlockState(state);
        else if (state.getBlock() instanceof BaseEntityBlock block) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
            blockEntities.get(pos).setLevel(this);
        }
        return true;
    }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }
    /**
     * Plays nothing here, and sendBlockUpdated below sends nothing.
     */
    public void playSound(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {}
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
