/*
 * Client screen for a TileEntityhopboxmki wrapped in a Containerhopboxmki. The background is the
 * hopboxi.png panel centred on screen plus two small 7x7 markers. The foreground shows the tile's
 * name, translated, and the inventory label.
 */
package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;

import org.lwjgl.opengl.GL11;

import briberix.common.container.Containerhopboxmki;
import briberix.common.tileentity.transport.TileEntityhopboxmki;

public class Guihopboxmki extends GuiContainer
{
	/**
	 * Used only to read the name for the title.
	 */
	public TileEntityhopboxmki hopbox;
	
	public Guihopboxmki(InventoryPlayer playerInventory, TileEntityhopboxmki tileEntity) {
		
		super(new Containerhopboxmki(playerInventory, tileEntity));
		hopbox = tileEntity;	
	}
	
    @Override
    protected void func_146976_a(float f, int i, int j) 
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/hopboxi.png"));
        // Top-left corner that centres the panel on screen.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// The texture u offset equals the panel width value, so both markers are copied from
		// columns right of the panel image and placed at x+101 and x+85, 22 pixels down.
		this.func_73729_b(x + 101, y + 22, this.field_146999_f, 0, 7, 7);
		this.func_73729_b(x + 85, y + 22, this.field_146999_f, 0, 7, 7);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// The title starts at a fixed x of 60 and is not centred; the inventory label sits 94
    	// pixels above the panel's bottom.
    	this.field_146289_q.func_78276_b((new TextComponentTranslation(hopbox.func_70005_c_(), new Object[0])).func_150254_d(), 60, 6, 4210752);
    	this.field_146289_q.func_78276_b((new TextComponentTranslation("container.inventory", new Object[0])).func_150254_d(), 8, this.field_147000_g - 96 + 2, 4210752);
    }
}
