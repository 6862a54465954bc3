/*
 * Client screen for the saw that draws itself from four field values the tile entity reports: fuel
 * left (0), fuel total (1), cut time (2) and cut total (3). The background pass blits the panel,
 * then a flame whose height follows the fuel left, then an arrow whose width follows the cut. The
 * foreground pass only prints the two titles.
 */
package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.container.ContainerSaege;
import briberix.common.tileentity.machines.TileEntitySaege;

/**
 * Client-only screen for the saw; shows the flame and the cut progress.
 */
@SideOnly(Side.CLIENT)
public class GuiSaege extends GuiContainer {
	
	private static final ResourceLocation saegeGuiTextures = new ResourceLocation(
			"sem:textures/gui/steamsaw.png");
	private final InventoryPlayer playerInventory;
	private TileEntitySaege tileSaege;

	public GuiSaege(InventoryPlayer playerInv, TileEntitySaege saege){
		super(new ContainerSaege(playerInv, saege));
		this.playerInventory = playerInv;
		this.tileSaege = saege;
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		String s = this.tileSaege.func_145748_c_().func_150254_d();
		// Centred title: half the panel width minus half the text width.
		this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
		// The y works out to 94 pixels above the bottom edge of the panel.
		this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150254_d(), 8, this.field_147000_g - 96 + 2,
				4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(saegeGuiTextures);
		// Offsets that centre the panel on the screen.
		int i = (this.field_146294_l - this.field_146999_f) / 2;
		int j = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		if (tileSaege.isBurning()) {
			int i1 = this.getBurnTimeRemainingScaled(13);
			// The flame grows upward from its base: with scale 13 and half the fuel left, i1 is 6,
			// so a 14 by 7 strip from texture column 176, row 6 is drawn at panel y 42.
			this.func_73729_b(i + 13, j + 36 + 12 - i1, 176, 12 - i1, 14, i1 + 1);
		}

		// The arrow (86x36 below the panel in the texture) grows from the left.
		int l = this.getCookProgressScaled(86);
		this.func_73729_b(i + 30, j + 20, 0, 166, l, 36);
	}

	private int getCookProgressScaled(int pixels) {
		int cookTime = this.tileSaege.func_174887_a_(2);
		int totalCookTime = this.tileSaege.func_174887_a_(3);
		// Zero total or zero progress gives an empty arrow and avoids dividing by zero; 100 of 200
		// ticks gives 43 of 86 pixels.
		return totalCookTime != 0 && cookTime != 0 ? cookTime * pixels / totalCookTime : 0;
	}

	private int getBurnTimeRemainingScaled(int pixels) {
		int burnTimeTotal = this.tileSaege.func_174887_a_(1);

		if (burnTimeTotal == 0) {
			// A zero total is replaced so the division is defined; the flame then scales against
			// 200 ticks.
			burnTimeTotal = 200;
		}

		return this.tileSaege.func_174887_a_(0) * pixels / burnTimeTotal;
	}
}
