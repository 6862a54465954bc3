/*
 * Pipe whose PipeInventory is built with an extra argument 2, both on construction and after
 * loading.
 */
package briberix.common.tileentity.transport;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntityPipeSpeed extends TileEntityPipe {
	
	public TileEntityPipeSpeed() {
		pipeInv = new PipeInventory(128, this, 2);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Replaces the inventory the parent just loaded, so the extra 2 is kept after a reload.
		pipeInv = PipeInventory.loadFromNBT(nbt.func_74775_l("pipeInv"), this, 2);
	}
	
}
