/*
 * A 7 by 7 unlabelled dot from the sensor texture; GuiBlockSensor adds it as id 1, shown while the
 * sensor is not inverted.
 */
package briberix.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonRedPointEmty extends GuiButton {

	public GuiButtonRedPointEmty(int buttonId, int x, int y) {
		super(buttonId, x, y, 7, 7, "");
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int par1, int par2) {

		if (this.field_146125_m) {
			mc.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/sensor.png"));
			// Its slice, u 85, v 22, is the spot the sensor screen's background also marks at x +
			// 85, y + 22.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 85, 22, 7, 7);
		}
	}
}
