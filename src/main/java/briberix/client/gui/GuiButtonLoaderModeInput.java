/*
 * An 18 by 18 button without a label, painted from one slice of the loader texture; its meaning
 * comes from the screen that adds it.
 */
package briberix.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonLoaderModeInput extends GuiButton {

	public GuiButtonLoaderModeInput(int buttonId, int x, int y) {
		super(buttonId, x, y, 18, 18, "");
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int par1, int par2) {

		if (this.field_146125_m) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/loader.png"));
			// Opaque white before copying the slice at u 176, v 36, the third row of the loader
			// button column at u 176.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 176, 36, 18, 18);
		}
	}
}
