/** Stand-in for the game's GlStateManager (drawing is not done here). */
package net.minecraft.client.renderer;

public class GlStateManager {

    /** color */
    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
