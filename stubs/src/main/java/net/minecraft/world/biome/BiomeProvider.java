/** Stand-in for the game's BiomeProvider: the biome at each column, one biome unless set otherwise. */
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

public class BiomeProvider {

    private final Map<Long, Biome> biomes = new HashMap<Long, Biome>();
    private Biome defaultBiome;

    public BiomeProvider(Biome defaultBiome) {
        this.defaultBiome = defaultBiome;
    }

    /** Sets the biome of one column, as a world's generator does. */
    public void setBiome(int x, int z, Biome biome) {
        biomes.put(((long) x << 32) ^ (z & 0xffffffffL), biome);
    }

    public Biome getBiome(int x, int z) {
        Biome biome = biomes.get(((long) x << 32) ^ (z & 0xffffffffL));
        return biome == null ? defaultBiome : biome;
    }

    /** getBiomes: the biomes of an area, row by row */
    public Biome[] func_76931_a(Biome[] array, int x, int z, int width, int depth, boolean cache) {
        // Ignores cache, which the game uses for aligned 16x16 areas.
        if (array == null || array.length < width * depth) {
            array = new Biome[width * depth];
        }
        for (int i = 0; i < depth; i++) {
            for (int j = 0; j < width; j++) {
                array[i * width + j] = getBiome(x + j, z + i);
            }
        }
        return array;
    }
}
