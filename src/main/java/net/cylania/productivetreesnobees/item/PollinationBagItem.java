/*
 * Implements the bag item's two-step use: an empty stack clicked on a pollinatable leaf records
 * that leaf's block id in the stack's custom data, and a filled stack clicked on a second, grown
 * leaf places the bag block below it and hands the cross to its block entity. Within this file,
 * getSapSource and setSapSource are the only code that reads or writes the stored id, and getName,
 * appendHoverText and useOn all branch on whether getSapSource finds one. useOn relies on
 * TreeBreeding for the leaf checks and the offspring roll, and makes inventory and world changes
 * only on the server while the client returns a matching result.
 */
package net.cylania.productivetreesnobees.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.cylania.productivetreesnobees.block.PollinationBagBlock;
import net.cylania.productivetreesnobees.block.entity.PollinationBagBlockEntity;
import net.cylania.productivetreesnobees.registry.ModBlocks;
import net.cylania.productivetreesnobees.util.TreeBreeding;

/**
 * <p>One item used for both sap collection and cross-placement.</p>
 *
 * <p>Empty bag: right-clicking a pollinatable tree leaf collects sap and stores
 * the leaf block id. Only one bag from the clicked stack is filled.</p>
 *
 * <p>Filled bag: right-clicking another pollinatable leaf block places a pollination
 * bag in the empty space below that leaf and consumes one bag outside creative mode.</p>
 */
public final class PollinationBagItem extends Item
{
    /**
     * Current custom-data key holding the source leaf id as text.
     */
    private static final String SAP_SOURCE_KEY = "SapSource";
    /**
     * Older key that getSapSource still reads when the current key is absent; setSapSource removes
     * it, so a stack it writes never holds both keys.
     */
    private static final String LEGACY_SOURCE_KEY = "PollenSource";

    public PollinationBagItem(Properties properties)
    {
        super(properties);
    }

    /**
     * A filled bag shows the source leaf's name inside the filled translation, and an empty bag
     * keeps the default item name.
     */
    @Override
    public Component getName(ItemStack stack)
    {
        Optional<ResourceLocation> sap = getSapSource(stack);
        if (sap.isEmpty())
        {
            return super.getName(stack);
        }

        // An id with no registered block resolves to the registry's default entry (air) rather
        // than null, so the name lookup cannot fail here.
        Block source = BuiltInRegistries.BLOCK.get(sap.get());
        return Component.translatable("item.productivetreesnobees.pollination_bag.filled", source.getName());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag)
    {
        if (getSapSource(stack).isPresent())
        {
            tooltip.add(Component.translatable("item.productivetreesnobees.pollination_bag.tooltip.filled").withStyle(ChatFormatting.GRAY));
        }
        else
        {
            tooltip.add(Component.translatable("item.productivetreesnobees.pollination_bag.tooltip.empty").withStyle(ChatFormatting.GRAY));
        }
    }

