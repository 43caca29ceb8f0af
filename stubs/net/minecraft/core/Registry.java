// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class Registry<T> {
    Map<ResourceLocation, T> byId = new HashMap<>();
    Map<T, ResourceLocation> byValue = new HashMap<>();
    ResourceLocation defaultId;
    public Registry(ResourceLocation defaultId) { this.defaultId = defaultId; }
    /**
     * Replaces a duplicate id silently, where Minecraft's registry throws.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(defaultId)); }
    public ResourceLocation getKey(T value) { return byValue.getOrDefault(value, defaultId); }
}
