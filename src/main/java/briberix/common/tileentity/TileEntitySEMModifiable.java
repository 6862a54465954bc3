/*
 * A machine tile entity base that holds a five-slot side inventory: slots 0 to 2 hold modification
 * items, slot 3 a lubricant and slot 4 a regulator. Each tick it sums the four modifier states
 * from slots 0 to 2, plus a stability bonus from one regulator. From the regulator it then decides
 * whether new work may start, and only then runs the parent tick. manageModificationDamage wears
 * the lubricant, or else each modification, by an amount built from how unlike the modifications
 * are, plus the speed modifier, passed through the stability modifier. The slot contents are saved
 * and loaded under their own sub-tag next to the parent's data.
 */
package briberix.common.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

import briberix.api.ILubricant;
import briberix.api.IModification;
import briberix.api.ModificationState;
import briberix.api.ModificationState.ModificationType;
import briberix.common.helper.ItemHelper;
import briberix.common.items.SEMItems;

public abstract class TileEntitySEMModifiable extends TileEntitySEM {

	/**
	 * Shared with its owner through the inventory's back-reference, so marking the inventory dirty
	 * marks this tile dirty.
	 */
	public ModificationInventory modification = new ModificationInventory(this);
	private ModificationInventory modStateOld = null;

	/**
	 * Each of these four objects is reused every tick: calculateNewModifier zeroes it and re-adds
	 * from the current slots, so no value carries over between ticks.
	 */
	public ModificationState modifierVerbrauch = new ModificationState(ModificationType.VERBRAUCH, 0.0F);
	public ModificationState modifierStabilitaet = new ModificationState(ModificationType.STABILITAET, 0.0F);
	public ModificationState modifierProduktion = new ModificationState(ModificationType.PRODUKTION, 0.0F);
	public ModificationState modifierGeschwindigkeit = new ModificationState(ModificationType.GESCHWINDIGKEIT, 0.0F);

	/**
	 * Read through allowWork. In the redstone-regulator case it is only updated on the server, so
	 * a client keeps whatever it last held there.
	 */
	public boolean startNewItem = true;

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		NBTTagCompound machineItems = compound.func_74775_l("SEMModItems");
		// The slots are reset to five empty stacks before loading, so any slot absent from the
		// saved tag ends up empty instead of keeping stale contents.
		modification.items = NonNullList.func_191197_a(5, ItemHelper.EMPTY);
		ItemHelper.loadAllItems(machineItems, this.modification.items);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		NBTTagCompound machineItems = new NBTTagCompound();

