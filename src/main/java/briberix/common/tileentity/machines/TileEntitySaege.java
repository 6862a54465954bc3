/*
 * Runs a fuel-burning machine that turns one item from slot 0 into the RecipeSaw output in slot 2,
 * burning fuel from slot 1, damaging slot 3 by one per item and also needing and damaging a stack
 * in slot 4 accepted by AutomationHelper.isSaegeblatt. updateEntity spends burn time each tick,
 * lights a new burn when canSmelt allows, advances COOK_TIME toward TOTAL_COOK_TIME and then calls
 * smeltItem. TOTAL_COOK_TIME is set by onSlotSet when slot 0 or 3 changes and again after each
 * item, not when a burn starts. canSmelt and smeltItem share the output arithmetic, and only
 * smeltItem changes the stored fractional production bonus.
 */
package briberix.common.tileentity.machines;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;

import briberix.common.blocks.BlockSaege;
import briberix.common.container.ContainerSaege;
import briberix.common.helper.AutomationHelper;
import briberix.common.helper.ItemHelper;
import briberix.common.recipes.RecipeSaw;
import briberix.common.recipes.SaegeRezeptManager;
import briberix.common.tileentity.TileEntitySEMModifiable;

public class TileEntitySaege extends TileEntitySEMModifiable {


	/**
	 * Keys of the registered int fields; these are instance fields rather than static ones.
	 */
	public final String 
			SAEGE_BURN_TIME = "saegeBurnTime",
			CURRENT_ITEM_BURN_TIME = "currentItemBurnTime",
			COOK_TIME = "cookTime",
			TOTAL_COOK_TIME = "totalCookTime";
	/**
	 * Every side exposes all five slots.
	 */
	private static final int[] slots = { 0, 1, 2, 3 ,4};
	
