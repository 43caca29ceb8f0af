// Jade stand-in.
package snownee.jade.api;
public interface IWailaCommonRegistration { void registerBlockDataProvider(IServerDataProvider<BlockAccessor> provider, Class<?> blockEntityClass); }
