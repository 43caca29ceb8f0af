// Minecraft stand-in.
package net.minecraft.sounds;
public enum SoundEvents { BRUSH_GENERIC, WOOL_PLACE }
