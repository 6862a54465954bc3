/*
 * Each server tick, finds cows in a box next to the machine, placed by its facing, and counts down
 * an integer timer kept in each cow's entity data. When a timer reaches zero it calls
 * func_94061_f(false) on that cow and restarts the timer at 5000. Automation can neither put items
 * in nor take them out, and the container gives the GUI its view of the four slots.
 */
package briberix.common.tileentity.machines;

import java.util.List;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;

import briberix.common.blocks.BlockSEMMachine;
import briberix.common.container.ContainerMelker;
import briberix.common.tileentity.TileEntitySEM;

public class TileEntityMelker extends TileEntitySEM{
	public static final String MELKER_BURN_TIME = "melkerBurnTime";
	public static final String CURRENT_ITEM_BURN_TIME = "currentItemBurnTime";
	public static final String MELK_TIME = "melkTime";
	public static final String TOTAL_MELK_TIME = "totalMelkTime";
	private static final int[] slots = new int[] {0, 1, 2, 3};

	public TileEntityMelker(){
		registerIntField(MELKER_BURN_TIME);
		registerIntField(CURRENT_ITEM_BURN_TIME);
		registerIntField(MELK_TIME);
		registerIntField(TOTAL_MELK_TIME);
	}

	@Override
	public void updateEntity() {
		// The scan and the timer writes happen only on the server; the client returns at once.
		if (this.getLoadedWorld().field_72995_K){
			return;
		}
        EnumFacing heldFacing= this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockSEMMachine.FACING);//facing
		double xStart = this.field_174879_c.func_177958_n();
		double yStart = this.field_174879_c.func_177956_o();
		double zStart = this.field_174879_c.func_177952_p();
		double xEnd = this.field_174879_c.func_177958_n();
		double yEnd = this.field_174879_c.func_177956_o();
		double zEnd = this.field_174879_c.func_177952_p();
		// The box reaches 0.8 to 3.2 blocks against the facing and 1.2 to either side; facing
		// south, for example, it lies on the north side.
		int vorX = heldFacing.func_82601_c(), vorZ = heldFacing.func_82599_e();
		// Facing south, vorX is 0 and vorZ is 1, so z runs from z-0.8 to z-3.2 and x from x+1.2 to
		// x-1.2; AxisAlignedBB orders each pair itself.
		zStart=zStart-0.8D*vorZ+1.2D*vorX;
		zEnd=zEnd-3.2D*vorZ-1.2D*vorX;
		xStart= xStart -0.8D*vorX +1.2D*vorZ;
		xEnd= xEnd -3.2D*vorX -1.2D*vorZ;
		yEnd= yEnd +1.2D;
		//kühe im bereich vor der maschine
		List<EntityCow> cows = this.field_145850_b.func_175647_a(EntityCow.class, new AxisAlignedBB(xStart, yStart - 0.5, zStart, xEnd, yEnd, zEnd), EntitySelectors.field_94557_a);
		for(EntityCow cow : cows){
			// A cow seen for the first time starts at 0, so it is handled on this same tick; later
			// ticks lower its timer by one.
			if(!cow.getEntityData().func_74764_b("semMilkTimer"))
				cow.getEntityData().func_74768_a("semMilkTimer",0);
			else
				cow.getEntityData().func_74768_a("semMilkTimer",cow.getEntityData().func_74762_e("semMilkTimer")-1);
			if(cow.getEntityData().func_74762_e("semMilkTimer")<=0) {
				System.out.println("Melken");
				cow.func_94061_f(false);
				// The timer only counts down while the cow stays in the box, so the next trigger
				// needs 5000 such updates.
				cow.getEntityData().func_74768_a("semMilkTimer",5000);
            }

		}
	}

	@Override
	public int getSlotCount() {
		return 4;
	}

	@Override
	public String getTEName() {
		return "melker";
	}

	@Override
	public ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing side, boolean simulate) {
		// Returning the whole stack tells the caller nothing was taken in.
		return stack;
	}

	@Override
	public ItemStack extractItemStack(int slot, int amount, EnumFacing side, boolean simulate) {
		// An empty stack means nothing can be extracted.
		return ItemStack.field_190927_a;
	}

	@Override
	public int[] getAvailableSlots(EnumFacing side) {
		return TileEntityMelker.slots;
	}
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerMelker(playerInventory, this);
	}
}
