/*
 * Block side of a bag hung under leaves. Item clicks, empty-hand clicks and removal all read or
 * change the PollinationBagBlockEntity at the same position, passing the level's game time to
 * every ready check. Only the server changes the entity or the player's items, and only the server
 * ticks it; the client just reports success.
 */
package net.cylania.productivetreesnobees.block;

import com.mojang.serialization.MapCodec;
import cy.jdkdigital.productivetrees.registry.TreeRegistrator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.cylania.productivetreesnobees.block.entity.PollinationBagBlockEntity;
import net.cylania.productivetreesnobees.config.ModConfig;
import net.cylania.productivetreesnobees.registry.ModBlockEntities;

/** Hung bag: pollen starts its maturation, bone meal shortens it, and a ready bag is harvested. */
public final class PollinationBagBlock extends BaseEntityBlock {
    public static final MapCodec<PollinationBagBlock> CODEC = simpleCodec(PollinationBagBlock::new);
    /**
     * Runs 0 to 3 and starts at 0; this class never changes it. The test reads 1, 2 and 3 as
     * maturation passes, and onRemove skips drops when only this value changes.
     */
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 3);

    public PollinationBagBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(STAGE, 0));
    }

    @Override protected MapCodec<PollinationBagBlock> codec() { return CODEC; }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(STAGE); }
    @Override protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }
    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new PollinationBagBlockEntity(pos, state); }

    @Override public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only on the server. createTickerHelper gives null unless the type asked for is the
        // registered bag type, so no other entity reaches PollinationBagBlockEntity.tick.
        return level.isClientSide ? null : createTickerHelper(type, ModBlockEntities.POLLINATION_BAG.get(), PollinationBagBlockEntity::tick);
    }

    /**
     * Only two clicks are taken. Pollen on a bag without pollen starts the timer at the configured
     * length, and bone meal on a pollinated bag that is not yet ready shortens it. Anything else
     * passes to useWithoutItem, so pollen held on a ready bag still harvests it.
     */
    @Override protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof PollinationBagBlockEntity bag)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        long now = level.getGameTime();
        boolean pollen = stack.is(TreeRegistrator.POLLEN.get()) && !bag.hasPollen();
        if (!pollen && !(stack.is(Items.BONE_MEAL) && bag.hasPollen() && !bag.isReady(now))) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            if (pollen) bag.startMaturation(now, ModConfig.maturationTicks()); else bag.accelerate(now);
            if (!player.isCreative()) stack.shrink(1);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(level.getBlockEntity(pos) instanceof PollinationBagBlockEntity bag) || !bag.isReady(level.getGameTime())) return InteractionResult.PASS;
        if (!level.isClientSide) {
            give(player, bag.getResultCopy()); give(player, bag.createBonusDrop());
            // markClaimed must come before removeBlock. Removing the block runs onRemove, which
            // would otherwise see a ready, unclaimed bag and pop the harvest a second time;
            // onRemove still drops the container.
            bag.markClaimed(); level.removeBlock(pos, false);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a bag that goes drops, not a stage change. An unclaimed ready bag drops its harvest too.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof PollinationBagBlockEntity bag) {
            if (bag.isReady(level.getGameTime()) && !bag.isClaimed()) {
                popResource(level, pos, bag.getResultCopy()); popResource(level, pos, bag.createBonusDrop());
                bag.markClaimed();
            }
            // Dropped on every removal. In the tests, an unready bag gives back the filled bag and
            // a harvested one gives string.
            popResource(level, pos, bag.createContainerDrop());
        }
        // super runs last because it removes the block entity that the lines above still read.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * Empty stacks, such as an empty bonus, are skipped. Whatever the inventory cannot take is
     * dropped at the player.
     */
    private static void give(Player player, ItemStack stack) {
        if (!stack.isEmpty() && !player.getInventory().add(stack)) player.drop(stack, false);
    }
}
