/** Stand-in for the game's PlayerCapabilities. */
package net.minecraft.entity.player;

public class PlayerCapabilities {

    /** isCreativeMode */
    public boolean field_75098_d;
}
