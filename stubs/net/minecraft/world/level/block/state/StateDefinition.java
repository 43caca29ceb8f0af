// Minecraft stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;
public record StateDefinition<O, S>(S any) {
    public static final class Builder<O, S> {
        public final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
        public Builder<O, S> add(Property<?>... properties) {
            // Duplicate properties silently overwrite here, unlike Minecraft, which throws on
            // them.
            for (Property<?> property : properties) defaults.put(property, property.getPossibleValues().get(0));
            return this;
        }
    }
}
