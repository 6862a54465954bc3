/*
 * Keeps a fixed number of item stacks as a buffer. Adding first tops up stacks that match the
 * incoming one (NBT included), then puts the rest into the first empty slot and hands back
 * whatever did not fit. Removing takes from the first matching stack only, and the slot count,
 * item array and hasItems all look at non-empty slots.
 */
package briberix.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import briberix.common.helper.ItemHelper;

public class SEMBuffer {

	protected NonNullList<ItemStack> items;
	
	public SEMBuffer(int size) {
		items = NonNullList.<ItemStack>func_191197_a(size, ItemStack.field_190927_a);
	}

	/**
	 * Adds an item to the buffer. Returns what is left, or otherwise an empty stack.
	 */
	public ItemStack addItemStackToBuffer(ItemStack stack) {
		// Works on a copy, so the caller's stack is left alone, and the copy itself is what gets
		// stored in an empty slot.
		ItemStack working = stack.func_77946_l();
		for(int i = 0; i < items.size(); i++) {
			ItemStack item = items.get(i);
			if(ItemHelper.areItemStacksEqualWithNBT(item, working)) {
				// aufnahme is the room left in this slot. Example: a slot holds 60 of a maximum 64
				// and 10 arrive, so aufnahme is 4, the slot is filled to 64 and 6 carry on to
				// later matching slots or an empty one.
				int aufnahme = item.func_77976_d() - item.func_190916_E();
				if(aufnahme >= working.func_190916_E()) {
					items.get(i).func_190917_f(working.func_190916_E());
					return ItemStack.field_190927_a;
				} else {
					items.get(i).func_190920_e(item.func_77976_d());
					working.func_190918_g(aufnahme);
				}
			}
		}
		if(!working.func_190926_b()) {
			for(int i = 0; i < items.size(); i++) {
				if(items.get(i).func_190926_b()) {
					items.set(i, working);
					return ItemStack.field_190927_a;
				}
			}
		}
		return working;
	}
	
	public int getUsedSlots() {
		int ret = 0;
		for(int i = 0; i < items.size(); i++) {
			if(!items.get(i).func_190926_b()) {
				ret++;
			}
		}
		return ret;
	}
	
	public ItemStack[] getAllItems() {
		ItemStack[] ret = new ItemStack[this.getUsedSlots()];
		int c = 0;
		for(int i = 0; i < items.size(); i++) {
			if(!items.get(i).func_190926_b()) {
				// The array holds the buffer's own stacks, so changing them changes the buffer.
				ret[c] = items.get(i);
				c++;
			}
		}
		return ret;
	}
	
	/**
	 * Removes (a) item(s) from the buffer.
	 */
	public void removeItemFromBuffer(ItemStack stack) {
		for(int i = 0; i < items.size(); i++) {
			if(ItemHelper.areItemStacksEqualWithNBT(items.get(i), stack)) {
				// Only the first matching slot is reduced; if more is asked for than it holds, the
				// slot is emptied and the surplus is not taken from other slots.
				items.get(i).func_190918_g(stack.func_190916_E());
				if(items.get(i).func_190916_E() <= 0) {
					items.set(i, ItemStack.field_190927_a);
				}
				break;
			}
		}
	}
	
	public boolean hasItems() {
		if(this.getUsedSlots() > 0) {
			return true;
		}
		return false;
	}
	
}
