/*
 * Client screen for a TileEntityBlockSensor that shows the sensor's name and distance, lets the
 * player flip its inverted mode and steps the distance up from below 10 or down from above 1.
 * initGui(int) builds the button list from the sensor's sensorInverted field: one toggle dot,
 * whose id decides the mode it switches to, plus up and down arrows. Each click sends a
 * MessageBlockSensor with position, dimension, distance and mode to the server through
 * PacketHandler. The buttons are rebuilt after each click and once a second from the update call.
 */
package briberix.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import briberix.common.container.ContainerBlockSensor;
import briberix.common.network.MessageBlockSensor;
import briberix.common.network.PacketHandler;
import briberix.common.tileentity.rest.TileEntityBlockSensor;

@SideOnly(Side.CLIENT)
public class GuiBlockSensor extends GuiContainer {
	/**
	 * Texture for the frame and the two 7x7 marks; the arrow and dot buttons bind this same path
	 * themselves.
	 */
	private static final ResourceLocation sensorGuiTextures = new ResourceLocation("sem:textures/gui/sensor.png");
	private TileEntityBlockSensor sensor;
    private final InventoryPlayer playerInventory;

	public GuiBlockSensor(InventoryPlayer inventoryPlayer, TileEntityBlockSensor sensorTile) {
		super(new ContainerBlockSensor(inventoryPlayer, sensorTile));
		this.sensor = sensorTile;
        this.playerInventory = inventoryPlayer;
	}
	
	/**
	 * Milliseconds of the last rebuild; starting at 0 makes the first update call rebuild at once,
	 * since the elapsed time is then the whole clock value.
	 */
	long update = 0;
	
	@Override
    public void func_73876_c() {
        super.func_73876_c();
        
        // rebuild the buttons once a second so they follow the sensor's state
        if (System.currentTimeMillis() - update >= 1000) {
        	update = System.currentTimeMillis();
        	func_73866_w_();
        }
	}
	
	@Override
	public void func_73863_a(int par1, int par2, float par3) {
	    for(int i = 0; i < this.field_146292_n.size(); ++i) {
          GuiButton guibutton = this.field_146292_n.get(i);
          guibutton.func_146112_a(this.field_146297_k, par1, par2);
        }

       super.func_73863_a(par1, par2, par3);
	}
	
