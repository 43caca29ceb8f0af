/*
 * JUnit tests that boot the mod once through Host, play text commands against a scripted level and
 * compare what a player is shown. The scripts build on each other, and play strips echoes and key
 * prefixes so expectations read as plain messages.
 */
package net.cylania.productivetreesnobees;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.nio.file.*;
import net.cylania.productivetreesnobees.block.PollinationBagBlock;
import net.cylania.productivetreesnobees.config.ModConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class PollinationBagTest {
    /**
     * TREES places oak and birch leaves three blocks apart, adds an oak-plus-birch recipe that
     * gives a sapling at chance 1, and fills a bag from the oak. HUNG hangs that bag under the
     * birch at 3 4 0, and RIPE adds pollen and waits the default 6000 ticks.
     */
    static final String TREES = """
            block 0 5 0 minecraft:oak_leaves distance=1
            block 3 5 0 minecraft:birch_leaves distance=1
            recipe minecraft:oak_leaves minecraft:birch_leaves productivetrees:oak_birch_sapling 1
            give productivetreesnobees:pollination_bag
            use 0 5 0
            """, HUNG = TREES + "use 3 5 0\n", RIPE = HUNG + "give productivetrees:pollen\nuse 3 4 0\nwait 6000\n", PARENTS = "Parents: oak_leaves + birch_leaves\n";

    /** Every test needs the mod booted through its entry class, with its default config. */
    @BeforeAll static void boot() {
        Host.boot();
        assertEquals(6000, ModConfig.maturationTicks());
    }

    /** What the player sees, less commands, prefixes and the first sap message; every roll is as given. */
    static String play(Level level, String commands) {
        StringBuilder shown = new StringBuilder();
        // Lines starting with > are echoed commands. The regex removes untranslated key prefixes
        // of the form word.word. and the action bar tag.
        Host.play(level, commands.lines(), line -> shown.append(line.startsWith(">") ? "" : line.replaceAll("\\w+\\.\\w+\\.|\\[action bar] ", "") + "\n"));
        // Only the first sap message is removed, since every script starts by filling a bag from
        // the oak.
        return shown.toString().replaceFirst("Collected sap from oak_leaves\n", "");
    }

    static String play(String commands) { return play(new Level(() -> 0.5F), commands); }

    /**
     * Three bags are given, and the first use, on the air under the oak, shows nothing; filling
     * one moves it to slot 1. Then 34 sticks take slots 2 to 35 of the 36, so the next filled bag
     * has no room and is dropped.
     */
    @Test void anEmptyBagCollectsSapIntoOneBagOfTheStack() {
        assertEquals("""
                *0: 2 x Pollination Bag
                    Collects sap from a tree's leaves
                 1: 1 x Pollination Bag (oak_leaves)
                    Hangs under another tree's leaves
                Collected sap from oak_leaves
                dropped 1 x Pollination Bag (oak_leaves)
                """, play(TREES.replace("bag", "bag 3\nuse 0 4 0") + "inv\n" + "give minecraft:stick\n".repeat(34) + "use 0 5 0"));
    }

    @Test void aFilledBagHangsWhereThereIsRoomAndTheTreesCross() {
        assertEquals(PARENTS + "Needs pollen\n", play(HUNG + "inv\nlook 3 4 0"));
        assertTrue(play(TREES + "creative\nuse 3 5 0\ninv").startsWith("*0: 1 x Pollination Bag (oak_leaves)"));
        assertTrue(play(TREES.replace("use 0", "use 3") + "use 0 5 0\nlook 0 4 0").endsWith("birch_leaves + oak_leaves\nNeeds pollen\n"));
        assertEquals("Needs free space below the leaves\nThese trees can't be crossed\n",
                play(TREES + "block 3 4 0 minecraft:oak_leaves\nuse 3 5 0\nblock 6 5 0 minecraft:spruce_leaves distance=1\nuse 6 5 0"));
    }

    /**
     * requireGrownTrees is on at boot, so leaves marked persistent refuse the bag. With it written
     * off in a temporary config, the same script hangs the bag.
     */
    @Test void onlyGrownTreesTakeABagWhileTheSettingIsOn(@org.junit.jupiter.api.io.TempDir Path config) throws Exception {
        String placed = TREES.replace("birch_leaves d", "birch_leaves persistent=true d") + "use 3 5 0\nlook 3 4 0\n", refused = "Only hangs on a naturally grown tree\n";
        assertEquals(refused.repeat(2) + "These trees can't be crossed\n", play(placed + """
                block 9 5 0 minecraft:nether_wart_block
                use 9 5 0
                block 9 2 0 minecraft:crimson_stem
                use 9 5 0"""));
        ModConfig.SPEC.load(Files.writeString(config.resolve("c.toml"), "requireGrownTrees = false"));
        assertEquals(PARENTS + "Needs pollen\n", play(placed));
        ModConfig.SPEC.load(config.resolve("none"));
    }

    @Test void pollenStartsMaturationBoneMealShortensItAndTheBagRipensThroughSaves() {
        Level level = new Level(() -> 0.5F);
        String shown = play(level, HUNG + "give minecraft:bone_meal\nuse 3 4 0\ngive productivetrees:pollen 2\nselect 1\nuse 3 4 0\nuse 3 4 0\nselect 0\nuse 3 4 0\nlook 3 4 0\ninv");
        // The first look's 4:15 is 5100 ticks at 20 a second. After 3240 ticks 1860 remain, shown
        // as 1:33; 1839 more leave 21, shown as 2s; 40 more pass the end. A reload follows each
        // wait, so the timer must survive a save, and the stage is appended after each look.
        for (int ticks : new int[] {3240, 1839, 40}) shown += play(level, "wait " + ticks + "\nreload\nlook 3 4 0").replace(PARENTS, "") + level.getBlockState(new BlockPos(3, 4, 0)).getValue(PollinationBagBlock.STAGE);
        assertEquals(PARENTS + "Maturing: 4:15 (0%)\n 1: 1 x pollen\nMaturing: 1:33 (64%)\n1Maturing: 2s (99%)\n2Ready to harvest\n3", shown);
    }

    @Test void aReadyBagIsHarvestedByHandAfterASave() {
        assertEquals("dropped 1 x string\n*0: 1 x oak_birch_sapling\n 1: 1 x string\n", play(RIPE + "reload\nuse 3 4 0\nlook 3 4 0\ninv"));
    }

    @Test void breakingABagGivesBackTheBagOrItsHarvestOnce() {
        assertEquals("dropped 1 x Pollination Bag (oak_leaves)\n", play(HUNG + "break 3 4 0"));
        // At rolls of 0.1 the bonus pollen drops, which it does not at 0.5 in the harvest test.
        // The second break, on air, adds nothing, so the harvest comes only once.
        assertEquals("dropped 1 x oak_birch_sapling\ndropped 1 x pollen\ndropped 1 x string\n", play(new Level(() -> 0.1F), RIPE + "break 3 4 0\nbreak 3 4 0"));
    }
}
