/** Stand-in for the game's WorldProvider: which dimension a world is. */
package net.minecraft.world;

public class WorldProvider {

    private final int dimension;

    public WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }

    /** hasNoSky: true in the Nether */
    public boolean func_177495_o() {
        return dimension == -1;
    }
}
