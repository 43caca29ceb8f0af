// Minecraft stand-in.
package net.minecraft.nbt;
/**
 * Takes any value, where Minecraft's tag holds only Tag values.
 */
public class CompoundTag extends java.util.HashMap<String, Object> {
    public boolean contains(String key) { return containsKey(key); }
    public void putString(String key, String value) { put(key, value); }
    public void putLong(String key, long value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public String getString(String key) { return get(key) instanceof String s ? s : ""; }
    public long getLong(String key) { return get(key) instanceof Number n ? n.longValue() : 0; }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
    public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
