/** Stand-in for the game's IChunkProvider. */
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
