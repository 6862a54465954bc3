/*
 * Runs a fuel-burning machine that turns one item from slot 0 into the recipe output in slot 2,
 * burning fuel from slot 1 and damaging the stack in slot 3 once per item made. Each tick
 * updateEntity spends burn time, starts a new burn when canSmelt allows, advances COOK_TIME and
 * calls smeltItem once it reaches TOTAL_COOK_TIME. canSmelt and smeltItem share the same output
 * arithmetic, driven by the production, consumption, speed and stability modifiers of the parent
 * class, and only smeltItem changes the stored fractional bonus. insertItemStack and
 * extractItemStack decide which stacks automation may put into or take from each slot.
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

import briberix.common.blocks.BlockMuehle;
import briberix.common.container.ContainerMuehle;
import briberix.common.helper.AutomationHelper;
import briberix.common.helper.ItemHelper;
import briberix.common.recipes.MuehleRezeptManager;
import briberix.common.recipes.RecipeMill;
import briberix.common.tileentity.TileEntitySEMModifiable;

public class TileEntityMuehle extends TileEntitySEMModifiable{


	
	/**
	 * Keys under which the int fields are registered and read; REZEPT_TYP holds the value passed
	 * to RecipeMill.getOutput to choose which output is made.
	 */
	public static final String
		MUEHLE_BURN_TIME = "muehleBurnTime",
		CURRENT_ITEM_BURN_TIME = "currentItemBurnTime",
		COOK_TIME = "cookTime",
		TOTAL_COOK_TIME = "totalCookTime",
		REZEPT_TYP = "rezeptType";
	
	/**
	 * Named values for the REZEPT_TYP field.
	 */
	public static final int TYP_FEIN = 0, TYP_GROB = 1;
	/**
	 * Every side exposes all four slots.
	 */
	private static final int[] slots = { 0, 1, 2, 3 };

	public TileEntityMuehle() {
		registerIntField(MUEHLE_BURN_TIME);
		registerIntField(CURRENT_ITEM_BURN_TIME);
		registerIntField(COOK_TIME);
		registerIntField(TOTAL_COOK_TIME);
		registerIntField(REZEPT_TYP);
	}
	
	@Override
	public void updateEntity() {
		boolean wasBurning = this.isBurning();
		boolean needsUpdate = false;
		
		// Base progress of 1 scaled by the speed modifier; the same amount of burn time is spent
		// per tick.
		int burnSpeed = this.modifierGeschwindigkeit.modify(1);

		// Runs before the side check, so burn time counts down on both sides.
		if(isBurning())
			shrinkIntField(MUEHLE_BURN_TIME, burnSpeed);
		// Everything below runs only when the world is not remote, that is, on the server.
		if(!this.getLoadedWorld().field_72995_K) {
			// Work goes on while fuel burns, or may start when input, fuel and slot 3 are all
			// filled.
			if (isBurning() || (!isSlotEmpty(1) && !isSlotEmpty(0) && !isSlotEmpty(3))) {
				if (!isBurning() && canSmelt() && allowWork()) {
					// Uses the furnace burn time of the fuel in slot 1; a stack worth 0 leaves the
					// machine idle and the fuel is not used.
					this.setIntField(CURRENT_ITEM_BURN_TIME, TileEntityFurnace.func_145952_a(getSlot(1)));
					this.setIntField(MUEHLE_BURN_TIME, this.getIntFieldValue(CURRENT_ITEM_BURN_TIME));
					this.setIntField(TOTAL_COOK_TIME, getTotalCookTime(getSlot(0)));
					if(isBurning()) {
						needsUpdate = true;
						if(isSlotUsed(1))
							shrinkSlot(1, 1, true);
					}
				}
				if(isBurning() && canSmelt()) {
					// higher stability means a smaller speed penalty
					int tmp = this.modifierStabilitaet.modify(3);
					// Inverts stability results 3, 2, 1 and 0 into penalties 0, 1, 2 and 3, so
					// modify(3) returning 1 costs 2 per tick; any other result is kept as the
					// penalty.
					if (tmp == 3) tmp = 0;
					else if (tmp == 2) tmp = 1;
					else if (tmp == 1) tmp = 2;
					else if (tmp == 0) tmp = 3;
					// A stability value of 0 means no penalty at all.
					if(modifierStabilitaet.getValue() == 0)
						tmp = 0;
					burnSpeed -= tmp;
					// When the penalty eats all progress, a fraction is stored on the speed
					// modifier instead. Example: base 1 and penalty 2 give 0 and add 0.4 per tick;
					// the third tick brings it to 1.2, which is above 1, so that tick advances by
					// 1 and 1 is taken off. A total of exactly 1.0 does not count.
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
						// The total is reread for the next item; getTotalCookTime always returns
						// 200.
						this.setIntField(TOTAL_COOK_TIME, getTotalCookTime(getSlot(0)));
						// smeltItem checks canSmelt again before changing any slot.
						smeltItem();
						needsUpdate = true;
					}					
				}else
					this.resetIntField(COOK_TIME);
			}else {
				// Without fuel or inputs, progress is not dropped at once but decays by 2 per
				// tick, clamped between 0 and the total.
				if(!isBurning() && getIntFieldValue(COOK_TIME) > 0)
					setIntField(COOK_TIME, MathHelper.func_76125_a(getIntFieldValue(COOK_TIME) - 2, 0, getIntFieldValue(TOTAL_COOK_TIME)));
			}
			// Syncs the block's lit state only when burning started or stopped this tick; the cast
			// requires a BlockMuehle at this position.
			if (wasBurning != isBurning()) {
				needsUpdate = true;
				((BlockMuehle) (this.getLoadedWorld().func_180495_p(this.func_174877_v()).func_177230_c()))
						.setState(isBurning(),field_145850_b, field_174879_c);
			}
			
		}
		// Marks the tile entity changed when fuel was taken, an item was made or the lit state
		// flipped.
		if(needsUpdate)
			this.func_70296_d();
	}

	/**
	 * Decides whether one more item can be made: slot 0 needs a RecipeMill, slot 3 a stack
	 * accepted by isVollerDrucktank, and slot 2 room for the amount smeltItem would add.
	 */
	private boolean canSmelt() {
		if(this.areSlotsUsed(0, 3)) {

			RecipeMill recipe = MuehleRezeptManager.instance.getRecipe(getSlot(0));
			if(recipe == null)
				return false;
			 if(!AutomationHelper.isVollerDrucktank(getSlot(3))) 
				return false;

	        if(isSlotEmpty(2))
	        	return true;
			
			// The output depends on REZEPT_TYP; an existing slot 2 stack must be the same item for
			// the check to go on.
			ItemStack output = recipe.getOutput(this.getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
			if(!getSlot(2).func_77969_a(output)) 
				return false;
			

			int stackSize = output.func_190916_E();
			if(recipe.isMultiplicatable()) {
				// Example: a recipe output of 2, with production modify(2) giving 3 and
				// consumption modify(0) giving 1, yields 2 items.
				stackSize = this.modifierProduktion.modify(output.func_190916_E()) -  modifierVerbrauch.modify(0);
			}
			
			// A non-positive amount still yields one item into an empty output slot, and otherwise
			// counts the fractional bonus that smeltItem adds toward a later extra item.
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

				// Unlike smeltItem, this check neither adds nor removes the bonus, so it grows and
				// is spent only when an item is really made.
				if(extra >= 1) {
					stackSize++;
				}
			}
			output.func_190920_e(stackSize);
			int result = getSlot(2).func_190916_E() + output.func_190916_E();
            // Fits only if the sum stays within 64 and the slot's own stack limit; 63 held plus 2
            // fails.
            return  result <= 64 && result <= getSlot(2).func_77976_d();
		}
		return false;
	}

	/**
	 * Makes one item after rechecking canSmelt, repeating its amount rule but storing the
	 * fractional bonus on the production modifier.
	 */
	public void smeltItem() {
        if (canSmelt()) {

    		RecipeMill recipe = MuehleRezeptManager.instance.getRecipe(getSlot(0));
        	
			ItemStack output = recipe.getOutput(this.getIntFieldValue(TileEntityMuehle.REZEPT_TYP));	
			
			int stackSize = output.func_190916_E();
			if(recipe.isMultiplicatable()) {
				stackSize = this.modifierProduktion.modify(output.func_190916_E()) -  modifierVerbrauch.modify(0);
			}
			if(stackSize <= 0) {
				if(this.isSlotEmpty(2))
					stackSize = 1;
				else
					stackSize = 0;
				
				// Each call with a non-positive amount adds a share set by the consumption value;
				// at 1 this is 0.5, so the second such call reaches 1.0 and, with the test being
				// >= 1, adds an extra item.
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
			// Once damage exceeds the maximum, slot 3 is replaced by what
			// AutomationHelper.getEmptyDrucktank returns for it.
			if(this.getSlot(3).func_77952_i() > this.getSlot(3).func_77958_k()) {
				this.setSlot(3, AutomationHelper.getEmptyDrucktank(getSlot(3)));
			}
        }
		// Called even when canSmelt fails and nothing was made.
		this.manageModificationDamage();
    }
	
	

	public boolean isBurning() {

		return getIntFieldValue(MUEHLE_BURN_TIME) > 0 ;
	}

	/**
	 * Every stack takes the same 200 units of progress.
	 */
	public int getTotalCookTime(ItemStack stack) {
		return 200;
	}

	@Override
	public int getSlotCount() {
		return 4;
	}
	
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerMuehle(playerInventory, this);
	}

	@Override
	public String getTEName() {
		return "muehle";
	}
	
	/**
	 * Returns the part of the stack not taken; with simulate set it only reports this and leaves
	 * the slots alone. The output slot accepts nothing.
	 */
	@Override

	public ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing side, boolean simulate) {
		
		if(slot == 2)
			return stack;
		
		if(slot == 1 ) {
			// Fuel only merges into a matching stack, up to the stack limit.
			if(this.isSlotUsed(1)) {
				if(!stack.func_190926_b() && ItemHelper.areItemStacksEqualWithNBT(this.getSlot(1), stack)) {
					if ((this.getSlot(1).func_190916_E() + stack.func_190916_E()) <= stack.func_77976_d()) {
						if (!simulate)
							this.growSlot(1, stack.func_190916_E());
						return ItemStack.field_190927_a;
					} else {
						// Example: 50 held, 20 offered, limit 64: 14 are taken and 6 returned.
						int aufnahme = stack.func_77976_d() - this.getSlot(1).func_190916_E();
						ItemStack tmp = stack.func_77946_l();
						tmp.func_190918_g(aufnahme);
						if (!simulate)
							this.growSlot(1, aufnahme);
						return tmp;
					}
				}
			}else {
				// An item that is furnace fuel and also has a mill recipe is refused here while
				// slot 0 is empty, so it ends up in the input slot.
				if (!stack.func_190926_b() && TileEntityFurnace.func_145954_b(stack)) {
					if(this.isSlotEmpty(0) && MuehleRezeptManager.instance.getRecipe(stack) != null)
						return stack;
					if(!simulate)
						setSlot(1, stack.func_77946_l());
					return ItemStack.field_190927_a;
				}
			}
		}
		
		// Slot 0 takes an item with a recipe into an empty slot, or merges a matching stack with
		// the same overflow split as the fuel slot.
		if(slot == 0) {
			if(this.isSlotEmpty(0)) {
				if(!stack.func_190926_b() && MuehleRezeptManager.instance.getRecipe(stack) != null){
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
		
		// Slot 3 takes a stack accepted by isVollerDrucktank, and only when empty.
		if(slot == 3 && this.isSlotEmpty(3) && !stack.func_190926_b() && AutomationHelper.isVollerDrucktank(stack)){
			if(!simulate)
				setSlot(3, stack.func_77946_l());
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
