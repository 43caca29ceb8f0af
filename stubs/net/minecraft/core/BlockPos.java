// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
public record BlockPos(int x, int y, int z) {
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
    public BlockPos below() { return offset(0, -1, 0); }
    /**
     * Empty when a exceeds b on an axis; Minecraft's orders each axis first.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        List<BlockPos> all = new ArrayList<>();
        for (int x = a.x; x <= b.x; x++) for (int y = a.y; y <= b.y; y++) for (int z = a.z; z <= b.z; z++) all.add(new BlockPos(x, y, z));
        return all;
    }
}
