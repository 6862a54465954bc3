/** Stand-in for the game's BiomeDesert. */
package net.minecraft.world.biome;

public class BiomeDesert extends Biome {

    public BiomeDesert(String name) {
        super(name);
    }
}
