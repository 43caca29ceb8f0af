// Minecraft stand-in: text from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;
import com.google.gson.Gson;
import java.io.*;
import java.util.*;
import net.minecraft.ChatFormatting;
public record Component(String key, Object... args) {
    static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    /**
     * Ignores the format, where Minecraft returns a styled copy.
     */
    public Component withStyle(ChatFormatting format) { return this; }
    public String getString() {
        String[] parts = key.split("\\.");
        Object text = parts.length < 2 ? null : LANGUAGES.computeIfAbsent(parts[1], Component::load).get(key);
        return text == null ? key : text.toString().formatted(Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
    }
    static Map<?, ?> load(String namespace) {
        InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in), Map.class);
    }
}
