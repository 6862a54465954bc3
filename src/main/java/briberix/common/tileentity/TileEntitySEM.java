/*
 * Abstract base for the machine tile entities: it owns the slot list, a registry of named integer
 * fields, the custom name and one item-handler wrapper per side, and saves and loads all of them
 * through NBT. Subclasses give the slot count and name, tick through updateEntity, and decide all
 * automated item flow in insertItemStack and extractItemStack, which the side wrappers and the
 * slot-validity check both call. Named fields must be registered before their values are read or
 * changed, and their index doubles as the container field id used by the field getter and setter.
 */
package briberix.common.tileentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

import briberix.common.helper.ItemHelper;

public abstract class TileEntitySEM extends TileEntityLockable implements ITickable {
	
	/**
	 * Sized by calling getSlotCount while this base class is being constructed, so subclasses must
	 * answer it without relying on their own instance fields; loading from NBT replaces this list.
	 */
	private NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(this.getSlotCount(), ItemStack.field_190927_a);
	
	private String customName = "";
	
	// maps a field name to its index in felder
	private HashMap<String, Integer> felderAlias = new HashMap<String, Integer>();
	/**
	 * Index of the last registered field; it stays equal to felder.size() - 1, and -1 means none
	 * are registered. Saving and loading walk 0 to feldCounter inclusive.
	 */
	private int feldCounter = -1;
	/**
	 * Current values of the registered fields, indexed by the number registerIntField handed out.
	 */
	private ArrayList<Integer> felder = new ArrayList<Integer>();
	
	public abstract void updateEntity();
	
	public abstract int getSlotCount();
	
	public abstract String getTEName();
	
	/**
	 * Hooks for subclasses, empty by default; onSlotSet runs from the slot setter when a slot
	 * changes to a different kind of stack.
	 */
	public void onSlotSet(int slot, ItemStack itemStack) {};
	
	public void onInventoryOpen(EntityPlayer player) {};
	
	public void onInventoryClosed(EntityPlayer player) {};
	
	public boolean canPlayerInteract(EntityPlayer player) {
		return true;
	}
	
	public World getLoadedWorld() {
		return field_145850_b;
	}
	
	/**
	 * Indexes at or beyond the slot count are reported empty instead of throwing.
	 */
	public boolean isSlotEmpty(int slot) {
		if(slot < items.size()) {
			return ItemHelper.isStackEmpty(items.get(slot));
		}
		return true;
	}
	
	/**
	 * True only when every listed slot is empty, stopping at the first used one; with no arguments
	 * the answer is true.
	 */
	public boolean areSlotsEmpty(int... slots) {
		boolean ret = true;
		for(int i = 0; i < slots.length; i++) {
			if(!this.isSlotEmpty(slots[i])) {
				ret = false;
				break;
			}
		}
		return ret;
	}
	
	public boolean isSlotUsed(int slot) {
		return !isSlotEmpty(slot);
	}
	
	public boolean areSlotsUsed(int... slots) {
		return !areSlotsEmpty(slots);
	}
	
	public void setSlot(int slot, ItemStack stack) {
		this.func_70299_a(slot, stack);
	}
	
	public void clearSlot(int slot) {
		this.func_70304_b(slot);
	}
	
	public void shrinkSlot(int slot, int count) {
		shrinkSlot(slot, count, false);
	}
	
	/**
	 * Reduces the stack in place; only if that empties the slot does setContainer matter, swapping
	 * in the item's container item when it has one and clearing the slot otherwise.
	 */
	public void shrinkSlot(int slot, int count, boolean setContainer) {
		// an emptied stack no longer reports its item, so keep a copy for the container lookup
		ItemStack before = this.getSlot(slot).func_77946_l();
		this.getSlot(slot).func_190918_g(count);
		if(isSlotEmpty(slot)) {
			if(setContainer) {
				if(before.func_77973_b().hasContainerItem(before)) {
					this.setSlot(slot, before.func_77973_b().getContainerItem(before));
				} else {
					this.clearSlot(slot);
				}
			} else {
				this.clearSlot(slot);
			}
		}
	}
	
	public void growSlot(int slot, int count) {
		this.getSlot(slot).func_190917_f(count);
	}
	
	public void damageSlot(int slot, int damage) {
		damageSlot(slot, damage, true);
	}
	
	/**
	 * Adds damage to the stack in place; with destroy set, a stack whose damage exceeds its
	 * maximum is removed. The two-argument form always destroys.
	 */
	public void damageSlot(int slot, int damage, boolean destroy) {
		this.getSlot(slot).func_77964_b(this.getSlot(slot).func_77952_i() + damage);
		if(destroy && this.getSlot(slot).func_77952_i() > this.getSlot(slot).func_77958_k()) {
			this.clearSlot(slot);
		}
	}
	
