/*
 * Shows the modification container screen. The background pass draws the panel and a 50x50 chart
 * to its left. It places a 4x4 marker on the chart from the tile entity's four modifier values. It
 * then draws four 18x18 slot frames from a second texture held by the parent class.
 */
package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import briberix.common.container.ContainerModification;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.TileEntitySEMModifiable;

public class GuiModification extends GuiContainer {

	private TileEntitySEMModifiable modifiable;

	public GuiModification(InventoryPlayer inventoryPlayer, TileEntitySEMModifiable tileEntity) {
		super(new ContainerModification(inventoryPlayer, tileEntity));
		modifiable = tileEntity;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		int i = (this.field_146294_l - this.field_146999_f) / 2;
		int j = (this.field_146295_m - this.field_147000_g) / 2;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/mechanikgui.png"));
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		func_73729_b(x - 68, y + 18, 180, 76, 50, 50);
		func_73729_b(x - 68, y + 18, 180, 76, 50, 50);
		float moveX = 0;
		float moveY = 0;

		// marker offset from the modifier values, clamped to the chart area
		moveX += -modifiable.modifierGeschwindigkeit.getValue() * 7f;
		moveX += modifiable.modifierStabilitaet.getValue() * 7f;
		// The item in slot 4 is checked only when the slot is not null; if it is reglerdampf, the
		// marker moves a further 3.5 pixels left.
		if (modifiable.modification.func_70301_a(4) != null) {
			if (modifiable.modification.func_70301_a(4).func_77973_b() == SEMItems.reglerdampf) {
				moveX += -3.5f;
			}
		}
		moveY += -modifiable.modifierVerbrauch.getValue() * 7f;
		moveY += modifiable.modifierProduktion.getValue() * 7f;
		// Each modifier unit moves the marker 7 pixels, and the clamps keep it within 21 pixels of
		// the chart centre. For example, modifierStabilitaet 4 with modifierGeschwindigkeit 0
		// gives 28, which is cut to 21.
		if (moveX > 21)
			moveX = 21;
		if (moveX < -21)
			moveX = -21;
		if (moveY > 21)
			moveY = 21;
		if (moveY < -21)
			moveY = -21;
		// The float coordinates let half-pixel offsets such as the 3.5 shift reach the draw call.
		func_175174_a(x - 45 + moveX, y + 41 + moveY, 176, 76, 4, 4);

		this.field_146297_k.field_71446_o.func_110577_a(field_147001_a);
		func_73729_b(x - 87, y + 34, 0, 198, 18, 18);
		func_73729_b(x - 17, y + 34, 127, 198, 18, 18);
		func_73729_b(x - 52, y + 70, 36, 198, 18, 18);
		func_73729_b(x - 52, y + 0, 19, 216, 18, 18);
	}
}
