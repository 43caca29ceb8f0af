// NeoForge stand-in: a registered config is read from config/<modid>-<type>.toml.
package net.neoforged.fml;
import java.nio.file.Path;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
public record ModContainer(String modId) {
    /**
     * Loads the file at once here, where NeoForge registers the config and loads it later.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { spec.load(Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml")); }
}