	public boolean hasItemStack(ItemStack istack) {
		for(ItemStack itemStack : items) {
			if(ItemHelper.areItemStacksEqualWithNBT(istack, itemStack)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Matches only when the item is the same and the stack's damage value equals damageValue; an
	 * empty slot never matches.
	 */
	public boolean hasSlotItem(int slot, Item item, int damageValue) {
		if(hasSlotItem(slot, item) && this.getSlot(slot).func_77960_j() == damageValue) {
			return true;
		}
		return false;
	}
	
	public boolean hasSlotItem(int slot, Block item, int damageValue) {
		if(hasSlotItem(slot, item) && this.getSlot(slot).func_77960_j() == damageValue) {
			return true;
		}
		return false;
	}
	
	public boolean hasSlotItem(int slot, Item item) {
		if(isSlotUsed(slot) && this.getSlot(slot).func_77973_b() == item) {
			return true;
		}
		return false;
	}
	
	public boolean hasSlotItem(int slot, Block item) {
		return hasSlotItem(slot, Item.func_150898_a(item));
	}
	
	public ItemStack getSlot(int slot) {
		return this.func_70301_a(slot);
	}
	
	public abstract ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing direction, boolean simulate);

	public abstract ItemStack extractItemStack(int slot, int count, EnumFacing direction, boolean simulate);
	
	public abstract int[] getAvailableSlots(EnumFacing side);
	
	/**
	 * Idempotent per name: a known name returns its existing index, a new one gets the next index
	 * and a value of 0. Example: registering "a", "b", then "a" again yields 0, 1, 0.
	 */
	public int registerIntField(String name) {
		if(felderAlias.containsKey(name)) {
			return felderAlias.get(name);
		} else {
			feldCounter++;
			felderAlias.put(name, feldCounter);
			felder.add(0);
			return feldCounter;
		}
	}
	
	/**
	 * The name must already be registered; for an unknown name the alias lookup returns null and
	 * unboxing it throws a NullPointerException. The same holds for the shrink, grow and get
	 * methods.
	 */
	public void setIntField(String name, int value) {
		felder.set(felderAlias.get(name), value);
	}
	
	public void resetIntField(String name) {
		setIntField(name, 0);
	}
	
	public void decreaseIntField(String name) {
		shrinkIntField(name, 1);
	}
	
	public void shrinkIntField(String name, int count) {
		felder.set(felderAlias.get(name), felder.get(felderAlias.get(name)) - count);
	}
	
	public void increaseIntField(String name) {
		growIntField(name, 1);
	}

	public void growIntField(String name, int count) {
		felder.set(felderAlias.get(name), felder.get(felderAlias.get(name)) + count);
	}
	
	public boolean isIntField(String name) {
		return felderAlias.containsKey(name);
	}
	
	public int getIntFieldCount() {
		return felder.size();
	}
	
	public int getIntFieldValue(String name) {
		int feldId = felderAlias.get(name);
		return felder.get(feldId);
	}
	
	public void setCustomName(String name) {
		this.customName = name;
	}
	
	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// The list is rebuilt at the current slot count before loading, so stacks held before the
		// load are dropped rather than merged.
		this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemHelper.EMPTY);
		ItemHelper.loadAllItems(compound, items);
		// The counter fixes how many values are read: keys "0" to felderCounter inclusive from the
		// felder tag.
		feldCounter = compound.func_74762_e("felderCounter");
		NBTTagCompound felderNBT = compound.func_74775_l("felder");
		felder.clear();
		for(int i = 0; i <= feldCounter; i++) {
			felder.add(felderNBT.func_74762_e("" + i));
		}
		NBTTagCompound felderAliasNBT = compound.func_74775_l("felderAlias");
		this.felderAlias.clear();
		for(String key : felderAliasNBT.func_150296_c()) {
			this.felderAlias.put(key, felderAliasNBT.func_74762_e(key));
		}
		// Type 8 is the NBT string tag, so a missing or differently typed CustomName leaves the
		// current name as is.
		if(compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		ItemHelper.saveAllItems(compound, items);
		// CustomName is written only when non-empty, matching how loading reads it back.
		if(this.func_145818_k_()) {
			compound.func_74778_a("CustomName", this.customName);
		}
		
		NBTTagCompound nbtFelderAlias = new NBTTagCompound();
		for(Map.Entry<String, Integer> entry : felderAlias.entrySet()) {
			String key = entry.getKey();
			Integer value = entry.getValue();
			nbtFelderAlias.func_74768_a(key, value);
		}
		compound.func_74782_a("felderAlias", nbtFelderAlias);
		
		NBTTagCompound nbtFelder = new NBTTagCompound();
		for(int i = 0; i <= feldCounter; i++) {
			nbtFelder.func_74768_a(""+i, felder.get(i));
		}
		compound.func_74782_a("felder", nbtFelder);
		compound.func_74768_a("felderCounter", feldCounter);
		return compound;
	}
	
	@Override
	public int func_70302_i_() {
		return this.getSlotCount();
	}
	
	@Override
	public ItemStack func_70301_a(int index) {
		return items.get(index);
	}
	
	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}
	
	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemHelper.getAndSplit(items, index, count);
	}
	
	@Override
	public ItemStack func_70304_b(int index) {
		return ItemHelper.getAndRemove(items, index);
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		ItemStack itemstack = items.get(index);
        // flag is true when the new stack is non-empty and has the same item and tag as the one it
        // replaces. Only when it is false do onSlotSet and the dirty mark run, so a count change
        // of the same kind triggers neither.
        boolean flag = !ItemHelper.isStackEmpty(stack) && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
		items.set(index, stack);
		if(ItemHelper.getStackSize(stack) > this.func_70297_j_()) {
			stack = ItemHelper.setStackSize(stack, this.func_70297_j_());
		}
		if(!flag) {
			this.onSlotSet(index, stack);
			this.func_70296_d();
		}
	}
	
	@Override
	public int func_70297_j_() {
		return 64;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		if(!this.canPlayerInteract(player)) {
			return false;
		}
		// Usable only while the world still has this tile entity at its position and the player's
		// squared distance to the block centre is at most 64, that is within 8 blocks.
		return getLoadedWorld().func_175625_s(field_174879_c) != this ? false : player.func_70092_e(field_174879_c.func_177958_n() + 0.5,field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5) <= 64.0D;
	}
	
	@Override
	public void func_174889_b(EntityPlayer player) {
		this.onInventoryOpen(player);
	}
	
	@Override
	public void func_174886_c(EntityPlayer player) {
		this.onInventoryClosed(player);
	}
	
	@Override
	public int func_174887_a_(int id) {
		// Unknown ids read as 0, while the setter below has no such check and needs an id below
		// the field count.
		if(felder.size() > id) {
			return felder.get(id);
		} else {
			return 0;
		}
	}
	
	@Override
    public void func_174885_b(int id, int value) {
		felder.set(id, value);
    }
	
	@Override
	public int func_174890_g() {
		return felder.size();
	}
	
	@Override
	public boolean func_191420_l() {
		for(int i = 0; i < this.getSlotCount(); i++) {
			if(!this.isSlotEmpty(i)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public void func_174888_l() {
		this.items.clear();
	}
	
	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? this.customName : "container." + this.getTEName();
	}
	
	@Override
	public boolean func_145818_k_() {
		return this.customName != null && this.customName.length() > 0;
	}
	
	@Override
	public String func_174875_k() {
		return "sem:" + this.getTEName();
	}
	
	@Override
	public void func_73660_a() {
		updateEntity();
	}
	
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// A stack counts as valid when a simulated insert from the top side would take all of it.
		return ItemHelper.isStackEmpty(this.insertItemStack(index, stack, EnumFacing.UP, true));
	}
	
	public int getSlotLimit(int slot) {
		return 64;
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// The item handler is offered for every side, including null.
		if(facing == null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return true;
		} else if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return true;
		} else {
			return super.hasCapability(capability, facing);
		}
	}
	
	/**
	 * One wrapper per side, created with the tile entity and reused for every lookup, so each
	 * reports its own side to insertItemStack and extractItemStack.
	 */
	private SEMItemCapability capaUp = new SEMItemCapability(this, EnumFacing.UP);
	private SEMItemCapability capaDown = new SEMItemCapability(this, EnumFacing.DOWN);
	private SEMItemCapability capaNorth = new SEMItemCapability(this, EnumFacing.NORTH);
	private SEMItemCapability capaEast = new SEMItemCapability(this, EnumFacing.EAST);
	private SEMItemCapability capaSouth = new SEMItemCapability(this, EnumFacing.SOUTH);
	private SEMItemCapability capaWest = new SEMItemCapability(this, EnumFacing.WEST);
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// A null side and any side not matched below get the top-side wrapper.
		if(facing == null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaUp);
		} else if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			if(facing == EnumFacing.UP) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaUp);
			} else if(facing == EnumFacing.DOWN) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaDown);
			} else if(facing == EnumFacing.NORTH) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaNorth);
			} else if(facing == EnumFacing.EAST) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaEast);
			} else if(facing == EnumFacing.SOUTH) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaSouth);
			} else if(facing == EnumFacing.WEST) {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaWest);
			} else {
				return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(capaUp);
			}
		} else {
			return super.getCapability(capability, facing);
		}
	}
	
	
	
}
