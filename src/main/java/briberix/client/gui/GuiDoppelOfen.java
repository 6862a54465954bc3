/*
 * Furnace-style screen for a TileEntityDoppelOfen built on ContainerDoppelOfen. The foreground
 * draws the tile's display name centred plus the player inventory label. The background draws the
 * frame, a flame whose height follows the tile's field 0 against field 1, drawn only when
 * TileEntityFurnace.func_174903_a passes for the tile, and an arrow whose width follows field 2
 * against field 3.
 */
package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.container.ContainerDoppelOfen;
import briberix.common.tileentity.machines.TileEntityDoppelOfen;

@SideOnly(Side.CLIENT)
public class GuiDoppelOfen extends GuiContainer {
    private static final ResourceLocation doppelOfenGuiTextures = new ResourceLocation("sem:textures/gui/extfurnace.png");
    private final InventoryPlayer playerInventory;
    private TileEntityDoppelOfen tileDoppelOfen;

    public GuiDoppelOfen(InventoryPlayer playerInv, TileEntityDoppelOfen furnaceInv) {
        super(new ContainerDoppelOfen(playerInv, furnaceInv));
        this.playerInventory = playerInv;
        this.tileDoppelOfen = furnaceInv;
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        String name = this.tileDoppelOfen.func_145748_c_().func_150254_d();
        // Centring is half the frame width minus half the text width, so a 40-pixel name in a
        // 176-wide frame starts at 68.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150254_d(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(doppelOfenGuiTextures);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        int k;

        if (TileEntityFurnace.func_174903_a(this.tileDoppelOfen)) {
            k = this.getBurnTimeRemainingScaled(13);
            // The slice is anchored at its bottom: for k = 6 it starts 12 - 6 = 6 rows down both
            // on screen and in the texture and is 7 rows tall, so the flame shrinks from the top.
            this.func_73729_b(x + 47, y + 36 + 12 - k, 176, 12 - k, 14, k + 1);
        }

        k = this.getCookProgressScaled(24);
        // Width k + 1 keeps one column visible at zero progress; for k = 12 the arrow is 13 wide
        // and always 16 tall.
        this.func_73729_b(x + 79, y + 34, 176, 14, k + 1, 16);
    }

    private int getCookProgressScaled(int scale) {
        int cookTime = this.tileDoppelOfen.func_174887_a_(2);
        int totalCookTime = this.tileDoppelOfen.func_174887_a_(3);
        // Returns 0 when either field is 0, which also avoids dividing by zero; for example 100 of
        // 200 at scale 24 gives 12.
        return totalCookTime != 0 && cookTime != 0 ? cookTime * scale / totalCookTime : 0;
    }

    private int getBurnTimeRemainingScaled(int scale) {
        int currentFuel = this.tileDoppelOfen.func_174887_a_(1);
        // A zero divisor becomes 200 so the division cannot fail; with field 0 at 800 and field 1
        // at 1600, scale 13 gives 6.
        if (currentFuel == 0) currentFuel = 200;
        return this.tileDoppelOfen.func_174887_a_(0) * scale / currentFuel;
    }
}
