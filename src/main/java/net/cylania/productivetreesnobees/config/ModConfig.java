/*
 * Defines the mod's NeoForge config spec with two options: the bag maturation time in ticks and
 * the rule limiting bags to grown trees. Both values are defined on one shared builder before SPEC
 * is built from it.
 */
package net.cylania.productivetreesnobees.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Central configuration for the mod. */
public final class ModConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue MATURATION_TICKS = BUILDER
            .comment("How long a pollination bag takes to mature, in game ticks.",
                    "20 ticks = 1 second. The default 6000 ticks is 5 minutes.",
                    "The timer follows world time, so it continues while the orchard chunk is unloaded.")
            .defineInRange("maturationTicks", 6000, 100, 24000);

    public static final ModConfigSpec.BooleanValue REQUIRE_GROWN_TREES = BUILDER
            .comment("Only allow pollination bags to hang on naturally grown, log-connected leaves.")
            .define("requireGrownTrees", true);

    /**
     * SPEC must stay after both definitions, because build takes only what the builder holds at
     * that point.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private ModConfig() {}

    /**
     * Returns the current configured value, which the spec limits to 100 through 24000.
     */
    public static int maturationTicks() { return MATURATION_TICKS.get(); }
}
