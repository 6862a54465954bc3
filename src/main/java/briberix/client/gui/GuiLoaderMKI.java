/*
 * Shows the loader's container screen and lets the player switch its loader mode and filter mode,
 * with one button for each. The screen keeps its own copy of both modes, taken from the tile
 * entity at construction and again once per second in the tick method. It rebuilds its buttons
 * from that copy, so the button shown follows the current mode. Clicking a button advances the
 * matching mode, writes it into the tile entity, sends a MessageLoaderMKI with position, dimension
 * and both modes to the server, and rebuilds the buttons.
 */
package briberix.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;

import org.lwjgl.opengl.GL11;

import briberix.common.container.ContainerLoaderMKI;
import briberix.common.network.MessageLoaderMKI;
import briberix.common.network.PacketHandler;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;

public class GuiLoaderMKI extends GuiContainer {

	public TileEntityLoaderMKI loaderMKII;
	/**
	 * A value of 0 shows the input button, and any other value shows the output button.
	 */
	public int loaderMode = 0;
	/**
	 * Values 0 to 3 each pick one filter button; any other value leaves the filter button out.
	 */
	public int filterMode = 0;
	
	public GuiLoaderMKI(InventoryPlayer inventoryPlayer, TileEntityLoaderMKI tileEntity) {
		super(new ContainerLoaderMKI(inventoryPlayer, tileEntity));
		loaderMKII = tileEntity;
		loaderMode = loaderMKII.loaderMode;
		filterMode = loaderMKII.filterMode;
	}

	/**
	 * Holds the time in milliseconds of the last refresh; starting at 0 makes the first tick
	 * refresh at once.
	 */
	long update = 0;
	