		ItemHelper.saveAllItems(machineItems, this.modification.items);
		// Stored under the same "SEMModItems" key that loading reads back.
		compound.func_74782_a("SEMModItems", machineItems);
		return compound;
	}

	@Override
	public void func_73660_a() {
		// Modifiers are refreshed before super.func_73660_a runs, so anything the parent tick
		// reads from them reflects this tick's slots.
		modifierVerbrauch = modification.calculateNewModifier(modifierVerbrauch, ModificationType.VERBRAUCH);
		modifierStabilitaet = modification.calculateNewModifier(modifierStabilitaet, ModificationType.STABILITAET);
		modifierProduktion = modification.calculateNewModifier(modifierProduktion, ModificationType.PRODUKTION);
		modifierGeschwindigkeit = modification.calculateNewModifier(modifierGeschwindigkeit, ModificationType.GESCHWINDIGKEIT);

		// Slot 4 decides startNewItem. An empty slot or any other item lets work start;
		// reglerredstone blocks it while the block is powered or receives a redstone level above
		// zero; reglerrotation allows it only when slot 3 holds an ILubricant.
		if(!modification.func_70301_a(4).func_190926_b()) {
			if(modification.func_70301_a(4).func_77973_b() == SEMItems.reglerredstone) {
				if (!field_145850_b.field_72995_K) {
					if(field_145850_b.func_175640_z(this.func_174877_v()) || field_145850_b.func_175687_A(this.func_174877_v()) > 0) {
						startNewItem = false;
					}else {
						startNewItem = true;
					}
				}
			}else if(modification.func_70301_a(4).func_77973_b() == SEMItems.reglerrotation) {
				if(!modification.func_70301_a(3).func_190926_b()) {
					if(modification.func_70301_a(3).func_77973_b() instanceof ILubricant) {
						startNewItem = true;
					}else {
						startNewItem = false;
					}
				}else {
					startNewItem = false;
				}
			}else
				startNewItem = true;
		}else
			startNewItem = true;

		// Runs after startNewItem is settled, so allowWork answers for the current tick.
		super.func_73660_a();

		modStateOld = this.modification;
	}

	public void manageModificationDamage() {
		// Negative results are clamped to 0 and then raised by one, so each call wears at least
		// one damage point; a modified distance of -2 becomes 0 and then 1.
		int distance = modifierStabilitaet.modify(getTotalDistance());
		if(distance < 0)
			distance = 0;
		distance++;

		boolean damaged = false;

		// The lubricant takes the wear instead of the modifications only when slot 3 is filled and
		// at least one of slots 0 to 2 is filled too.
		if(!(this.modification.items.get(0).func_190926_b() && this.modification.items.get(1).func_190926_b() && this.modification.items.get(2).func_190926_b()) && !this.modification.items.get(3).func_190926_b()) {
			if(this.modification.items.get(3).func_77973_b() instanceof ILubricant) {
				// Damage rises by the whole distance; with damage 98, maximum 100 and distance 3
				// it reaches 101, and the lubricant is swapped for its empty item.
				this.modification.items.get(3).func_77964_b(this.modification.items.get(3).func_77952_i() + distance);
				damaged = true;

				if(this.modification.items.get(3).func_77952_i() >= this.modification.items.get(3).func_77958_k()) {
					this.modification.items.set(3, ((ILubricant)this.modification.items.get(3).func_77973_b()).getEmptyItem());
				}
			}
		}

		// Without a lubricant taking the wear, each filled modification slot takes the same amount
		// and is emptied once its damage reaches its maximum.
		if(!damaged) {
			if(!this.modification.items.get(0).func_190926_b()) {
				this.modification.items.get(0).func_77964_b(this.modification.items.get(0).func_77952_i() + distance);

				if(this.modification.items.get(0).func_77952_i() >= this.modification.items.get(0).func_77958_k()) {
					this.modification.items.set(0, ItemStack.field_190927_a);
				}
			}

			if(!this.modification.items.get(1).func_190926_b()) {
				this.modification.items.get(1).func_77964_b(this.modification.items.get(1).func_77952_i() + distance);

				if(this.modification.items.get(1).func_77952_i() >= this.modification.items.get(1).func_77958_k()) {
					this.modification.items.set(1, ItemStack.field_190927_a);
				}
			}

			if(!this.modification.items.get(2).func_190926_b()) {
				this.modification.items.get(2).func_77964_b(this.modification.items.get(2).func_77952_i() + distance);

				if(this.modification.items.get(2).func_77952_i() >= this.modification.items.get(2).func_77958_k()) {
					this.modification.items.set(2, ItemStack.field_190927_a);
				}
			}
		}
	}

	/**
	 * Adds the distance for each of the three slot pairs (0,1), (0,2) and (2,1), counting a pair
	 * only when both slots hold IModification items, and then the speed modifier applied to zero.
	 * Three single-type modifications of three different types give 2+2+2 = 6 before the speed
	 * term.
	 */
	private int getTotalDistance() {
		int totalDistance = 0;

		if(!this.modification.func_70301_a(0).func_190926_b() && !this.modification.func_70301_a(1).func_190926_b())
			if(this.modification.func_70301_a(0).func_77973_b() instanceof IModification && this.modification.func_70301_a(1).func_77973_b() instanceof IModification)
				totalDistance += getDistanceBetween((IModification) this.modification.func_70301_a(0).func_77973_b(), (IModification) this.modification.func_70301_a(1).func_77973_b());

		if(!this.modification.func_70301_a(0).func_190926_b() && !this.modification.func_70301_a(2).func_190926_b())
			if(this.modification.func_70301_a(0).func_77973_b() instanceof IModification && this.modification.func_70301_a(2).func_77973_b() instanceof IModification)
				totalDistance += getDistanceBetween((IModification) this.modification.func_70301_a(0).func_77973_b(), (IModification) this.modification.func_70301_a(2).func_77973_b());

		if(!this.modification.func_70301_a(2).func_190926_b() && !this.modification.func_70301_a(1).func_190926_b())
			if(this.modification.func_70301_a(2).func_77973_b() instanceof IModification && this.modification.func_70301_a(1).func_77973_b() instanceof IModification)
				totalDistance += getDistanceBetween((IModification) this.modification.func_70301_a(2).func_77973_b(), (IModification) this.modification.func_70301_a(1).func_77973_b());

		totalDistance += modifierGeschwindigkeit.modify(0);
		return totalDistance;
	}

	// How far apart two modifications are: 0 when they affect the same types, up to 2 when they share none
	private int getDistanceBetween(IModification stack1, IModification stack2) {
		if(stack1.getModificationState().length == 1 && stack2.getModificationState().length == 1) {
			if(stack1.getModificationState()[0].getType() == stack2.getModificationState()[0].getType())
				return 0;
			else
				return 2;
		}else if(stack1.getModificationState().length == 2 && stack2.getModificationState().length == 2) {
			// For two two-type modifications, 0 needs the same types in the same positions, so
			// [A,B] against [B,A] scores 1. Below, two four-type items score 0 and a four-type
			// item against any other length scores 1.
			if(stack1.getModificationState()[0].getType() == stack2.getModificationState()[0].getType() && stack1.getModificationState()[1].getType() == stack2.getModificationState()[1].getType())
				return 0;
			else if(stack1.getModificationState()[0].getType() != stack2.getModificationState()[0].getType() && stack1.getModificationState()[0].getType() != stack2.getModificationState()[1].getType() && stack1.getModificationState()[1].getType() != stack2.getModificationState()[0].getType() && stack1.getModificationState()[1].getType() != stack2.getModificationState()[1].getType())
				return 2;
			else
				return 1;
		}else if(stack1.getModificationState().length == 4 && stack2.getModificationState().length == 4)
			return 0;
		else if(stack1.getModificationState().length == 4 || stack2.getModificationState().length == 4)
			return 1;
		else if(stack1.getModificationState().length == 1 && stack2.getModificationState().length == 2) {
			// By here neither item has four types: a single type scores 1 if it equals either of
			// the pair's types and 2 if it equals neither, in whichever argument order.
			if(stack1.getModificationState()[0].getType() != stack2.getModificationState()[0].getType() && stack1.getModificationState()[0].getType() != stack2.getModificationState()[1].getType())
				return 2;
			else
				return 1;
		}else if(stack1.getModificationState().length == 2 && stack2.getModificationState().length == 1) {
			if(stack2.getModificationState()[0].getType() != stack1.getModificationState()[0].getType() && stack2.getModificationState()[0].getType() != stack1.getModificationState()[1].getType())
				return 2;
			else
				return 1;
		}
		// Reached by mixed lengths not handled above, such as 1 against 3.
		return 0;
	}

	/**
	 * Compares each slot with the stored snapshot by item, damage and tag, and reports a change
	 * whenever no snapshot exists yet.
	 */
	private boolean hasInvChanged() {
		if(modStateOld != null) {
			for(int i = 0; i < this.modification.func_70302_i_(); i++) {
				this.modification.func_70301_a(i);
				if(!ItemStack.func_77989_b(this.modification.func_70301_a(i), modStateOld.func_70301_a(i)))
					return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns the flag set during the last tick rather than checking the slots again.
	 */
	public boolean allowWork() {
		return this.startNewItem;
	}

	/**
	 * An inner class, so each instance is tied to the enclosing machine. It only stores and
	 * reports slots; the machine reads them to compute modifiers and wear.
	 */
	public class ModificationInventory implements ISidedInventory{

		private NonNullList<ItemStack> items = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

		public TileEntitySEMModifiable maschine;

		public ModificationInventory(TileEntitySEMModifiable te) {
			this.maschine = te;
		}

		/**
		 * The passed state is reused, or created when null, then zeroed, and every matching type
		 * entry from slots 0 to 2 is added. With slot 0 giving STABILITAET 0.25, slot 1 giving
		 * STABILITAET 0.5 and PRODUKTION 0.1, and reglerdampf in slot 4, stability comes to
		 * 0.25+0.5+0.5 = 1.25.
		 */
		public ModificationState calculateNewModifier(ModificationState state, ModificationType type) {
			ModificationState ret = state;
			if(state == null)
				ret = new ModificationState(type, 0.0F);

			ret.setValue(0.0F);
			for(int i = 0; i < 3; i++) {
				if(!this.items.get(i).func_190926_b())
					if(this.items.get(i).func_77973_b() instanceof IModification) {
						IModification mod = (IModification) this.items.get(i).func_77973_b();
						for(int j = 0; j < mod.getModificationState().length; j++)
							if(mod.getModificationState()[j].getType() == ret.getType())
								ret.addValue(mod.getModificationState()[j].getValue());
					}
			}

			if(type == ModificationType.STABILITAET) {
				if(!this.func_70301_a(4).func_190926_b()) {
					if(this.func_70301_a(4).func_77973_b() == SEMItems.reglerdampf)
						ret.addValue(0.5F);
				}
			}
			return ret;
		}

		@Override
		public int func_70302_i_() {
			return this.items.size();
		}

		@Override
		public ItemStack func_70301_a(int index) {
			return this.items.get(index);
		}

		@Override
		public ItemStack func_70298_a(int index, int count) {
			return ItemHelper.getAndSplit(this.items, index, count);
		}

		@Override
		public ItemStack func_70304_b(int index) {
			return ItemHelper.getAndRemove(this.items, index);
		}

		@Override
		public void func_70299_a(int index, ItemStack stack) {
			ItemStack itemstack = this.items.get(index);
			// True when the new stack is non-empty and matches the old one in item and tag; only
			// when it is false is the owner marked dirty.
			boolean flag = !ItemHelper.isStackEmpty(stack) && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
			this.items.set(index, stack);

			if (ItemHelper.getStackSize(stack) > this.func_70297_j_())
				stack = ItemHelper.setStackSize(stack, func_70297_j_());

			if (!flag) {
				func_70296_d();
			}
		}

		@Override
		public int func_70297_j_() {
			// Each slot is limited to a single item.
			return 1;
		}

		@Override
		public void func_70296_d() {
			// Forwards to the owning tile, so slot changes are saved along with the machine.
			this.maschine.func_70296_d();
		}

		@Override
		public boolean func_70300_a(EntityPlayer player) {
			// Usable only while this machine is still the tile entity at its own position and the
			// player's distance value to the block centre, offset 0.5 on each axis, is at most
			// 64.0.
			return this.maschine.field_145850_b.func_175625_s(this.maschine.field_174879_c) != this.maschine ? false : player.func_70092_e(this.maschine.field_174879_c.func_177958_n() + 0.5D, this.maschine.field_174879_c.func_177956_o() + 0.5D, this.maschine.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
		}

		@Override
		public void func_174889_b(EntityPlayer player) {}

		@Override
		public void func_174886_c(EntityPlayer player) {}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// No stack counts as valid for any slot.
			return false;
		}

		@Override
		public int func_174887_a_(int id) {
			return 0;
		}

		@Override
		public void func_174885_b(int id, int value) {}

		@Override
		public int func_174890_g() {
			return 0;
		}

		@Override
		public void func_174888_l() {
			// Empties all slots while the list keeps its five entries.
			this.items.clear();
		}

		@Override
		public String func_70005_c_() {
			return "container.steamUser";
		}

		@Override
		public boolean func_145818_k_() {
			return false;
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new TextComponentString(this.func_70005_c_());
		}

		@Override
		public int[] func_180463_a(EnumFacing side) {
			return null;
		}

		@Override
		public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
			// Insertion from any side is refused; extraction below is refused the same way.
			return false;
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
			return false;
		}

		@Override
		public boolean func_191420_l() {
			// Reports empty only when all five slots are empty.
			for(int i = 0; i < this.items.size(); i++)
				if(!this.items.get(i).func_190926_b())
					return false;
			return true;
		}
	}
}
