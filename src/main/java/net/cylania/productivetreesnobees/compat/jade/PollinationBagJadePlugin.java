/*
 * Shows a bag's state in Jade. The server side copies leaf ids and timing values into a tag, and
 * the client side reads only that tag. From it the client draws a parents line and then a
 * needs-pollen hint, a ready line or a countdown with a percentage. The single enum constant fills
 * both roles and is registered against the block entity class for data and the block class for
 * display, sharing one UID.
 */
package net.cylania.productivetreesnobees.compat.jade;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.cylania.productivetreesnobees.block.PollinationBagBlock;
import net.cylania.productivetreesnobees.block.entity.PollinationBagBlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/** Jade bag state and parent information. */
@WailaPlugin("jade")
public final class PollinationBagJadePlugin implements IWailaPlugin {
    @Override public void register(IWailaCommonRegistration registration) {
        registration.registerBlockDataProvider(BagProvider.INSTANCE, PollinationBagBlockEntity.class);
    }

    @Override public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(BagProvider.INSTANCE, PollinationBagBlock.class);
    }

    private enum BagProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
        INSTANCE;
        /**
         * Jade identifies this provider by this id in both registrations.
         */
        private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("productivetreesnobees", "pollination_bag");

        @Override public void appendServerData(CompoundTag data, BlockAccessor accessor) {
            if (!(accessor.getBlockEntity() instanceof PollinationBagBlockEntity bag)) return;
            if (bag.getSourceLeaf() != null) data.putString("SourceLeaf", bag.getSourceLeaf().toString());
            if (bag.getTargetLeaf() != null) data.putString("TargetLeaf", bag.getTargetLeaf().toString());
            long gameTime = accessor.getLevel().getGameTime();
            data.putBoolean("HasPollen", bag.hasPollen());
            // Remaining and Duration are worked out with server time so the client never needs the
            // raw timestamps; the clamps keep Remaining at least 0 and Duration at least 1.
            data.putLong("Remaining", Math.max(0, bag.getReadyAt() - gameTime));
            data.putLong("Duration", Math.max(1, bag.getReadyAt() - bag.getStartedAt()));
            data.putBoolean("Ready", bag.isReady(gameTime));
        }

        @Override public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            CompoundTag data = accessor.getServerData();
            // The parents line appears only when both ids parse.
            ResourceLocation sourceId = ResourceLocation.tryParse(data.getString("SourceLeaf"));
            ResourceLocation targetId = ResourceLocation.tryParse(data.getString("TargetLeaf"));
            if (sourceId != null && targetId != null) {
                Block source = BuiltInRegistries.BLOCK.get(sourceId);
                Block target = BuiltInRegistries.BLOCK.get(targetId);
                tooltip.add(Component.translatable("jade.productivetreesnobees.parents", source.getName(), target.getName()).withStyle(ChatFormatting.GRAY));
            }
            if (!data.getBoolean("HasPollen")) {
                tooltip.add(Component.translatable("jade.productivetreesnobees.needs_pollen").withStyle(ChatFormatting.GOLD));
            } else if (data.getBoolean("Ready")) {
                tooltip.add(Component.translatable("jade.productivetreesnobees.ready").withStyle(ChatFormatting.GREEN));
            } else {
                long remaining = data.getLong("Remaining");
                long duration = Math.max(1, data.getLong("Duration"));
                // Rounds ticks up to whole seconds, at least 1: 21 ticks remaining shows 2
                // seconds.
                long seconds = Math.max(1, (remaining + 19) / 20);
                // Gives the percentage done, capped at 99 so it never reads 100 before Ready; 1500
                // of 6000 ticks remaining gives 100 - 25 = 75.
                int progress = (int) Math.max(0, Math.min(99, 100 - (remaining * 100 / duration)));
                tooltip.add(Component.translatable("jade.productivetreesnobees.timer", formatTime(seconds), progress));
            }
        }

        private static String formatTime(long seconds) {
            long minutes = seconds / 60, leftover = seconds % 60;
            // For example, 125 seconds shows as "2:05" and 45 seconds as "45s".
            return minutes > 0 ? "%d:%02d".formatted(minutes, leftover) : leftover + "s";
        }
        @Override public ResourceLocation getUid() { return UID; }
    }
}
