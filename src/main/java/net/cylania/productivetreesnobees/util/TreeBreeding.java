/*
 * Decides whether a block state counts as a pollinatable leaf and, depending on a config switch,
 * whether it belongs to a grown tree, then picks an offspring stack from ProductiveTrees'
 * pollination recipes. isMatureTreeLeaf builds on isPollinatable, and chooseOffspring resolves the
 * stored source id back to a block and gathers every recipe matching the pair in either order
 * before a weighted roll. All methods are static and keep no state.
 */
package net.cylania.productivetreesnobees.util;

import cy.jdkdigital.productivetrees.recipe.TreePollinationRecipe;
import cy.jdkdigital.productivetrees.registry.ModTags;
import cy.jdkdigital.productivetrees.registry.TreeRegistrator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.cylania.productivetreesnobees.config.ModConfig;

/**
 * <p>Shared tree pollination rules.</p>
 *
 * <p>The actual offspring rules come from ProductiveTrees. This class only decides
 * whether a block is a pollinatable tree leaf and looks up valid crosses in the
 * {@link TreePollinationRecipe} recipes.</p>
 */
public final class TreeBreeding
{
    private TreeBreeding()
    {
    }

    public static boolean isPollinatable(BlockState state)
    {
        return state.is(ModTags.POLLINATABLE);
    }

    public static boolean isMatureTreeLeaf(Level level, BlockPos pos, BlockState state)
    {
        if (!isPollinatable(state))
        {
            return false;
        }

        if (!ModConfig.REQUIRE_GROWN_TREES.get())
        {
            // With the config switch off, any pollinatable block counts as grown.
            return true;
        }

        if (state.hasProperty(LeavesBlock.PERSISTENT) && state.hasProperty(LeavesBlock.DISTANCE))
        {
            // Leaves qualify only when not player-placed and when their distance is below 7; a
            // distance of 7 means no log is within range.
            return !state.getValue(LeavesBlock.PERSISTENT) && state.getValue(LeavesBlock.DISTANCE) < 7;
        }

        if (state.is(Blocks.NETHER_WART_BLOCK))
        {
            // Wart blocks have no leaf properties, so a matching stem anywhere in the 7×7×7 cube
            // around the block serves as the grown-tree check.
            return hasNearbyBlock(level, pos, Blocks.CRIMSON_STEM);
        }

        if (state.is(Blocks.WARPED_WART_BLOCK))
        {
            return hasNearbyBlock(level, pos, Blocks.WARPED_STEM);
        }

        // With the switch on, any other pollinatable block without these properties never counts
        // as grown.
        return false;
    }

    private static boolean hasNearbyBlock(Level level, BlockPos origin, Block wanted)
    {
        // Inclusive corners give 343 positions, and the loop stops at the first match.
        for (BlockPos check : BlockPos.betweenClosed(origin.offset(-3, -3, -3), origin.offset(3, 3, 3)))
        {
            if (level.getBlockState(check).is(wanted))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks an offspring from ProductiveTrees' pollination recipes, weighted by recipe chance.
     * The bag-source leaf can be either participant of the recipe.
     */
    public static ItemStack chooseOffspring(Level level, ResourceLocation sourceLeaf, BlockState targetState)
    {
        Block sourceBlock = BuiltInRegistries.BLOCK.get(sourceLeaf);
        // An unknown id also resolves to air, so getting air for an id that is not air's own means
        // the stored id is invalid.
        if (sourceBlock == Blocks.AIR && !sourceLeaf.equals(BuiltInRegistries.BLOCK.getKey(Blocks.AIR)))
        {
            return ItemStack.EMPTY;
        }

        BlockState sourceState = sourceBlock.defaultBlockState();
        List<TreePollinationRecipe> matches = new ArrayList<>();
        for (RecipeHolder<TreePollinationRecipe> holder : level.getRecipeManager().getAllRecipesFor(TreeRegistrator.TREE_POLLINATION_TYPE.get()))
        {
            TreePollinationRecipe recipe = holder.value();
            // Checking both argument orders lets the bag's source leaf fill either role in the
            // recipe.
            if (recipe.matches(sourceState, targetState) || recipe.matches(targetState, sourceState))
            {
                matches.add(recipe);
            }
        }

        if (matches.isEmpty())
        {
            return ItemStack.EMPTY;
        }

        float totalWeight = 0.0F;
        for (TreePollinationRecipe recipe : matches)
        {
            // Negative chances count as zero weight.
            totalWeight += Math.max(0.0F, recipe.chance);
        }

        if (totalWeight <= 0.0F)
        {
            // When every matching recipe has zero weight, one is picked uniformly instead.
            return matches.get(level.random.nextInt(matches.size())).result.copy();
        }

        // For example, with chances 0.2 and 0.6 the total is 0.8; a roll of 0.5 drops to 0.3 after
        // the first recipe and to -0.3 after the second, so the second is returned.
        float roll = level.random.nextFloat() * totalWeight;
        for (TreePollinationRecipe recipe : matches)
        {
            roll -= Math.max(0.0F, recipe.chance);
            if (roll <= 0.0F)
            {
                return recipe.result.copy();
            }
        }

        // Covers float rounding that leaves the roll just above zero after the last subtraction.
        return matches.getLast().result.copy();
    }
}
