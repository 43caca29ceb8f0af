// Jade stand-in.
package snownee.jade.api;
public interface IServerDataProvider<T> { void appendServerData(net.minecraft.nbt.CompoundTag data, T accessor); }
