/*
 * Client screen for a steam engine tile, built on a ContainerSteamEngine that joins the player
 * inventory and the tile. Each frame it draws a textured panel with a burn indicator, a level
 * marker and a moving bar, all scaled from values read off the tile, plus one toggle button for
 * the tile's invertedRedstone flag. The button list is rebuilt from that flag after each click and
 * at most once a second from the tick method, so the visible button follows the flag. A click
 * changes the flag locally on both the container and the tile, then sends the tile's position,
 * dimension and new flag to the server in a MessageSteamEngine.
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

import briberix.common.container.ContainerSteamEngine;
import briberix.common.network.MessageSteamEngine;
import briberix.common.network.PacketHandler;
import briberix.common.tileentity.steam.TileEntitySteamEngine;

@SideOnly(Side.CLIENT)
public class GuiSteamEngine extends GuiContainer
{
	/**
	 * Every region drawn in the background layer is copied from this one texture.
	 */
	private static final ResourceLocation steamEngineGuiTextures = new ResourceLocation("sem:textures/gui/pistonengine.png");
	private final InventoryPlayer playerInventory;
	/**
	 * Read on every frame and on every button rebuild, so the screen reflects the tile's current
	 * state.
	 */
	private TileEntitySteamEngine tileSteamEngine;

	public GuiSteamEngine(InventoryPlayer playerInv, TileEntitySteamEngine furnaceInv)
	{
		super(new ContainerSteamEngine(playerInv, furnaceInv));
		this.playerInventory = playerInv;
		this.tileSteamEngine = furnaceInv;
	}
	
	/**
	 * Time in milliseconds of the last periodic rebuild; starting at zero makes the first tick
	 * rebuild at once.
	 */
	long update = 0L;
	
	public void func_73876_c()
    {
        super.func_73876_c();
        // Throttled to once per second, so a flag change made outside this screen shows up within
        // about a second without rebuilding the buttons every tick.
        if(System.currentTimeMillis() - update >= 1000)
        {
        	update = System.currentTimeMillis();
	        this.func_73866_w_();
        }
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// The buttons are drawn here, before the super call.
    	for (int k = 0; k < this.field_146292_n.size(); ++k)
        {
            GuiButton guibutton = this.field_146292_n.get(k);
            guibutton.func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
    	super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void func_73866_w_()
    {
    	super.func_73866_w_();
    	// Clearing first keeps repeated rebuilds from stacking buttons; the two conditions are
    	// opposite, so exactly one button is added: id 1 at centre x+6 while the flag is true,
    	// otherwise id 2 at centre x+22, both over the red points drawn in the background.
    	this.field_146292_n.clear();
    	if(tileSteamEngine.invertedRedstone)this.field_146292_n.add(new GuiButtonRedPointEmty(1,this.field_146294_l / 2 + 6, this.field_146295_m / 2 - 21));
    	if(!tileSteamEngine.invertedRedstone)this.field_146292_n.add(new GuiButtonRedPointEmty2(2,this.field_146294_l / 2 + 22, this.field_146295_m / 2 - 21));
    }
    
    protected void func_146284_a(GuiButton guibutton) throws IOException
    {
    	super.func_146284_a(guibutton);
    	// Id 1 exists only while the flag is true, so pressing it sets the flag to false and the
    	// rebuild swaps in id 2; id 2 does the reverse.
    	if(guibutton.field_146127_k == 1)
    	{
    		((ContainerSteamEngine)this.field_147002_h).invertedRedstone = false;
	        ((ContainerSteamEngine)this.field_147002_h).tileSteamEngine.invertedRedstone = false;
    		this.func_73866_w_();
    	}
    	if(guibutton.field_146127_k == 2)
    	{
    		((ContainerSteamEngine)this.field_147002_h).invertedRedstone = true;
	        ((ContainerSteamEngine)this.field_147002_h).tileSteamEngine.invertedRedstone = true;
    		this.func_73866_w_();
    	}
        // Runs for every click handled here and carries the flag value after the change, with x, y
        // and z from the tile position plus the dimension id.
        PacketHandler.INSTANCE.sendToServer(new MessageSteamEngine(tileSteamEngine.func_174877_v().func_177958_n(), tileSteamEngine.func_174877_v().func_177956_o(), tileSteamEngine.func_174877_v().func_177952_p(), tileSteamEngine.func_145831_w().field_73011_w.getDimension(), tileSteamEngine.invertedRedstone));
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
	@Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        String s = this.tileSteamEngine.func_145748_c_().func_150260_c();
        // Centred by taking half the panel width minus half the text width, six pixels from the
        // top.
        this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
        // Placed 94 pixels above the bottom edge of the panel.
        this.field_146289_q.func_78276_b(this.playerInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    /**
     * Draws the background layer for GuiContainer (everything behind the items)
     */
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
    	
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(steamEngineGuiTextures);
        // Top-left corner of the panel, centred on screen; for a 400 wide screen and a 176 wide
        // panel, k is (400 - 176) / 2 = 112.
        int k = (this.field_146294_l - this.field_146999_f) / 2;
        int l = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
        int i1;
        
        if (TileEntitySteamEngine.isBurning(tileSteamEngine))
        {
            // With tile field 0 at 100 and field 1 at 200, i1 is 100 * 13 / 200 = 6, so a 7 pixel
            // high region from v 6 is drawn at y l+42, growing upward as i1 rises.
            i1 = this.getBurnTimeRemainingScaled(13);
            this.func_73729_b(k + 57, l + 36 + 12 - i1, 176, 12 - i1, 14, i1 + 1);
        }
        
        // The marker rises from l+66 by the scaled value; with field 3 at 50 and field 4 at 100 it
        // moves up 24 pixels.
        this.func_73729_b(k + 77, l + 66 - this.getFuellstandScaled(49), 192, 9, 3, 3); //Speicherfüllstand
        
        // Both red points are drawn every frame; the single toggle button sits on top of one of
        // them.
        this.func_73729_b(this.field_146294_l / 2+6, this.field_146295_m / 2 - 21, 190, 0, 7, 7); //Gui Point_red 
        this.func_73729_b(this.field_146294_l / 2+22, this.field_146295_m / 2 - 21, 190, 0, 7, 7); //Gui Point_red
        // Only the width changes, taken from the scaled animationMove, while the height stays 27.
        this.func_73729_b(this.field_146294_l / 2, this.field_146295_m / 2 - 55, 176, 14, this.getBewegungsdingScaled(44), 27); //Bewegungsbalken
    }

    private int getFuellstandScaled(int balkenSize)
    {
        // A zero value returns early, before the division by field 4.
        int fuellstand = this.tileSteamEngine.func_174887_a_(3);

        if (fuellstand == 0)
        {
            return 0;
        }
        else
        {
            return fuellstand * balkenSize /  this.tileSteamEngine.func_174887_a_(4);
        }
    }
    
    private int getBewegungsdingScaled(int balkenSize)
    {
        // The move is doubled and scaled against 0.6, so an animationMove of 0.15 gives 0.3 * 44 /
        // 0.6 = 22 pixels and 0.3 fills all 44.
        float move = this.tileSteamEngine.animationMove*2;

        if (move == 0)
        {
            return 0;
        }
        else
        {
            return (int)(move * balkenSize /  0.6f);
        }
    }

    private int getBurnTimeRemainingScaled(int maxSize)
    {
        int burnTime = this.tileSteamEngine.func_174887_a_(1);

        // A zero divisor is replaced by 200 so the division below cannot fail; the result is field
        // 0 times maxSize divided by that burn time.
        if (burnTime == 0)
        {
            burnTime = 200;
        }

        return this.tileSteamEngine.func_174887_a_(0) * maxSize / burnTime;
    }
}
