/** Stand-in for Forge's Fluid: a named fluid and the block that is it in the world. */
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Fluid {

    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;
    protected Block block;
    protected int temperature = 300;
    protected int density = 1000;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        // Forge lowercases with the English locale, while this uses the default locale, so names
        // can differ under some locales such as Turkish.
        this.fluidName = fluidName.toLowerCase();
        this.still = still;
        this.flowing = flowing;
    }

    public Fluid setBlock(Block block) {
        this.block = block;
        return this;
    }

    public Block getBlock() {
        return block;
    }

    public String getName() {
        return fluidName;
    }

    public Fluid setTemperature(int temperature) {
        this.temperature = temperature;
        return this;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }
}
