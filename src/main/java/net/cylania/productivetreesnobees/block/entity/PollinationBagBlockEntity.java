/*
 * Tracks one hanging pollination bag: the leaf pair it crosses, the item it will yield, and a
 * maturation window kept as absolute game times. attach records the pair and clears the window,
 * startMaturation opens the window, and accelerate pulls its end closer. The static tick compares
 * elapsed progress with the block's STAGE property once every 20 calls. State is saved to NBT and,
 * after most changes, pushed to clients with a block update, while the drop helpers decide what
 * breaking the bag returns.
 */
package net.cylania.productivetreesnobees.block.entity;

import cy.jdkdigital.productivetrees.registry.TreeRegistrator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.cylania.productivetreesnobees.block.PollinationBagBlock;
import net.cylania.productivetreesnobees.item.PollinationBagItem;
import net.cylania.productivetreesnobees.registry.ModBlockEntities;
import net.cylania.productivetreesnobees.registry.ModItems;

public final class PollinationBagBlockEntity extends BlockEntity {
    private ResourceLocation sourceLeaf;
    private ResourceLocation targetLeaf;
    private ItemStack result = ItemStack.EMPTY;
    private long startedAt;
    private long readyAt;
    private boolean claimed;
    private int tickCounter;

    public PollinationBagBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.POLLINATION_BAG.get(), pos, state);
    }

    public void attach(ResourceLocation sourceLeaf, ResourceLocation targetLeaf, ItemStack result) {
        this.sourceLeaf = sourceLeaf; this.targetLeaf = targetLeaf;
        // The result is copied so later edits to the caller's stack cannot change the yield;
        // zeroing both times makes hasPollen false, so startMaturation can run again.
        this.result = result.copy(); startedAt = 0; readyAt = 0; claimed = false;
        setChanged(); sync();
    }

    public void startMaturation(long gameTime, int duration) {
        // Returns early while a window is open, so pollinating again cannot restart the timer.
        if (hasPollen()) return;
        // Math.max(1, duration) keeps readyAt above startedAt, which hasPollen needs; for example,
        // gameTime 1000 with duration 6000 gives readyAt 7000.
        startedAt = gameTime; readyAt = gameTime + Math.max(1, duration);
        setChanged(); sync();
    }

    /**
     * Returns the ticks removed, or 0 when no window is open or the bag is already ready.
     */
    public long accelerate(long gameTime) {
        if (!hasPollen() || isReady(gameTime)) return 0;
        long remaining = readyAt - gameTime;
        // Removes 15 percent of the remaining time, rounded up and at least one tick: 1000
        // remaining gives 150, and 3 remaining gives ceil(0.45) = 1.
        long reduction = Math.max(1, (long) Math.ceil(remaining * 0.15D));
        // Clamping at gameTime stops readyAt from moving before the current time.
        readyAt = Math.max(gameTime, readyAt - reduction);
        setChanged(); sync();
        return reduction;
    }

    /**
     * Both times are 0 after attach and when missing from NBT, so a bag counts as pollinated only
     * after startMaturation.
     */
    public boolean hasPollen() { return readyAt > startedAt && readyAt > 0; }

    public static void tick(Level level, BlockPos pos, BlockState state, PollinationBagBlockEntity bag) {
        // Runs only on the server and on every 20th call, about once a second; tickCounter is not
        // saved, so this phase restarts after a load.
        if (level.isClientSide || ++bag.tickCounter % 20 != 0 || !bag.hasPollen()) return;
        int wanted = bag.stageAt(level.getGameTime());
        // Writing only on a change avoids a block update every second.
        if (state.getValue(PollinationBagBlock.STAGE) != wanted) {
            level.setBlock(pos, state.setValue(PollinationBagBlock.STAGE, wanted), Block.UPDATE_ALL);
            bag.sync();
        }
    }

    public int stageAt(long gameTime) {
        if (!hasPollen()) return 0;
        double p = progressAt(gameTime);
        // Stage 1 is below 66 percent, 2 is from 66 percent, and 3 is complete. For example, start
        // 0, ready 6000 and time 4000 give p = 0.667, which is stage 2.
        return p >= 1 ? 3 : p >= 0.66D ? 2 : 1;
    }

    public double progressAt(long gameTime) {
        if (!hasPollen()) return 0;
        // Times before startedAt clamp to 0 and times after readyAt clamp to 1.
        return Math.max(0.0D, Math.min(1.0D, (double) (gameTime - startedAt) / (readyAt - startedAt)));
    }

    /**
     * An empty result keeps the bag from ever being ready, even after readyAt.
     */
    public boolean isReady(long gameTime) { return hasPollen() && !result.isEmpty() && gameTime >= readyAt; }

    public ItemStack createContainerDrop() {
        // A ready bag gives back only string; otherwise the bag item carries its source leaf. With
        // no level, startedAt is always below readyAt when pollinated, so this branch returns the
        // bag item.
        if (isReady(level == null ? startedAt : level.getGameTime())) return new ItemStack(Items.STRING);
        ItemStack bag = new ItemStack(ModItems.POLLINATION_BAG.get());
        if (sourceLeaf != null) PollinationBagItem.setSapSource(bag, sourceLeaf);
        return bag;
    }

    public ItemStack createBonusDrop() {
        // Gives a 20 percent chance of one of four equally likely extras, and an empty stack
        // otherwise or when there is no level.
        if (level == null || level.random.nextFloat() >= 0.20F) return ItemStack.EMPTY;
        return switch(level.random.nextInt(4)) {
            case 0 -> new ItemStack(TreeRegistrator.POLLEN.get());
            case 1 -> new ItemStack(Items.BONE_MEAL);
            case 2 -> new ItemStack(Items.PAPER);
            default -> new ItemStack(Items.STICK, 2);
        };
    }

    public ItemStack getResultCopy() { return result.copy(); }
    public ResourceLocation getSourceLeaf() { return sourceLeaf; }
    public ResourceLocation getTargetLeaf() { return targetLeaf; }
    public long getStartedAt() { return startedAt; }
    public long getReadyAt() { return readyAt; }
    public boolean isClaimed() { return claimed; }
    /**
     * Saves but sends no client update, unlike the other setters.
     */
    public void markClaimed() { claimed = true; setChanged(); }

    private void sync() {
        // Passing the same state as old and new asks the level to resend this block and its entity
        // data to watching clients.
        if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        sourceLeaf = readId(tag, "SourceLeaf"); targetLeaf = readId(tag, "TargetLeaf");
        // A missing or unparsable result becomes empty, which keeps isReady false.
        result = tag.contains("Result") ? ItemStack.parse(registries, tag.getCompound("Result")).orElse(ItemStack.EMPTY) : ItemStack.EMPTY;
        startedAt = tag.getLong("StartedAt"); readyAt = tag.getLong("ReadyAt"); claimed = tag.getBoolean("Claimed");
    }

    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (sourceLeaf != null) tag.putString("SourceLeaf", sourceLeaf.toString());
        if (targetLeaf != null) tag.putString("TargetLeaf", targetLeaf.toString());
        // Null ids and an empty result are left out, matching the defaults that loadAdditional
        // falls back to.
        if (!result.isEmpty()) tag.put("Result", result.save(registries, new CompoundTag()));
        tag.putLong("StartedAt", startedAt); tag.putLong("ReadyAt", readyAt); tag.putBoolean("Claimed", claimed);
    }

    /**
     * Clients receive the full saved state, including times and leaf ids.
     */
    @Override public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }
    @Override public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
    @Override public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet, HolderLookup.Provider registries) {
        // Reloading the packet tag keeps the client copy's fields in step with the server.
        super.onDataPacket(connection, packet, registries); if (packet.getTag() != null) loadAdditional(packet.getTag(), registries);
    }
    /**
     * A missing key gives null, and tryParse also yields null for a malformed id.
     */
    private static ResourceLocation readId(CompoundTag tag, String key) { return tag.contains(key) ? ResourceLocation.tryParse(tag.getString(key)) : null; }
}
