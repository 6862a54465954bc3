/** Stand-in for the game's BiomeTaiga. */
package net.minecraft.world.biome;

public class BiomeTaiga extends Biome {

    public BiomeTaiga(String name) {
        super(name);
    }
}
