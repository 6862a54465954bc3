/*
 * Client screen for a Geldbeutel container that takes its name and money amount from the shared
 * SEMMain.clientgeldbeutel rather than from the beutel passed in. Each tick keeps the last
 * non-negative money value in oldMoney and re-runs the init method. The foreground shows the money
 * divided by ten and falls back to the kept value whenever the current value is negative.
 */
package briberix.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;

import org.lwjgl.opengl.GL11;

import briberix.common.SEMMain;
import briberix.common.container.Containergeldbeutel;
import briberix.common.container.Geldbeutel;

public class Guigeldbeutel extends GuiContainer
{
	/**
	 * Last non-negative money value seen by the tick method; it stays zero until one arrives.
	 */
	public int oldMoney = 0;
	
	public Guigeldbeutel(InventoryPlayer invPlayer, Geldbeutel beutel) {
		super(new Containergeldbeutel(invPlayer, beutel));
	}
	
    public void func_73876_c()
    {
        super.func_73876_c();
        
        if(SEMMain.clientgeldbeutel.money >= 0)
        {
        	oldMoney = SEMMain.clientgeldbeutel.money;
        }
        this.func_73866_w_();
    }
    
    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        // When the first check is true the name is shown as it is; otherwise it is treated as an
        // I18n key and translated.
        String s = SEMMain.clientgeldbeutel.func_145818_k_() ? SEMMain.clientgeldbeutel.func_70005_c_() : I18n.func_135052_a(SEMMain.clientgeldbeutel.func_70005_c_(), new Object[0]);
        this.field_146289_q.func_78276_b(s, 8, 6, 4210752);
        
        String m = "";
        float geld = 0f;
        // A money value of 125 is shown as 12.5, and a value of -1 with oldMoney at 125 also shows
        // 12.5.
        if(SEMMain.clientgeldbeutel.money >= 0)
        {
        	geld = SEMMain.clientgeldbeutel.money/ 10f;
        }
        else
        {
        	geld = oldMoney/ 10f;
        }
        m = geld + "";
        
        // Centred horizontally, 25 pixels from the top.
        this.field_146289_q.func_78276_b(m, this.field_146999_f / 2 + 0 - this.field_146289_q.func_78256_a(m) / 2, 25, 4210752);
        
        // Placed 124 pixels above the bottom edge, higher than the 94 used by the other screens.
        this.field_146289_q.func_78276_b((new TextComponentTranslation("container.inventory", new Object[0])).func_150254_d(), 8, this.field_147000_g - 126 + 2, 4210752);
    }

    /**
     * Draws the background layer for GuiContainer (everything behind the items)
     */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The texture location is built again on every frame.
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/geldbeutel.png"));
        int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);	
	}
}
