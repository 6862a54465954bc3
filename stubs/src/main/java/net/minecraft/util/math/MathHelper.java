/** Stand-in for the game's MathHelper: plain math helpers. */
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {

    /** sin */
    public static float func_76126_a(float value) {
        // Exact here; the game reads sine and cosine from a lookup table.
        return (float) Math.sin(value);
    }

    /** cos */
    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    /** floor */
    public static int func_76141_d(float value) {
        return (int) Math.floor(value);
    }

    /** floor */
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    /** abs */
    public static float func_76135_e(float value) {
        return Math.abs(value);
    }

    /** ceil */
    public static int func_76123_f(float value) {
        return (int) Math.ceil(value);
    }

    /** clamp */
    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** clamp */
    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** getInt: a random int from min to max, both included */
    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }
}
