/** Stand-in for the game's MobEffects. */
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {

    /** SPEED */
    public static final Potion field_76424_c = new Potion("moveSpeed");
    /** JUMP_BOOST */
    public static final Potion field_76430_j = new Potion("jump");
    /** NAUSEA */
    public static final Potion field_76431_k = new Potion("confusion");
    /** NIGHT_VISION */
    public static final Potion field_76439_r = new Potion("nightVision");
}