	@Override
    protected void func_146976_a(float f, int par1,int par2) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.field_71446_o.func_110577_a(sensorGuiTextures);
        // Centres the frame: for a field_146294_l of 400 and a field_146999_f of 176, x is (400 -
        // 176) / 2 = 112.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // Both marks come from the strip just right of the frame at u = field_146999_f; for a
        // field_146999_f of 176, x + 101 equals field_146294_l / 2 + 13 and x + 85 equals
        // field_146294_l / 2 - 3, the columns where initGui puts buttons 2 and 1.
        this.func_73729_b(x + 101, y + 22, field_146999_f, 0, 7, 7);
        this.func_73729_b(x + 85, y + 22, field_146999_f, 0, 7, 7);
	}

	@Override
	protected void func_146979_b(int par1, int par2) {
        // The name from func_70005_c_ is used as a translation key and drawn at a fixed spot, not
        // centred.
        this.field_146289_q.func_78276_b(new TextComponentTranslation(sensor.func_70005_c_()).func_150254_d(), 60, 6, 4210752);
        // Appending an empty string turns the int distance into the String the font call needs.
        this.field_146289_q.func_78276_b(sensor.getIntFieldValue("sensorDistance")+"", 124, 22, 4210752);
        this.field_146289_q.func_78276_b(playerInventory.func_145748_c_().func_150254_d(), 8, this.field_147000_g - 129 + 2, 4210752);
	}
	
	@Override
    public void func_73866_w_() {
    	super.func_73866_w_();
    	// Re-reads sensorInverted from the local sensor on every call, so both the timer and the
    	// arrow clicks rebuild the toggle from the tile's current value.
    	this.initGui(sensor.getIntFieldValue("sensorInverted"));
	}
	
	/**
	 * Clearing first makes repeated calls replace the buttons instead of piling them up; three
	 * buttons exist afterwards.
	 */
	public void initGui(int inverted) {    	
         this.field_146292_n.clear();
         
         // When inverted, only button 2, which sets TYP_NORMAL, is offered; any other value offers
         // only button 1, which sets TYP_INVERTED, so each click flips the mode.
         if(inverted == TileEntityBlockSensor.TYP_INVERTED){
 			this.field_146292_n.add(new GuiButtonRedPointEmty2(2, this.field_146294_l / 2 + 13, this.field_146295_m / 2 - 61));
         }else{
     		this.field_146292_n.add(new GuiButtonRedPointEmty(1, this.field_146294_l / 2 - 3, this.field_146295_m / 2 - 61));
         }
         
 		 // The arrows, ids 3 and 4, are added in both modes and share one column, up 11 pixels
 		 // above down.
 		 this.field_146292_n.add(new GuiButtonPfeilUp(3, this.field_146294_l / 2 + 25, this.field_146295_m / 2 - 67));
 		 this.field_146292_n.add(new GuiButtonPfeilDown(4, this.field_146294_l / 2 + 25, this.field_146295_m / 2 - 56));
 	}
	
	@Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);
        // The mode is written to both the screen's sensor and the container's machine before the
        // packet goes out, with the current sensorDistance sent unchanged; initGui is then called
        // with the new mode directly, without the superclass setup that func_73866_w_ runs.
        if(button.field_146127_k == 1){
        	sensor.setIntField("sensorInverted", TileEntityBlockSensor.TYP_INVERTED);
        	((ContainerBlockSensor)field_147002_h).machine.setIntField("sensorInverted", TileEntityBlockSensor.TYP_INVERTED);
    		PacketHandler.INSTANCE.sendToServer(new MessageBlockSensor(sensor.func_174877_v().func_177958_n(), sensor.func_174877_v().func_177956_o(), sensor.func_174877_v().func_177952_p(), sensor.func_145831_w().field_73011_w.getDimension(), sensor.getIntFieldValue("sensorDistance"), TileEntityBlockSensor.TYP_INVERTED));
        	initGui(TileEntityBlockSensor.TYP_INVERTED);
        }
        if(button.field_146127_k == 2){
        	sensor.setIntField("sensorInverted", TileEntityBlockSensor.TYP_NORMAL);
        	((ContainerBlockSensor)field_147002_h).machine.setIntField("sensorInverted", TileEntityBlockSensor.TYP_NORMAL);
    		PacketHandler.INSTANCE.sendToServer(new MessageBlockSensor(sensor.func_174877_v().func_177958_n(), sensor.func_174877_v().func_177956_o(), sensor.func_174877_v().func_177952_p(), sensor.func_145831_w().field_73011_w.getDimension(), sensor.getIntFieldValue("sensorDistance"), TileEntityBlockSensor.TYP_NORMAL));
        	initGui(TileEntityBlockSensor.TYP_NORMAL);
        }
        
        if(button.field_146127_k == 3){
        	// Upper bound: at 9 the packet carries 10, at 10 nothing is sent. This path only sends
        	// the new distance, leaving the local sensor and machine fields as they are, then
        	// rebuilds the buttons.
        	if(sensor.getIntFieldValue("sensorDistance") < 10){
        		PacketHandler.INSTANCE.sendToServer(new MessageBlockSensor(sensor.func_174877_v().func_177958_n(), sensor.func_174877_v().func_177956_o(), sensor.func_174877_v().func_177952_p(), sensor.func_145831_w().field_73011_w.getDimension(), sensor.getIntFieldValue("sensorDistance")+1,sensor.getIntFieldValue("sensorInverted")));
        		func_73866_w_();
        	}
        }
        if(button.field_146127_k == 4){
        	// Lower bound: at 2 the packet carries 1, at 1 nothing is sent; the current
        	// sensorInverted value is passed through unchanged.
        	if(sensor.getIntFieldValue("sensorDistance") > 1){
        		PacketHandler.INSTANCE.sendToServer(new MessageBlockSensor(sensor.func_174877_v().func_177958_n(), sensor.func_174877_v().func_177956_o(), sensor.func_174877_v().func_177952_p(), sensor.func_145831_w().field_73011_w.getDimension(), sensor.getIntFieldValue("sensorDistance")-1,sensor.getIntFieldValue("sensorInverted")));
        		func_73866_w_();
	        }
        }
    }
}