	public TileEntitySaege() {
		registerIntField(SAEGE_BURN_TIME);
		registerIntField(CURRENT_ITEM_BURN_TIME);
		registerIntField(COOK_TIME);
		registerIntField(TOTAL_COOK_TIME);
	}
	
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerSaege(playerInventory, this);
	}
	
	@Override
	public void updateEntity() {
		boolean wasBurning = this.isBurning();
		boolean needsUpdate = false;
		// Base progress of 1 scaled by the speed modifier, also the burn time spent per tick.
		int burnSpeed = this.modifierGeschwindigkeit.modify(1);

		// Counts down on both sides, before the server-only part below.
		if(isBurning())
			shrinkIntField(SAEGE_BURN_TIME, burnSpeed);
		if(!this.getLoadedWorld().field_72995_K) {
			// Slot 4 is not needed for this test; canSmelt checks it before a burn can start.
			if (isBurning() || (!isSlotEmpty(1) && !isSlotEmpty(0) && !isSlotEmpty(3))) {
				if (!isBurning() && canSmelt() && allowWork()) {
					// Fuel value from the furnace burn table; 0 keeps the machine idle and leaves
					// the fuel in place.
					this.setIntField(CURRENT_ITEM_BURN_TIME, TileEntityFurnace.func_145952_a(getSlot(1)));
					this.setIntField(SAEGE_BURN_TIME, this.getIntFieldValue(CURRENT_ITEM_BURN_TIME));
					if(isBurning()) {
						needsUpdate = true;
						if(isSlotUsed(1))
							shrinkSlot(1, 1, true);
					}
				}
				if(isBurning() && canSmelt()) {
					// higher stability means a smaller speed penalty
					int tmp = this.modifierStabilitaet.modify(3);
					// Maps stability results 3, 2, 1 and 0 to penalties 0, 1, 2 and 3, so
					// modify(3) returning 2 costs 1 per tick; other results are used as the
					// penalty unchanged.
					if (tmp == 3) tmp = 0;
					else if (tmp == 2) tmp = 1;
					else if (tmp == 1) tmp = 2;
					else if (tmp == 0) tmp = 3;
					if(modifierStabilitaet.getValue() == 0)
						tmp = 0;
					burnSpeed -= tmp;
					// When the penalty removes all progress, a fraction builds up on the speed
					// modifier; only a value strictly above 1 lets this tick advance by 1, after
					// which 1 is taken off. With base 1 and penalty 2, 0.4 is added each tick and
					// the third tick, at 1.2, makes a step.
					if(burnSpeed <=0) {
						burnSpeed = 0;
						if (tmp == 1) this.modifierGeschwindigkeit.addExtraValue(0.5F);
						else if (tmp == 2) this.modifierGeschwindigkeit.addExtraValue(0.4F);
						else if (tmp == 3) this.modifierGeschwindigkeit.addExtraValue(0.3F);
						else if (tmp > 3) this.modifierGeschwindigkeit.addExtraValue(0.2F);
						if(modifierGeschwindigkeit.getExtraValue() > 1) {
							burnSpeed++;
							this.modifierGeschwindigkeit.removeExtraValue(1);
						}
					}
					growIntField(COOK_TIME, burnSpeed);
					if (getIntFieldValue(COOK_TIME) >= getIntFieldValue(TOTAL_COOK_TIME)) {
						this.resetIntField(COOK_TIME);
						// Refreshes the total for the next item; getTotalCookTime ignores the
						// stack and returns 200.
						this.setIntField(TOTAL_COOK_TIME, getTotalCookTime(getSlot(0)));
						smeltItem();
						needsUpdate = true;
					}					
				}else
					this.resetIntField(COOK_TIME);
			}else {
				// Without fuel or inputs, progress decays by 2 per tick, clamped between 0 and the
				// total.
				if(!isBurning() && getIntFieldValue(COOK_TIME) > 0)
					setIntField(COOK_TIME, MathHelper.func_76125_a(getIntFieldValue(COOK_TIME) - 2, 0, getIntFieldValue(TOTAL_COOK_TIME)));
			}
			// Updates the block's lit state only on a change; the cast requires a BlockSaege at
			// this position.
			if (wasBurning != isBurning()) {
				needsUpdate = true;
				((BlockSaege) (this.getLoadedWorld().func_180495_p(this.func_174877_v()).func_177230_c()))
						.setState(isBurning(),field_145850_b, field_174879_c);
			}
			
		}
		if(needsUpdate)
			this.func_70296_d();
	}

	public boolean isBurning() {

		return getIntFieldValue(SAEGE_BURN_TIME) > 0 ;
	}

	public int getTotalCookTime(ItemStack stack) {
		return 200;
	}

	/**
	 * Same checks as the mill uses, plus a stack in slot 4 accepted by isSaegeblatt; an existing
	 * output must match including NBT, not just by item.
	 */
	private boolean canSmelt() {
		if(this.areSlotsUsed(0, 3)) {
			RecipeSaw recipe = SaegeRezeptManager.instance.getRecipe(getSlot(0));
			if(recipe == null)
				return false;
			 if(!AutomationHelper.isVollerDrucktank(getSlot(3))) 
				return false;
			 if(!AutomationHelper.isSaegeblatt(getSlot(4)))
				return false;
			if(this.isSlotEmpty(2))
	        	return true;
			
			ItemStack output = recipe.getOutput();

			if(!ItemHelper.areItemStacksEqualWithNBT(output, getSlot(2))) 
				return false;
			

			int stackSize = output.func_190916_E();
			if(recipe.isMultiplicatable()) {
				// Example: recipe output 4, with production modify(4) giving 5 and consumption
				// modify(0) giving 2, yields 3 items.
				stackSize = this.modifierProduktion.modify(output.func_190916_E()) -  modifierVerbrauch.modify(0);
			}
			
			// A non-positive amount still gives one item into an empty output slot, otherwise
			// counts the fractional bonus smeltItem adds; this check neither adds nor spends it.
			if(stackSize <= 0) {
				if(this.isSlotEmpty(2))
					stackSize = 1;
				else
					stackSize = 0;
				
				float extra = this.modifierProduktion.getExtraValue();
				if(this.modifierVerbrauch.modify(0) == 1) extra += 0.5F;
				else if (this.modifierVerbrauch.modify(0) == 2) extra += 0.4F;
				else if (this.modifierVerbrauch.modify(0) == 3) extra += 0.3F;
				else if (this.modifierVerbrauch.modify(0) > 3) extra += 0.2F;

				if(extra >= 1) {
					stackSize++;
				}
			}
			
			output.func_190920_e(stackSize);
			int result = getSlot(2).func_190916_E() + output.func_190916_E();
            // Must stay within 64 and the slot's own stack limit; 62 held plus 3 fails.
            return  result <= 64 && result <= getSlot(2).func_77976_d();
		}
		return false;
	}

	/**
	 * Makes one item after rechecking canSmelt, using the same amount rule but storing the
	 * fractional bonus on the production modifier.
	 */
	public void smeltItem() {
        if (canSmelt()) {

    		RecipeSaw recipe = SaegeRezeptManager.instance.getRecipe(getSlot(0));
        	
			ItemStack output = recipe.getOutput();	
			
			int stackSize = output.func_190916_E();
			if(recipe.isMultiplicatable()) {
				stackSize = this.modifierProduktion.modify(output.func_190916_E()) -  modifierVerbrauch.modify(0);
			}
			if(stackSize <= 0) {
				if(this.isSlotEmpty(2))
					stackSize = 1;
				else
					stackSize = 0;
				
				// With a consumption value of 3, 0.3 is added per call, so the fourth call reaches
				// 1.2 and adds an extra item before 1 is taken off.
				if(this.modifierVerbrauch.modify(0) == 1) this.modifierProduktion.addExtraValue(0.5F);
				else if (this.modifierVerbrauch.modify(0) == 2) this.modifierProduktion.addExtraValue(0.4F);
				else if (this.modifierVerbrauch.modify(0) == 3) this.modifierProduktion.addExtraValue(0.3F);
				else if (this.modifierVerbrauch.modify(0) > 3) this.modifierProduktion.addExtraValue(0.2F);

				if(this.modifierProduktion.getExtraValue() >= 1) {
					stackSize++;
					this.modifierProduktion.removeExtraValue(1);
				}
			}
			output.func_190920_e(	stackSize);


            // An empty slot 2 gets a copy; otherwise the output is added only if it matches
            // including NBT.
            if (this.isSlotEmpty(2)) 
            	this.setSlot(2, output.func_77946_l());
    		else if (ItemHelper.areItemStacksEqualWithNBT(output, getSlot(2)))
    			this.growSlot(2, output.func_190916_E());


			this.shrinkSlot(0, 1);
			this.damageSlot(3, 1, false);
			// Once damage exceeds the maximum, slot 3 is swapped for what getEmptyDrucktank
			// returns.
			if(this.getSlot(3).func_77952_i() > this.getSlot(3).func_77958_k()) {
				this.setSlot(3, AutomationHelper.getEmptyDrucktank(getSlot(3)));
			}
			// Slot 4 takes one point of damage per item, and modification damage is handled only
			// when an item was actually made.
			this.damageSlot(4, 1);
			this.manageModificationDamage();
        }
		
    }

	/**
	 * Changing slot 0 or slot 3 restarts progress at 0 and resets the total to 200; other slots
	 * leave progress alone.
	 */
	@Override
	public void onSlotSet(int index, ItemStack stack) {
		if(index == 0 || index == 3) {
			this.setIntField(TOTAL_COOK_TIME, getTotalCookTime(stack));
			this.setIntField(COOK_TIME, 0);
			this.func_70296_d();
		}	
	}

	@Override
	public int getSlotCount() {
		return 5;
	}

	@Override
	public String getTEName() {
		return "saege";
	}

	/**
	 * Returns the part of the stack not taken; with simulate set it only reports this. The output
	 * slot accepts nothing.
	 */
	@Override
	public ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing side, boolean simulate) {
		
		if(slot == 2)
			return stack;
		
		if(slot == 1 ) {
			if(this.isSlotUsed(1)) {
				if(!stack.func_190926_b() && ItemHelper.areItemStacksEqualWithNBT(this.getSlot(1), stack)) {
					if ((this.getSlot(1).func_190916_E() + stack.func_190916_E()) <= stack.func_77976_d()) {
						if (!simulate)
							this.growSlot(1, stack.func_190916_E());
						return ItemStack.field_190927_a;
					} else {
						int aufnahme = stack.func_77976_d() - this.getSlot(1).func_190916_E();
						ItemStack tmp = stack.func_77946_l();
						tmp.func_190918_g(aufnahme);
						if (!simulate)
							this.growSlot(1, aufnahme);
						return tmp;
					}
				}
			}else {
				if (!stack.func_190926_b() && TileEntityFurnace.func_145954_b(stack)) {
					// Fuel that also has a saw recipe is refused while slot 0 is empty, so it goes
					// to the input first.
					if(this.isSlotEmpty(0) && SaegeRezeptManager.instance.getRecipe(stack) != null)
						return stack;
					if(!simulate)
						setSlot(1, stack.func_77946_l());
					return ItemStack.field_190927_a;
				}
			}
		}
		
		if(slot == 0) {
			if(this.isSlotEmpty(0)) {
				if(!stack.func_190926_b() && SaegeRezeptManager.instance.getRecipe(stack) != null){
					if(!simulate)
						setSlot(0, stack.func_77946_l());
					return ItemStack.field_190927_a;
				}
			}else {
				if(!stack.func_190926_b() && ItemHelper.areItemStacksEqualWithNBT(stack, getSlot(0))) {
					if ((this.getSlot(0).func_190916_E() + stack.func_190916_E()) <= stack.func_77976_d()) {
						if (!simulate)
							this.growSlot(0, stack.func_190916_E());
						return ItemStack.field_190927_a;
					} else {
						// Example: 60 held, 10 offered, limit 64: 4 are taken and 6 returned.
						int aufnahme = stack.func_77976_d() - this.getSlot(0).func_190916_E();
						ItemStack tmp = stack.func_77946_l();
						tmp.func_190918_g(aufnahme);
						if (!simulate)
							this.growSlot(0, aufnahme);
						return tmp;
					}
				}
			}
		}
		
		// Slot 3 takes a stack accepted by isVollerDrucktank, and only into an empty slot.
		if(slot == 3 && this.isSlotEmpty(3) && !stack.func_190926_b() && AutomationHelper.isVollerDrucktank(stack)){
			if(!simulate)
				setSlot(3, stack.func_77946_l());
			return ItemStack.field_190927_a;
		}
		// Slot 4 likewise takes only a stack accepted by isSaegeblatt into an empty slot.
		if(slot == 4 && this.isSlotEmpty(4) && !stack.func_190926_b() && AutomationHelper.isSaegeblatt(stack)){
			if(!simulate)
				setSlot(4, stack.func_77946_l());
			return ItemStack.field_190927_a;
		}
		
		return stack;
	}
	
	/**
	 * Hands out only from slot 2, slots holding Items.field_151133_ar, or a stack accepted by
	 * isLeererDrucktank; always one item per call, whatever amount or side is asked.
	 */
	@Override
	public ItemStack extractItemStack(int slot, int amount, EnumFacing side, boolean simulate) {

		if((slot == 2 || this.hasSlotItem(slot, Items.field_151133_ar) || AutomationHelper.isLeererDrucktank(getSlot(slot))) && isSlotUsed(slot)) {
			ItemStack tmp = getSlot(slot).func_77946_l();
			tmp.func_190920_e(1);
			
			if(!simulate)
				shrinkSlot(slot, 1);
			return tmp;
		}else
			return ItemStack.field_190927_a;
	}

	@Override
	public int[] getAvailableSlots(EnumFacing side) {
		return slots;
	}
}
