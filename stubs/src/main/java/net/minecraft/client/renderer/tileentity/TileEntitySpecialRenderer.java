/** Stand-in for the game's TileEntitySpecialRenderer (drawing is not done here). */
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {

    /** renderTileEntityAt */
    public void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    /** bindTexture */
    protected void func_147499_a(ResourceLocation location) {
    }

    /** getFontRenderer */
    public FontRenderer func_147498_b() {
        // The game takes this font from its renderer dispatcher; this stub uses the client's.
        return Minecraft.func_71410_x().field_71466_p;
    }
}
