// Minecraft stand-in.
package net.minecraft.resources;
import com.mojang.serialization.DataResult;
import java.util.Optional;
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return colon < 1 ? withDefaultNamespace(id.substring(colon + 1)) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }
    /**
     * Never null here; Minecraft's gives null for an invalid id.
     */
    public static ResourceLocation tryParse(String id) { return parse(id); }
    public static DataResult<ResourceLocation> read(String id) { return new DataResult<>(Optional.of(parse(id))); }
    public String toString() { return namespace + ":" + path; }
}