    @Override
    public InteractionResult useOn(UseOnContext context)
    {
        Level level = context.getLevel();
        Player player = context.getPlayer();
        // Uses without a player pass, because both branches need a player to message and to give
        // the filled bag to.
        if (player == null)
        {
            return InteractionResult.PASS;
        }

        BlockPos leafPos = context.getClickedPos();
        BlockState leafState = level.getBlockState(leafPos);
        if (!TreeBreeding.isPollinatable(leafState))
        {
            // PASS rather than FAIL, so clicks on any other block fall through to normal handling.
            return InteractionResult.PASS;
        }

        ItemStack held = context.getItemInHand();
        Optional<ResourceLocation> source = getSapSource(held);
        if (source.isEmpty())
        {
            // Only the server changes the stack, plays the sound and sends the action-bar message;
            // sidedSuccess gives SUCCESS on the client and CONSUME on the server, so both sides
            // agree the click was used.
            if (!level.isClientSide)
            {
                ResourceLocation leafId = BuiltInRegistries.BLOCK.getKey(leafState.getBlock());
                fillOneBagWithSap(player, held, leafId);
                level.playSound(null, leafPos, SoundEvents.BRUSH_GENERIC, SoundSource.BLOCKS, 0.7F, 1.15F);
                player.displayClientMessage(Component.translatable("message.productivetreesnobees.sap_collected", leafState.getBlock().getName()), true);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }

        // Filled-bag branch: the target must pass the grown-tree check and the block below must be
        // replaceable, and each failure messages the player on the server and returns FAIL on both
        // sides.
        if (!TreeBreeding.isMatureTreeLeaf(level, leafPos, leafState))
        {
            if (!level.isClientSide)
            {
                player.displayClientMessage(Component.translatable("message.productivetreesnobees.grown_tree_required"), true);
            }
            return InteractionResult.FAIL;
        }

        BlockPos bagPos = leafPos.below();
        if (!level.getBlockState(bagPos).canBeReplaced())
        {
            if (!level.isClientSide)
            {
                player.displayClientMessage(Component.translatable("message.productivetreesnobees.space_below_required"), true);
            }
            return InteractionResult.FAIL;
        }

        // The client stops once the checks it can run locally have passed; the recipe roll and
        // placement happen only on the server, so the client never places a block or shrinks the
        // stack by itself.
        if (level.isClientSide)
        {
            return InteractionResult.SUCCESS;
        }

        ItemStack offspring = TreeBreeding.chooseOffspring(level, source.get(), leafState);
        // An empty result means no recipe pairs the two leaves or the stored id is unknown, and
        // the bag is kept.
        if (offspring.isEmpty())
        {
            player.displayClientMessage(Component.translatable("message.productivetreesnobees.invalid_cross"), true);
            return InteractionResult.FAIL;
        }

        if (!level.setBlock(bagPos, ModBlocks.POLLINATION_BAG.get().defaultBlockState(), Block.UPDATE_ALL))
        {
            return InteractionResult.FAIL;
        }

        // If no bag block entity appears, the just-placed block is removed so that no bag exists
        // without cross data, and the item is not consumed.
        if (!(level.getBlockEntity(bagPos) instanceof PollinationBagBlockEntity bag))
        {
            level.removeBlock(bagPos, false);
            return InteractionResult.FAIL;
        }

        // The offspring is rolled now and stored with both leaf ids, not chosen later by the
        // block.
        ResourceLocation targetLeaf = BuiltInRegistries.BLOCK.getKey(leafState.getBlock());
        bag.attach(source.get(), targetLeaf, offspring);

        if (!player.isCreative())
        {
            held.shrink(1);
        }

        level.playSound(null, bagPos, SoundEvents.WOOL_PLACE, SoundSource.BLOCKS, 0.8F, 1.0F);
        // Called on the server with true so that the swing is also sent to this player's own
        // client.
        player.swing(context.getHand(), true);
        return InteractionResult.SUCCESS;
    }

    private static void fillOneBagWithSap(Player player, ItemStack held, ResourceLocation leafId)
    {
        // A single bag is tagged in place.
        if (held.getCount() == 1)
        {
            setSapSource(held, leafId);
            return;
        }

        // For a larger stack, one bag is split off so the rest stay empty and stackable; for
        // example, a stack of 5 leaves 4 empty bags in hand and one filled bag in the inventory.
        held.shrink(1);
        // The new stack starts from the item's default components, so other data on the held stack
        // is not carried over.
        ItemStack filled = new ItemStack(held.getItem());
        setSapSource(filled, leafId);
        if (!player.getInventory().add(filled))
        {
            // When the inventory has no room, the filled bag is dropped at the player instead of
            // being lost.
            player.drop(filled, false);
        }
    }

    /**
     * Returns empty when there is no custom data or sap key, or the stored text does not parse as a
     * resource location, so the bag is then treated as empty.
     */
    public static Optional<ResourceLocation> getSapSource(ItemStack stack)
    {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null)
        {
            return Optional.empty();
        }
        // The tag is a copy, so reading it never changes the stack's stored data.
        CompoundTag tag = customData.copyTag();
        // Prefers the current key and falls back to the legacy one; when neither is present, the
        // check on the next line fails and the result is empty.
        String key = tag.contains(SAP_SOURCE_KEY) ? SAP_SOURCE_KEY : LEGACY_SOURCE_KEY;
        // ResourceLocation.read yields an error result for malformed text, and result() turns that
        // into an empty Optional.
        return tag.contains(key) ? ResourceLocation.read(tag.getString(key)).result() : Optional.empty();
    }

    public static void setSapSource(ItemStack stack, ResourceLocation leafId)
    {
        // Other custom-data entries are kept: the existing tag is copied, edited, and set back as
        // a new component, because the component itself is not edited in place.
        CustomData existing = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        CompoundTag tag = existing.copyTag();
        tag.putString(SAP_SOURCE_KEY, leafId.toString());
        tag.remove(LEGACY_SOURCE_KEY);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

}
