/*
 * A 7 by 8 unlabelled button drawn from the sensor texture; GuiBlockSensor adds it as id 3 to
 * raise the sensor distance.
 */
package briberix.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonPfeilUp extends GuiButton {

	public GuiButtonPfeilUp(int buttonId, int x, int y) {
		super(buttonId, x, y, 7, 8, "");
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int par1, int par2) {

		if (this.field_146125_m) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/sensor.png"));
			// Colour reset to opaque white so a leftover tint does not colour the slice at u 113,
			// v 16.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 113, 16, 7, 8);
		}
	}
}
