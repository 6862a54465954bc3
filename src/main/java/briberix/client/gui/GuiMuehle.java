/*
 * Shows the Muehle container screen and lets the player switch its rezeptType between TYP_GROB and
 * TYP_FEIN. The init method shows one button for the current type and is re-run once per second
 * from the tick method. Clicking the button writes the other type into the container's machine and
 * the cached tile entity, rebuilds the button, and sends a MessageMuehle with position, dimension
 * and type to the server. The background pass draws the panel, a burn gauge while the tile entity
 * is burning, a progress bar and two fixed markers.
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

import briberix.common.container.ContainerMuehle;
import briberix.common.network.MessageMuehle;
import briberix.common.network.PacketHandler;
import briberix.common.tileentity.machines.TileEntityMuehle;

@SideOnly(Side.CLIENT)
public class GuiMuehle extends GuiContainer {
	
	private static final ResourceLocation muehleGuiTextures = new ResourceLocation(
			"sem:textures/gui/steammill.png");
	private final InventoryPlayer playerInventory;
	private TileEntityMuehle tileMuehle;

	public GuiMuehle(InventoryPlayer playerInv, TileEntityMuehle muehle){
		super(new ContainerMuehle(playerInv, muehle));
		this.playerInventory = playerInv;
		this.tileMuehle = muehle;
	}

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
		this.field_146292_n.clear();
		// Button 1 appears only for TYP_GROB and button 2 only for TYP_FEIN, so each click brings
		// up the button that switches back; any other type shows no button.
		if (tileMuehle.getIntFieldValue("rezeptType") == TileEntityMuehle.TYP_GROB) {
			field_146292_n.add(new GuiButtonRedPointEmty(1, this.field_146294_l / 2 - 4, this.field_146295_m / 2 - 22));
		}
		if (tileMuehle.getIntFieldValue("rezeptType") == TileEntityMuehle.TYP_FEIN) {
			field_146292_n.add(new GuiButtonRedPointEmty2(2, this.field_146294_l / 2 + 12, this.field_146295_m / 2 - 22));
		}
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) throws IOException {
		super.func_146284_a(guibutton);
		if (guibutton.field_146127_k == 1) {
			((ContainerMuehle) field_147002_h).machine.setIntField("rezeptType", TileEntityMuehle.TYP_FEIN);
			tileMuehle.setIntField("rezeptType", TileEntityMuehle.TYP_FEIN);
			this.func_73866_w_();
		}
		if (guibutton.field_146127_k == 2) {
			((ContainerMuehle) field_147002_h).machine.setIntField("rezeptType", TileEntityMuehle.TYP_GROB);
			tileMuehle.setIntField("rezeptType", TileEntityMuehle.TYP_GROB);
			this.func_73866_w_();
		}

		// The message is sent after every button action, whatever its id, and carries the type
		// read back from the tile entity after the switch.
		PacketHandler.INSTANCE.sendToServer(new MessageMuehle(tileMuehle.func_174877_v().func_177958_n(), tileMuehle.func_174877_v().func_177956_o(),
				tileMuehle.func_174877_v().func_177952_p(), tileMuehle.func_145831_w().field_73011_w.getDimension(),
				tileMuehle.getIntFieldValue("rezeptType")));
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		String s = this.tileMuehle.func_145748_c_().func_150254_d();
		this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
		this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150254_d(), 8, this.field_147000_g - 96 + 2,
				4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(muehleGuiTextures);
		int i = (this.field_146294_l - this.field_146999_f) / 2;
		int j = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		if (tileMuehle.isBurning()) {
			// The gauge shrinks from the top. For example, with field 0 at 100 and field 1 at 200,
			// i1 is 100*13/200 = 6, so 7 rows are drawn starting at j+42.
			int i1 = this.getBurnTimeRemainingScaled(13);
			this.func_73729_b(i + 27, j + 36 + 12 - i1, 176, 12 - i1, 14, i1 + 1);
		}

		int l = this.getCookProgressScaled(62);
		this.func_73729_b(i + 45, j + 23, 176, 14, l + 1, 29);

		this.func_73729_b(this.field_146294_l / 2 - 4, this.field_146295_m / 2 - 22, 190, 0, 7, 7);

		this.func_73729_b(this.field_146294_l / 2 + 12, this.field_146295_m / 2 - 22, 190, 0, 7, 7);
	}

	private int getCookProgressScaled(int pixels) {
		int cookTime = this.tileMuehle.func_174887_a_(2);
		int totalCookTime = this.tileMuehle.func_174887_a_(3);
		// If either field is 0, the bar is empty and no zero divisor is used.
		return totalCookTime != 0 && cookTime != 0 ? cookTime * pixels / totalCookTime : 0;
	}

	private int getBurnTimeRemainingScaled(int pixels) {
		int burnTimeTotal = this.tileMuehle.func_174887_a_(1);

		// A field 1 of 0 falls back to 200, so the division always has a nonzero divisor.
		if (burnTimeTotal == 0) {
			burnTimeTotal = 200;
		}

		return this.tileMuehle.func_174887_a_(0) * pixels / burnTimeTotal;
	}
}
