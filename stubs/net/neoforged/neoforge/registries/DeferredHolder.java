// NeoForge stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    Registry<R> registry;
    ResourceLocation id;
    DeferredHolder(Registry<R> registry, ResourceLocation id) { this.registry = registry; this.id = id; }
    DeferredHolder(DeferredHolder<R, T> holder) { this(holder.registry, holder.id); }
        public T get() {
        if (!registry.containsKey(id)) throw new NullPointerException("Trying to access unbound value: " + id);
        return (T) registry.get(id);
    }
}
