// Minecraft stand-in.
package net.minecraft.util;
public interface RandomSource {
    float nextFloat();
    default int nextInt(int bound) { return (int) (nextFloat() * bound); }
    static RandomSource create() { return new java.util.Random()::nextFloat; }
}
