/** Stand-in for the game's Biome: a named biome. */
package net.minecraft.world.biome;

public class Biome {

    private final String biomeName;
    private final boolean snowy;

    /**
     * The game's constructor takes biome properties instead of a name and a snow flag.
     */
    public Biome(String name) {
        this(name, false);
    }

    public Biome(String name, boolean snowy) {
        this.biomeName = name;
        this.snowy = snowy;
    }

    /** getBiomeName */
    public String func_185359_l() {
        return biomeName;
    }

    /** isSnowyBiome */
    public boolean func_76746_c() {
        return snowy;
    }

    @Override
    public String toString() {
        return biomeName;
    }
}
