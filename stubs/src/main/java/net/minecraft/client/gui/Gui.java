/** Stand-in for the game's Gui: drawing helpers (drawing is not done here). */
package net.minecraft.client.gui;

public class Gui {

    /** zLevel */
    protected float field_73735_i;

    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    /** drawTexturedModalRect */
    public void func_175174_a(float x, float y, int textureX, int textureY, int width, int height) {
    }
}
