// NeoForge stand-in: night-config reads the values and gives a bad one its default.
package net.neoforged.neoforge.common;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.function.Supplier;
public class ModConfigSpec {
    final ConfigSpec rules = new ConfigSpec();
    Config loaded;
    public void load(Path file) {
        Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        rules.correct(config);
        loaded = config;
    }
    public static class Builder {
        final ModConfigSpec spec = new ModConfigSpec();
        /**
         * Discards the comment lines, which NeoForge writes into the config file.
         */
        public Builder comment(String... lines) { return this; }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            spec.rules.defineInRange(path, defaultValue, min, max);
            return bind(new IntValue(), path);
        }
        public BooleanValue define(String path, boolean defaultValue) {
            spec.rules.define(path, defaultValue);
            return bind(new BooleanValue(), path);
        }
        public ModConfigSpec build() { return spec; }
        <V extends ConfigValue<?>> V bind(V value, String path) {
            value.spec = spec;
            value.path = path;
            return value;
        }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        ModConfigSpec spec;
        String path;
        public T get() { return spec.loaded.get(path); }
    }
    public static class IntValue extends ConfigValue<Integer> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
