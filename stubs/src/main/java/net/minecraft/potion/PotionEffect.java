/** Stand-in for the game's PotionEffect: an effect with its duration and amplifier. */
package net.minecraft.potion;

public class PotionEffect {

    private final Potion potion;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;

    public PotionEffect(Potion potion, int duration) {
        this(potion, duration, 0);
    }

    public PotionEffect(Potion potion, int duration, int amplifier) {
        this(potion, duration, amplifier, false, true);
    }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
    }

    /** getPotion */
    public Potion func_188419_a() {
        return potion;
    }

    /** getDuration */
    public int func_76459_b() {
        return duration;
    }

    /** getAmplifier */
    public int func_76458_c() {
        return amplifier;
    }

    /** onUpdate: false once it has run out */
    public boolean func_76455_a() {
        // Only counts down, and goes below zero if called again; the game's version takes the
        // entity, applies the effect while time remains, and stops at zero.
        return --duration > 0;
    }
}
