/** Stand-in for the game's ModelResourceLocation: a model name with its variant. */
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {

    private final String variant;

    /**
     * Unlike the game, which splits off any variant after #, this keeps it in the location.
     */
    public ModelResourceLocation(String location) {
        this(location, "normal");
    }

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant;
    }

    /** getVariant */
    public String func_177518_c() {
        return variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
