/** Stand-in for the game's BiomePlains. */
package net.minecraft.world.biome;

public class BiomePlains extends Biome {

    public BiomePlains(String name) {
        super(name);
    }
}
