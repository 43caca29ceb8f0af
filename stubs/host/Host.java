// Stand-in for the game: boots the mod, then plays commands and prints what a player sees.
package host;

import cy.jdkdigital.productivetrees.recipe.TreePollinationRecipe;
import cy.jdkdigital.productivetrees.registry.TreeRegistrator;
import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.cylania.productivetreesnobees.ProductiveTreesNoBees;
import net.cylania.productivetreesnobees.compat.jade.PollinationBagJadePlugin;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;
import snownee.jade.api.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;

public final class Host {
    static final Map<Class<?>, IServerDataProvider<BlockAccessor>> DATA = new HashMap<>();
    static final Map<Class<?>, IBlockComponentProvider> TOOLTIPS = new HashMap<>();

    public static void main(String[] args) {
        boot();
        play(new Level(RandomSource.create()), new BufferedReader(new InputStreamReader(System.in)).lines(), System.out::println);
    }

    /** As the game loads the mod: its entry class, the registries in order, Jade's plugin. */
    public static void boot() {
        IEventBus bus = BusBuilder.builder().build();
        new ProductiveTreesNoBees(bus, new ModContainer("productivetreesnobees"));
        TreeRegistrator.POLLEN.get();
        for (Registry<?> registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE)) bus.post(new RegisterEvent(registry));
        new PollinationBagJadePlugin().register((provider, type) -> DATA.put(type, provider));
        new PollinationBagJadePlugin().registerClient((provider, type) -> TOOLTIPS.put(type, provider));
    }

    /** One survival player: a use tries the block with the item, then without, then the item. */
    public static void play(Level level, Stream<String> commands, Consumer<String> out) {
        Player player = new Player(level);
        commands.map(String::trim).filter(line -> !line.isEmpty() && !line.startsWith("#")).forEach(line -> {
            out.accept("> " + line);
            try {
                run(player, level, line.split("\\s+"), out);
            } catch (RuntimeException e) {
                out.accept("cannot run '" + line + "': " + e);
            }
            player.messages.forEach(message -> out.accept("[action bar] " + message.getString()));
            player.messages.clear();
            // Drops are printed and then put straight into the inventory, whereas in the game they
            // would lie as item entities until picked up.
            level.drops.forEach(stack -> out.accept("dropped " + describe(stack)));
            level.drops.forEach(player.getInventory()::add);
            level.drops.clear();
        });
    }

    private static void run(Player player, Level level, String[] words, Consumer<String> out) {
        BlockPos pos = words[0].matches("block|use|break|look") ? new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])) : null;
        BlockHitResult hit = new BlockHitResult(pos);
        ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
        List<ItemStack> items = player.getInventory().items;
        switch (words[0]) {
            case "block" -> {
                BlockState state = lookup(BLOCK, words[4]).defaultBlockState();
                for (int i = 5; i < words.length; i++) state = with(state, words[i].split("="));
                level.setBlock(pos, state, Block.UPDATE_ALL);
            }
            case "recipe" -> {
                ResourceLocation id = ResourceLocation.parse(words[3]);
                Item result = ITEM.containsKey(id) ? ITEM.get(id) : ITEM.register(id, new Item(null));
                level.getRecipeManager().add(TreeRegistrator.TREE_POLLINATION_TYPE.get(), new RecipeHolder<>(new TreePollinationRecipe(
                        lookup(BLOCK, words[1]), lookup(BLOCK, words[2]), new ItemStack(result), Float.parseFloat(words[4]))));
            }
            case "give" -> player.getInventory().add(new ItemStack(lookup(ITEM, words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "select" -> player.getInventory().selected = Objects.checkIndex(Integer.parseInt(words[1]), 9);
            case "creative", "survival" -> player.creative = words[0].equals("creative");
            case "use" -> {
                BlockState state = level.getBlockState(pos);
                if (state.useItemOn(held, level, player, InteractionHand.MAIN_HAND, hit) == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
                        && state.useWithoutItem(level, player, hit) == InteractionResult.PASS && !held.isEmpty()) held.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
            }
            // A plain removal: unlike a player breaking a block in the game, no loot table, tool
            // or player hook runs.
            case "break" -> level.removeBlock(pos, false);
            case "wait" -> { for (int i = Integer.parseInt(words[1]); i > 0; i--) level.tick(); }
            case "look" -> {
                BlockAccessor accessor = new BlockAccessor(level.getBlockEntity(pos), level, new CompoundTag());
                DATA.forEach((type, provider) -> { if (type.isInstance(accessor.getBlockEntity())) provider.appendServerData(accessor.getServerData(), accessor); });
                TOOLTIPS.forEach((type, provider) -> { if (type.isInstance(level.getBlockState(pos).getBlock())) provider.appendTooltip(line -> out.accept(line.getString()), accessor, null); });
            }
            case "inv" -> items.stream().filter(stack -> !stack.isEmpty()).forEach(stack -> {
                List<Component> tooltip = new ArrayList<>();
                stack.getItem().appendHoverText(stack, null, tooltip, null);
                out.accept((stack == held ? "*" : " ") + items.indexOf(stack) + ": " + describe(stack));
                tooltip.forEach(line -> out.accept("    " + line.getString()));
            });
            // Acts as a save and load. Each block entity is replaced by a fresh one loaded from
            // its own saved tag, and no chunk or file is written.
            case "reload" -> level.blockEntities.replaceAll((at, old) -> {
                var loaded = ((BaseEntityBlock) old.getBlockState().getBlock()).newBlockEntity(at, old.getBlockState());
                loaded.setLevel(level);
                loaded.loadWithComponents(old.saveWithoutMetadata(null), null);
                return loaded;
            });
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private static <T> T lookup(Registry<T> registry, String id) {
        return Optional.of(ResourceLocation.parse(id)).filter(registry::containsKey).map(registry::get).orElseThrow(() -> new IllegalArgumentException("unknown id " + id));
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, String[] setting) {
        Property<T> property = (Property<T>) state.getProperties().stream().filter(p -> p.getName().equals(setting[0])).findFirst().orElseThrow();
        return state.setValue(property, property.getValue(setting[1]).orElseThrow());
    }

    private static String describe(ItemStack stack) { return stack.getCount() + " x " + stack.getItem().getName(stack).getString(); }
}
