/*
 * Abstract base for item filters: a subclass sets how many filter slots exist and decides, per
 * direction, whether a stack passes the insert, extract, output and active-extract checks. The
 * four flags record which of those modes are switched on and can be changed at any time. The
 * filter slot list holds each distinct stack, compared with NBT, once, and the add and remove
 * methods maintain it. getItemStackForOutput lets a subclass change the stack that is output and
 * by default returns it as given.
 */
package briberix.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;

import briberix.common.helper.ItemHelper;

public abstract class SEMFilter {

	/**
	 * Sized by calling getFilterSlotCount while this base class is being constructed, so
	 * subclasses must answer it without relying on their own instance fields.
	 */
	protected NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(this.getFilterSlotCount(), ItemStack.field_190927_a);
	
	private boolean insert = false;
	private boolean extract = false;
	private boolean output = false;
	
	private boolean activeExtract = false;
	
	public SEMFilter(boolean insert, boolean extract, boolean output, boolean activeExtract) {
		this.insert = insert;
		this.extract = extract;
		this.output = output;
		this.activeExtract = activeExtract;
	}
	
	public abstract boolean  passInsertFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing direction, boolean countEmpty);
	public abstract boolean  passExtractFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing direction, boolean countEmpty);
	public abstract boolean  passOutputFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing direction, boolean countEmpty);
	public abstract boolean  passActiveExtractFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing direction, boolean countEmpty);
	
	public abstract int getFilterSlotCount();
	
	/**
	 * Returns false whenever all slots are used, even if an equal stack is already listed;
	 * otherwise true, placing the stack in the first empty slot unless an equal one is already
	 * there.
	 */
	public boolean addItemToFilter(ItemStack stack) {
		if(this.getUsedFilterSlots() < this.getFilterSlotCount()) {
			for(ItemStack item : items) {
				if(ItemHelper.areItemStacksEqualWithNBT(item, stack)) {
					return true;
				}
			}
			for(int i = 0; i < items.size(); i++) {
				if(items.get(i).func_190926_b()) {
					items.set(i, stack);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Clears every matching slot, not just the first.
	 */
	public void removeItemFromFilter(ItemStack stack) {
		for(int i = 0; i < items.size(); i++) {
			if(ItemHelper.areItemStacksEqualWithNBT(items.get(i), stack)) {
				items.set(i, ItemStack.field_190927_a);
			}
		}
	}
	
	public int getUsedFilterSlots() {
		int ret = 0;
		for(ItemStack stack : items) {
			if(!stack.func_190926_b()) {
				ret++;
			}
		}
		return ret;
	}
	
	public ItemStack getItemStackForOutput(TileEntitySEMFilter te, ItemStack stack, EnumFacing direction) {
		return stack;
	}
	
	public boolean isInsert() {
		return insert;
	}

	public void setInsert(boolean insert) {
		this.insert = insert;
	}

	public boolean isExtract() {
		return extract;
	}

	public void setExtract(boolean extract) {
		this.extract = extract;
	}

	public boolean isOutput() {
		return output;
	}

	public void setOutput(boolean output) {
		this.output = output;
	}

	public boolean isActiveExtract() {
		return activeExtract;
	}

	public void setActiveExtract(boolean activeExtract) {
		this.activeExtract = activeExtract;
	}
	
}
