/** Stand-in for the game's BiomeSwamp. */
package net.minecraft.world.biome;

public class BiomeSwamp extends Biome {

    public BiomeSwamp(String name) {
        super(name);
    }
}
