/*
 * Backs a 27-slot storage block. Item stacks sit in a fixed list that a Containerschrank works on,
 * and the slots plus an optional custom name are saved to and loaded from NBT. When a player opens
 * or closes it, numPlayersUsing changes and is broadcast as block event 1, and func_145842_c
 * stores that count wherever the event arrives. Nearby blocks are notified after each change.
 */
package briberix.common.tileentity.storage;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.NonNullList;

import briberix.common.container.Containerschrank;

public class TileEntityschrank extends TileEntityLockable implements IInventory {
	
	/**
	 * Holds 27 entries to match func_70302_i_ and the bounds check in func_145839_a. Every slot
	 * starts as ItemStack.field_190927_a rather than null.
	 */
	public NonNullList<ItemStack> content = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);
	public int numPlayersUsing;
	
	@Override
	public boolean func_145842_c(int id, int type){
		// Receives the id-1 event that func_174889_b and func_174886_c send. The event's second
		// value is the new player count, so it is stored as is.
		if (id == 1){
			this.numPlayersUsing = type;
			return true;
		}
		else return super.func_145842_c(id, type);
	}
	
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn){
		return new Containerschrank(playerInventory,this, playerIn);
	}
	
	public String func_174875_k(){
		return "sem:WardrobeTileEntity";
	}
	
	/*
	 * IInventory interface
	 */
	private String customName;
	
	public String func_70005_c_(){
		// Falls back to "container.schrank" when customName is null or has zero length.
		return this.func_145818_k_() ? this.customName:"container.schrank";
	}
	
	public boolean func_145818_k_(){
		return this.customName != null && this.customName.length() > 0;
	}
	
	public void setCustomName(String name){
		this.customName = name;
	}
	

	@Override
	public int func_70302_i_() {
		return 27;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.content.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (!this.content.get(index).func_190926_b()){
			ItemStack itemstack;
			
			// If the slot holds no more than the requested count, the whole stack is handed back
			// and the slot is cleared.
			if (this.content.get(index).func_190916_E() <= count){
				itemstack = this.content.get(index);
				this.content.set(index, ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				// Otherwise func_77979_a produces the returned stack. For example, a 10-count
				// stack asked for 4 returns 4 and leaves 6. The slot is cleared only if its count
				// reads 0 afterwards.
				itemstack = this.content.get(index).func_77979_a(count);
				
				if (this.content.get(index).func_190916_E() == 0){
					this.content.set(index, ItemStack.field_190927_a);
				}
				
				this.func_70296_d();
				return itemstack;
			}
		}else return ItemStack.field_190927_a;
		
	}
	

	@Override
	public ItemStack func_70304_b(int index) {
if (!this.content.get(index).func_190926_b()){
			
			ItemStack itemstack = this.content.get(index);
			this.content.set(index, ItemStack.field_190927_a);
			return itemstack;
		}
		else return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.content.set(index, stack);
		
		// The stack is clamped after it goes into the list, so the stored object is the one
		// capped. A 100-count stack ends at 64.
		if (!stack.func_190926_b() && stack.func_190916_E() > this.func_70297_j_()){
			stack.func_190920_e(this.func_70297_j_());
		}
		
		this.func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
		// The list is rebuilt first, so any slot missing from the saved "Items" list stays at
		// ItemStack.field_190927_a.
		this.content = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		
		if (compound.func_150297_b("CustomName", 8)){
			this.customName = compound.func_74779_i("CustomName");
		}
		
        for(int i = 0; i < nbttaglist.func_74745_c(); ++i){
        	NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
        	// The mask reads the byte as 0 to 255. A stored -1 becomes 255, fails the size check
        	// and is skipped.
        	int slot = nbttagcompound1.func_74771_c("Slot") & 255;
        	
        	if (slot >= 0 && slot < this.content.size())
        	{
        		this.content.set(slot, new ItemStack(nbttagcompound1));
        	}
        }
    }
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
		super.func_189515_b(compound);
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.content.size(); ++i)
		{
			if (!this.content.get(i).func_190926_b())
			{
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				// The (byte) cast keeps every index up to 26 exactly. Only non-empty slots are
				// written, each tagged with its index so loading can put it back in place.
				nbttagcompound1.func_74774_a("Slot", (byte)i);
				this.content.get(i).func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}
		compound.func_74782_a("Items", nbttaglist);
		
		if (this.func_145818_k_()){
			compound.func_74778_a("CustomName", this.customName);
		}
		return compound;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while the world still maps this position to this exact tile entity, and
		// while func_70092_e, measured to the block centre (+0.5 on each axis), is at most 64.0.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
		if (!player.func_175149_v()){
			// A negative count is reset to 0 before the increment. Thus -1 becomes 1 after this
			// open, not 0.
			if (this.numPlayersUsing <0){
				this.numPlayersUsing = 0;
			}
			
			++this.numPlayersUsing;
			// Sends the updated count as event 1 so func_145842_c can apply it.
			this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.numPlayersUsing);
			this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);
			this.field_145850_b.func_175685_c(this.field_174879_c.func_177977_b(), this.func_145838_q(), false);
		}
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
		// The count drops only for non-spectators, and only when func_145838_q() is a BlockChest.
		if (!player.func_175149_v() && func_145838_q() instanceof BlockChest){
			--this.numPlayersUsing;
			this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, this.numPlayersUsing);
			this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q(), false);
			this.field_145850_b.func_175685_c(this.field_174879_c.func_177977_b(), this.func_145838_q(), false);
		}
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() { 
		// Empties every slot in place, keeping the list's size of 27.
		for (int i = 0; i < this.content.size(); ++i){
			this.content.set(i, ItemStack.field_190927_a);
		}
	}

	@Override
	public boolean func_191420_l() {
		for (int i = 0; i < this.content.size(); ++i){
			// Returns false at the first non-empty slot. It returns true only after all 27 slots
			// have been checked.
			if (!this.content.get(i).func_190926_b()){
				return false;
			}
		}
		return true;
	}

}
