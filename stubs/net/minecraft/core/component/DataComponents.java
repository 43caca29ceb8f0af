// Minecraft stand-in.
package net.minecraft.core.component;
import net.minecraft.world.item.component.CustomData;
public class DataComponents {
    /**
     * A class token here, where Minecraft uses a component type.
     */
    public static final Class<CustomData> CUSTOM_DATA = CustomData.class;
}
