package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;

import org.lwjgl.opengl.GL11;

import briberix.common.container.Containerschrank;
import briberix.common.tileentity.storage.TileEntityschrank;

/**
 * Chest-style screen with three rows of nine over Containerschrank; used by the wardrobe and the
 * iron chest.
 */
public class Guischrank extends GuiContainer
{
	private static final ResourceLocation chestGuiTextures = new ResourceLocation("textures/gui/container/generic_54.png");
	private IInventory schrank;

	public Guischrank(InventoryPlayer playerInventory, TileEntityschrank tileEntity) {
		// The cast selects the IInventory constructor. Without it, the call would resolve to this
		// same constructor.
		this(playerInventory, (IInventory) tileEntity);
	}

	/**
	 * The panel height is fixed at three rows, whatever the inventory's size: 114 + 54 = 168.
	 */
	public Guischrank(InventoryPlayer playerInventory, IInventory inventory) {
		super(new Containerschrank(playerInventory, inventory, playerInventory.field_70458_d));
		this.schrank = inventory;
		// three rows: 114 for the frame and the player inventory plus 18 per row
		this.field_147000_g = 114 + 3 * 18;
	}

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	this.field_146289_q.func_78276_b(this.schrank.func_145748_c_().func_150260_c(), 8, 6, 4210752);
    	// ySize - 96 + 2 puts the label just above the player inventory: 168 - 94 = 74.
    	this.field_146289_q.func_78276_b((new TextComponentTranslation("container.inventory", new Object[0])).func_150254_d(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(chestGuiTextures);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        // the three rows of the chest, then the player inventory from the bottom of the texture
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, 3 * 18 + 17);
        this.func_73729_b(x, y + 3 * 18 + 17, 0, 126, this.field_146999_f, 96);
    }
}