	@Override
    public void func_73876_c()
    {
        super.func_73876_c();
        // re-read the modes from the tile entity once per second
        if (System.currentTimeMillis() - update >= 1000){
    		update = System.currentTimeMillis();
    		// Overwrites the local modes with the tile entity's and then rebuilds the buttons, so
    		// a mode changed elsewhere shows within about a second.
    		loaderMode = loaderMKII.loaderMode;
    		filterMode = loaderMKII.filterMode;
    		func_73866_w_();
    	}
    }
    
    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("sem:textures/gui/loader.png"));
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        this.field_146289_q.func_78276_b(new TextComponentTranslation(loaderMKII.func_70005_c_(), new Object[0]).func_150254_d(), 60, 5, 4210752);
        this.field_146289_q.func_78276_b(new TextComponentTranslation("container.inventory", new Object[0]).func_150254_d(), 8, this.field_147000_g - 92 + 3, 4210752);
    }
    
    @Override
    public void func_73863_a(int par1, int par2, float par3)
    {
		// Each button is drawn with the mouse position before the parent draw call runs.
		for (int k = 0; k < this.field_146292_n.size(); ++k){
            this.field_146292_n.get(k).func_146112_a(this.field_146297_k, par1, par2);
        } 
		super.func_73863_a(par1, par2, par3);
    }
    
    @Override
    public void func_73866_w_(){		
    	super.func_73866_w_();
    	// Clearing first keeps the repeated rebuilds (one per second plus one per click) from
    	// stacking duplicate buttons.
    	this.field_146292_n.clear();
    	if(loaderMode == 0){
        	// Buttons are placed at fixed offsets from the screen centre, not from the panel's
        	// corner: the loader mode button goes right of centre and the filter button left of
        	// it.
        	field_146292_n.add(new GuiButtonLoaderModeInput(1, this.field_146294_l / 2 + 63,
        			this.field_146295_m / 2 - 26));
        }else{
        	field_146292_n.add(new GuiButtonLoaderModeOutput(2, this.field_146294_l / 2 + 63,
        			this.field_146295_m / 2 - 26));
        }
    	if(filterMode == 0){
        	field_146292_n.add(new GuiButtonLoaderFilterNot(3, this.field_146294_l / 2 - 81,
        			this.field_146295_m / 2 - 26));
        }else if(filterMode == 1){
        	field_146292_n.add(new GuiButtonLoaderFilterRandom(4, this.field_146294_l / 2 - 81,
        			this.field_146295_m / 2 - 26));
        }else if(filterMode == 2){
        	field_146292_n.add(new GuiButtonLoaderFilterPrioFirst(5, this.field_146294_l / 2 - 81,
        			this.field_146295_m / 2 - 26));
        }else if(filterMode == 3){
        	field_146292_n.add(new GuiButtonLoaderFilterPrioOnly(6, this.field_146294_l / 2 - 81,
        			this.field_146295_m / 2 - 26));
        }
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) throws IOException{
    	super.func_146284_a(guibutton);
        // Button ids map to the mode they replace. Ids 1 and 2 flip the loader mode between 0 and
        // 1, and ids 3 to 6 step the filter mode 0 to 1 to 2 to 3 and back to 0. For example, with
        // filterMode 2 the shown button has id 5, and clicking it sets 3.
        if (guibutton.field_146127_k == 1){
        	loaderMode = 1;
        	// Each branch writes the new value three times: into this screen, into the cached tile
        	// entity, and into the tile entity looked up in its world at its position. Only then
        	// does it send both modes to the server.
        	loaderMKII.loaderMode = 1;
        	((TileEntityLoaderMKI)loaderMKII.func_145831_w().func_175625_s(loaderMKII.func_174877_v())).loaderMode = 1;
        	PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(loaderMKII.func_174877_v().func_177958_n(),
        			loaderMKII.func_174877_v().func_177956_o(), loaderMKII.func_174877_v().func_177952_p(), loaderMKII.func_145831_w().field_73011_w.getDimension(),
        			loaderMKII.loaderMode, loaderMKII.filterMode));
        	// Rebuilding right away swaps in the button for the new mode instead of waiting for
        	// the next one-second refresh.
        	this.func_73866_w_();
            return;
        }else if (guibutton.field_146127_k == 2){
        	loaderMode = 0;
        	loaderMKII.loaderMode = 0;
        	((TileEntityLoaderMKI)loaderMKII.func_145831_w().func_175625_s(loaderMKII.func_174877_v())).loaderMode = 0;
        	PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(loaderMKII.func_174877_v().func_177958_n(),
        			loaderMKII.func_174877_v().func_177956_o(), loaderMKII.func_174877_v().func_177952_p(), loaderMKII.func_145831_w().field_73011_w.getDimension(),
        			loaderMKII.loaderMode, loaderMKII.filterMode));
        	this.func_73866_w_();
            return;
        }else if (guibutton.field_146127_k == 3){
        	filterMode = 1;
        	loaderMKII.filterMode = 1;
        	((TileEntityLoaderMKI)loaderMKII.func_145831_w().func_175625_s(loaderMKII.func_174877_v())).filterMode = 1;
        	PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(loaderMKII.func_174877_v().func_177958_n(),
        			loaderMKII.func_174877_v().func_177956_o(), loaderMKII.func_174877_v().func_177952_p(), loaderMKII.func_145831_w().field_73011_w.getDimension(),
        			loaderMKII.loaderMode, loaderMKII.filterMode));
        	this.func_73866_w_();
            return;
        }else if (guibutton.field_146127_k == 4){
        	filterMode = 2;
        	loaderMKII.filterMode = 2;
        	((TileEntityLoaderMKI)loaderMKII.func_145831_w().func_175625_s(loaderMKII.func_174877_v())).filterMode = 2;
        	PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(loaderMKII.func_174877_v().func_177958_n(),
        			loaderMKII.func_174877_v().func_177956_o(), loaderMKII.func_174877_v().func_177952_p(), loaderMKII.func_145831_w().field_73011_w.getDimension(),
        			loaderMKII.loaderMode, loaderMKII.filterMode));
        	this.func_73866_w_();
            return;
        }else if (guibutton.field_146127_k == 5){
        	filterMode = 3;
        	loaderMKII.filterMode = 3;
        	((TileEntityLoaderMKI)loaderMKII.func_145831_w().func_175625_s(loaderMKII.func_174877_v())).filterMode = 3;
        	PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(loaderMKII.func_174877_v().func_177958_n(),
        			loaderMKII.func_174877_v().func_177956_o(), loaderMKII.func_174877_v().func_177952_p(), loaderMKII.func_145831_w().field_73011_w.getDimension(),
        			loaderMKII.loaderMode, loaderMKII.filterMode));
        	this.func_73866_w_();
            return;
        }else if (guibutton.field_146127_k == 6){
        	filterMode = 0;
        	loaderMKII.filterMode = 0;
        	((TileEntityLoaderMKI)loaderMKII.func_145831_w().func_175625_s(loaderMKII.func_174877_v())).filterMode = 0;
        	PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(loaderMKII.func_174877_v().func_177958_n(),
        			loaderMKII.func_174877_v().func_177956_o(), loaderMKII.func_174877_v().func_177952_p(), loaderMKII.func_145831_w().field_73011_w.getDimension(),
        			loaderMKII.loaderMode, loaderMKII.filterMode));
        	this.func_73866_w_();
            return;
        }
    }
}
