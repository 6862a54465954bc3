/*
 * Shows the hopbox's container screen. The foreground pass writes the tile entity's translated
 * name and the player inventory label. The background pass binds the hopbox texture, centres the
 * panel on screen and overlays two small sprites.
 */
package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;

import org.lwjgl.opengl.GL11;

import briberix.common.container.ContainerHopboxMKIII;
import briberix.common.tileentity.transport.TileEntityHopboxMKIII;

public class GuiHopboxMKIII extends GuiContainer {

	public TileEntityHopboxMKIII hopbox;
	
	public GuiHopboxMKIII(InventoryPlayer inventoryPlayer, TileEntityHopboxMKIII tileEntity) {
		super(new ContainerHopboxMKIII(inventoryPlayer, tileEntity));
		hopbox = tileEntity;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The title sits at offset 7,6, and the inventory label sits 93 pixels above the panel's
		// bottom edge.
		this.field_146289_q.func_78276_b(new TextComponentTranslation(hopbox.func_70005_c_(), new Object[0]).func_150254_d(), 7, 6, 4210752);
		this.field_146289_q.func_78276_b(new TextComponentTranslation("container.inventory", new Object[0]).func_150254_d(), 8, this.field_147000_g - 96 + 3, 4210752);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/hopboxiii.png"));
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // Both 7x7 sprites come from the texture column that starts right after the panel width,
        // so they sit beside the background image in the file.
        func_73729_b(x + 101, y + 22, this.field_146999_f, 0, 7, 7);
        func_73729_b(x + 85, y + 22, this.field_146999_f, 0, 7, 7);
	}
}
