// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
/**
 * Compared by identity here, where Minecraft's Property is equal by name and value class.
 */
public class Property<T extends Comparable<T>> {
    String name;
    List<T> values;
    public Property(String name, List<T> values) { this.name = name; this.values = values; }
    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    public Optional<T> getValue(String value) { return values.stream().filter(v -> v.toString().equals(value)).findFirst(); }
}
