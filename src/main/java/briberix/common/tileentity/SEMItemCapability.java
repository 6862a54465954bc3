/*
 * Adapts a TileEntitySEM to Forge's item handler interface for one side. Each call is forwarded to
 * the machine, and insert and extract pass along the stored side so the machine can decide per
 * direction.
 */
package briberix.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SEMItemCapability implements IItemHandler, IItemHandlerModifiable {

	private TileEntitySEM machine;
	private EnumFacing side;
	
	public SEMItemCapability(TileEntitySEM machine, EnumFacing side) {
		this.machine = machine;
		this.side = side;
	}
	
	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// Setting a slot goes straight to the machine's slot setter and ignores the side.
		machine.func_70299_a(slot, stack);
	}

	@Override
	public int getSlots() {
		return machine.getSlotCount();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return machine.func_70301_a(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return machine.insertItemStack(slot, stack, side, simulate);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return machine.extractItemStack(slot, amount, side, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		return machine.getSlotLimit(slot);
	}

	
	
}
