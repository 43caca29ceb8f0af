// Jade stand-in.
package snownee.jade.api;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
/**
 * A record here; Jade's BlockAccessor is an interface with more accessors.
 */
public record BlockAccessor(BlockEntity getBlockEntity, Level getLevel, CompoundTag getServerData) {}
