/*
 * Shows the melker's container screen. The foreground pass centres the tile entity's display name
 * and adds the player inventory label. The background pass draws the panel, a progress bar scaled
 * from two of the tile entity's numbered fields, and two fixed 7x7 markers. The tick method
 * re-runs the screen's init once per second, while init and the button handler only call the
 * parent.
 */
package briberix.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.container.ContainerMelker;
import briberix.common.tileentity.machines.TileEntityMelker;

@SideOnly(Side.CLIENT)
public class GuiMelker extends GuiContainer {
	
	private static final ResourceLocation melkerGuiTextures = new ResourceLocation(
			"sem:textures/gui/melker.png");
	private final InventoryPlayer playerInventory;
	private TileEntityMelker tileMelker;

	public GuiMelker(InventoryPlayer playerInv, TileEntityMelker tileEntity){
		super(new ContainerMelker(playerInv, tileEntity));
		this.playerInventory = playerInv;
		this.tileMelker = tileEntity;
	}

	/**
	 * Holds the milliseconds of the last re-init; starting at 0 triggers one on the first tick.
	 */
	long update = 0;

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		if (System.currentTimeMillis() - update >= 1000) {
			update = System.currentTimeMillis();
			func_73866_w_();
		}
	}

	@Override
	public void func_73863_a(int par1, int par2, float par3) {
		for (int k = 0; k < this.field_146292_n.size(); ++k) {
			this.field_146292_n.get(k).func_146112_a(this.field_146297_k, par1, par2);
		}
		super.func_73863_a(par1, par2, par3);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

	}

	@Override
	protected void func_146284_a(GuiButton guibutton) throws IOException {
		super.func_146284_a(guibutton);
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		String s = this.tileMelker.func_145748_c_().func_150260_c();
		// The title is centred by subtracting half its rendered width from half the panel width.
		this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
		this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(melkerGuiTextures);
		int i = (this.field_146294_l - this.field_146999_f) / 2;
		int j = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		// The bar is drawn l+1 pixels wide, so even zero progress shows a one-pixel sliver. For
		// example, cook 50 of 200 gives 62*50/200 = 15 and a 16-pixel bar.
		int l = this.getCookProgressScaled(62);
		this.func_73729_b(i + 45, j + 23, 176, 14, l + 1, 29);

		// Both markers are placed from the screen centre rather than the panel corner, and both
		// use the same 7x7 sprite.
		this.func_73729_b(this.field_146294_l / 2 - 4, this.field_146295_m / 2 - 22, 190, 0, 7, 7);

		this.func_73729_b(this.field_146294_l / 2 + 12, this.field_146295_m / 2 - 22, 190, 0, 7, 7);
	}

	private int getCookProgressScaled(int pixels) {
		int cookTime = this.tileMelker.func_174887_a_(2);
		int totalCookTime = this.tileMelker.func_174887_a_(3);
		// Returns 0 when either field is 0, which also keeps the expression from dividing by zero.
		return totalCookTime != 0 && cookTime != 0 ? cookTime * pixels / totalCookTime : 0;
	}

	private int getBurnTimeRemainingScaled(int pixels) {
		int burnTimeTotal = this.tileMelker.func_174887_a_(1);

		// A total of 0 falls back to 200, so the division always has a nonzero divisor.
		if (burnTimeTotal == 0) {
			burnTimeTotal = 200;
		}

		return this.tileMelker.func_174887_a_(0) * pixels / burnTimeTotal;
	}
}
