/** Stand-in for the game's IChunkGenerator. */
package net.minecraft.world.chunk;

public interface IChunkGenerator {
}
