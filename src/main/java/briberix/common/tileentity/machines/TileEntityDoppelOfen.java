package briberix.common.tileentity.machines;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;

import briberix.common.blocks.BlockDoppelOfen;
import briberix.common.container.ContainerDoppelOfen;
import briberix.common.helper.AutomationHelper;
import briberix.common.helper.ItemHelper;
import briberix.common.recipes.DoppelOfenRezeptManager;
import briberix.common.tileentity.TileEntitySEM;

/**
 * Double furnace with two input slots (0 and 3), a fuel slot (1) and an output slot (2), ticking
 * like a vanilla furnace.
 */
public class TileEntityDoppelOfen extends TileEntitySEM{

	public final String FURNACE_BURN_TIME = "furnaceBurnTime";
	public final String CURRENT_ITEM_BURN_TIME = "currentItemBurnTime";
	public final String COOK_TIME = "cookTime";
	public final String TOTAL_COOK_TIME = "totalCookTime";
	/**
	 * Shared by every side, so automation can address all four slots from any face.
	 */
	private static final int[] slots = new int[] {0, 1, 2, 3};

	public TileEntityDoppelOfen(){
		registerIntField(FURNACE_BURN_TIME);
		registerIntField(CURRENT_ITEM_BURN_TIME);
		registerIntField(COOK_TIME);
		registerIntField(TOTAL_COOK_TIME);
	}

	@Override
	public void updateEntity() {
		// Captured before the burn counter is decremented so a change of burning state this tick
		// can be detected below.
		boolean wasBurning = this.isBurning();
		boolean needsUpdate = false;
		if (this.isBurning()) {
			this.decreaseIntField(FURNACE_BURN_TIME);
		}
		// Smelting logic runs only on the server. The client only counts burn time down for
		// display.
		if (!this.getLoadedWorld().field_72995_K)
		{
			//Nicht, wenn nix brennt und entweder slot 1 leer ist, oder die zu schmelzenden Slots leer sind
			if((this.isBurning() || !this.isSlotEmpty(1)) && !(!this.isBurning() && (this.isSlotEmpty(1) || this.areSlotsEmpty(0,3)))){
				//start brennen
				if (!this.isBurning() && this.canSmelt()){

					//gesamt zeit mit aktuellem Item refreshen
					this.setIntField(CURRENT_ITEM_BURN_TIME, TileEntityFurnace.func_145952_a(this.getSlot(1)));
					// The new burn time equals the fuel's burn value. A zero value leaves the
					// furnace unlit and the fuel is not consumed.
					this.setIntField(FURNACE_BURN_TIME, this.getIntFieldValue(CURRENT_ITEM_BURN_TIME));

					if(this.isBurning()){
						needsUpdate = true;
						// The flag true presumably lets shrinking leave a container item in place,
						// so an emptied bucket can stay in the fuel slot.
						if(this.isSlotUsed(1))
							this.shrinkSlot(1, 1, true);
					}
				}
				//wenn brennen und schmelze slots nicht leer sind, einschmelzen loop
				if (this.isBurning() && this.canSmelt())
				{
					this.increaseIntField(COOK_TIME);

					// Output is produced once cook time reaches the total, e.g. after 200 ticks
					// with the fixed total.
					if (this.getIntFieldValue(COOK_TIME) >= this.getIntFieldValue(TOTAL_COOK_TIME))
					{
						//dann resulte, und setze cook time zurück
						this.resetIntField(COOK_TIME);
						//setze zeit neu mit aktuellem zu schmelzenden item
						this.setIntField(TOTAL_COOK_TIME, this.getTotalCookTime(this.getSlot(0)));
						// The total is refreshed before smelting, so it reflects slot 0 as it was
						// before this smelt shrinks it.
						this.smeltItem();
						needsUpdate = true;
					}
				}
				else
					//wenn nicht am schmelzen, dann bleibe auf 0
					this.resetIntField(COOK_TIME);

				//wenn nix brennt, und kochzeit>0, bei slot leerung
			}else if (!this.isBurning() && this.getIntFieldValue(COOK_TIME) > 0)
			{
				//Reduziere die Kochzeit um 2, sollte nicht unter 0 gehen.
				//Hier wird nichts beachtet von den slots
				this.setIntField(COOK_TIME, MathHelper.func_76125_a(this.getIntFieldValue(COOK_TIME) - 2, 0, this.getIntFieldValue(TOTAL_COOK_TIME)));
			}

			//blockstates updaten im block
			if (wasBurning != this.isBurning())
			{
				// The block state is swapped only when burning starts or stops, not on every tick.
				needsUpdate = true;
				((BlockDoppelOfen)this.getLoadedWorld().func_180495_p(this.func_174877_v()).func_177230_c()).setState(this.isBurning(), this.field_145850_b, this.field_174879_c);
			}
		}
		if (needsUpdate)
			this.func_70296_d();
	}
	/**
	 * Requires at least one input, a recipe result, and room in slot 2 under both the inventory
	 * limit and the item's own stack limit.
	 */
	private boolean canSmelt()
	{
		if (this.isSlotEmpty(0) && this.isSlotEmpty(3))
			return false;
		else
		{
			ItemStack resultStack = DoppelOfenRezeptManager.getResult(this.getSlot(0),this.getSlot(3))[0];
			// The result is compared by identity against the shared empty stack, so an empty
			// result from the recipe manager means no recipe.
			if (resultStack == ItemStack.field_190927_a) return false;
			if (this.isSlotEmpty(2)) return true;
			if (!this.getSlot(2).func_77969_a(resultStack)) return false;
			// For example, 60 items in the output plus a result of 4 gives 64, which still fits a
			// 64 limit.
			int result = ItemHelper.getStackSize(this.getSlot(2)) + ItemHelper.getStackSize(resultStack);
			return result <= func_70297_j_() && result <= this.getSlot(2).func_77976_d();
		}
	}
	//schmelze ein item, wenn möglich
	public void smeltItem()
	{
		// Checked again because this method is public and can be called outside the tick loop.
		if (this.canSmelt())
		{
			ItemStack[] resultStack = DoppelOfenRezeptManager.getResult(this.getSlot(0),this.getSlot(3));

			//setze or vergrößer slot 2
			if (this.isSlotEmpty(2)) {
				// A copy is stored so the recipe manager's result stack is not shared with the
				// slot.
				this.setSlot(2, resultStack[0].func_77946_l());
			} else if(ItemHelper.areItemStacksEqualWithNBT(resultStack[0], this.getSlot(2))){
				this.growSlot(2, ItemHelper.getStackSize(resultStack[0]));
			}

			//nasser schwamm füllt leeren eimer
			if(this.isSlotUsed(1)){
				//nasser schwamm in slot 0, leerer eimer in slot 1 wird wassereimer
				if(this.hasSlotItem(0, Blocks.field_150360_v, 1) && this.hasSlotItem(1, Items.field_151133_ar)) {
					// Checked for both inputs. If both hold a wet sponge, the second check finds a
					// water bucket already, so only one bucket is filled.
					this.setSlot(1, new ItemStack(Items.field_151131_as));
				}
				//gleiches für slot 3
				if(this.hasSlotItem(3, Blocks.field_150360_v, 1) && this.hasSlotItem(1, Items.field_151133_ar)) {
					this.setSlot(1, new ItemStack(Items.field_151131_as));
				}
			}

			//shrink items in slot 0
			if(this.isSlotUsed(0))
				this.shrinkSlot(0, ItemHelper.getStackSize(resultStack[1]));
			//shrink items in slot 3
			if(this.isSlotUsed(3))
				this.shrinkSlot(3, ItemHelper.getStackSize(resultStack[2]));
		}
	}

	/**
	 * Any change to an input restarts cooking progress from zero.
	 */
	@Override
	public void onSlotSet(int index, ItemStack stack) {
		if (index == 0 || index == 3) {
			this.setIntField(TOTAL_COOK_TIME, this.getTotalCookTime(stack));
			this.setIntField(COOK_TIME, 0);
			//markdirty
			this.func_70296_d();
		}
	}
	/**
	 * Fixed at 200 ticks for every stack. The argument is ignored.
	 */
	public int getTotalCookTime(ItemStack stack){
		return 200;
	}
	public boolean isBurning(){
		return (this.getIntFieldValue(FURNACE_BURN_TIME) > 0);
	}

	//baut container
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerDoppelOfen(playerInventory, this);
	}

	@Override
	public int getSlotCount() {
		return 4;
	}

	@Override
	public String getTEName() {
		return "doppelOfen";
	}
	//slot0,slot3=eingabe,slot2=ausgabe,slot1=brennstoff
	@Override
	public ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing side, boolean simulate) {
		//in die ausgabe wird nichts eingefügt
		if(slot == 2){
			// The output slot never accepts items, and the whole stack is handed back.
			return stack;
		}else if(slot == 1){

			if(AutomationHelper.isFuel(stack)){
				//wenn slot leer
				if(this.isSlotEmpty(1)){
					if(!simulate)
						this.setSlot(1, stack.func_77946_l());
					return ItemHelper.returnEmpty();
				}

				//ansonsten auffüllen, wenn gleiches item
				if(ItemHelper.areItemStacksEqualWithNBT(stack, this.getSlot(1))) {
					//wenns passt, füge hinzu
					if (ItemHelper.getStackSize(this.getSlot(1)) + ItemHelper.getStackSize(stack) <= stack.func_77976_d()) {
						if(!simulate)
							this.growSlot(1, ItemHelper.getStackSize(stack));
						return ItemHelper.returnEmpty();
					} else {
						//wenns net passt, vergrößere bis max, gebe restl. zurück
						int aufnahme = stack.func_77976_d()-ItemHelper.getStackSize(this.getSlot(1));
						ItemStack tmp = stack.func_77946_l();
						ItemHelper.shrinkStack(tmp, aufnahme);
						if(!simulate)
							this.growSlot(1, aufnahme);
						return tmp;
					}
				}else{
					//package zurück
					return stack;
				}
			}else{
				//package zurück
				return stack;
			}
		}else if(slot == 0) {
			//brennstoff gehört in slot 1
			if (AutomationHelper.isFuel(stack) && (this.isSlotEmpty(1) || ItemHelper.areItemStacksEqualWithNBT(stack, this.getSlot(1)))) {
				// Fuel offered to an input slot is refused when the fuel slot could take it, so it
				// gets routed there instead.
				return stack;
			} else if (AutomationHelper.isItemSmeltable(stack) && (ItemHelper.areItemStacksEqualWithNBT(stack, this.getSlot(slot)) || this.areSlotsEmpty(0, 3) || this.isSlotEmpty(0) && !DoppelOfenRezeptManager.getOnlyDoppelResult(this.getSlot(3), stack.func_77946_l())[0].func_190926_b())) {
				//schmelzbares item: gleiches item im slot, eingaben leer, oder leerer slot und rezept mit dem anderen slot
				//schiebe in slot rein
				//wenns leer
				if (this.isSlotEmpty(0)) {
					if(!simulate)
						this.setSlot(0, stack.func_77946_l());
					return ItemHelper.returnEmpty();
				}

				//ansonsten auffüllen
				if (ItemHelper.getStackSize(this.getSlot(slot)) + ItemHelper.getStackSize(stack) <= stack.func_77976_d()) {
					//wenns passt, füge hinzu
					if(!simulate)
						this.growSlot(0, ItemHelper.getStackSize(stack));
					return ItemHelper.returnEmpty();
				} else {
					//wenns net passt, vergrößere bis max, gebe restl. zurück
					int aufnahme = stack.func_77976_d() - ItemHelper.getStackSize(this.getSlot(slot));
					ItemStack tmp = stack.func_77946_l();
					ItemHelper.shrinkStack(tmp, aufnahme);
					if(!simulate)
						this.growSlot(0, aufnahme);
					return tmp;
				}
			} else {
				//package zurück
				return stack;
			}
		}else if(slot == 3) {
			//brennstoff gehört in slot 1
			if (AutomationHelper.isFuel(stack) && (this.isSlotEmpty(1) || ItemHelper.areItemStacksEqualWithNBT(stack, this.getSlot(1)))) {
				return stack;
			} else if (AutomationHelper.isItemSmeltable(stack) && (ItemHelper.areItemStacksEqualWithNBT(stack, this.getSlot(slot)) || this.areSlotsEmpty(0, 3) || this.isSlotEmpty(3) && !DoppelOfenRezeptManager.getOnlyDoppelResult(this.getSlot(0), stack.func_77946_l())[0].func_190926_b())) {
				//schmelzbares item: gleiches item im slot, eingaben leer, oder leerer slot und rezept mit dem anderen slot
				//schiebe in slot rein
				//wenns leer
				if (this.isSlotEmpty(slot)) {
					if(!simulate)
						this.setSlot(slot, stack.func_77946_l());
					return ItemHelper.returnEmpty();
				}

				//ansonsten auffüllen
				if (ItemHelper.getStackSize(this.getSlot(slot)) + ItemHelper.getStackSize(stack) <= stack.func_77976_d()) {
					//wenns passt, füge hinzu
					if(!simulate)
						this.growSlot(3, ItemHelper.getStackSize(stack));
					return ItemHelper.returnEmpty();
				} else {
					//wenns net passt, vergrößere bis max, gebe restl. zurück
					int aufnahme = stack.func_77976_d() - ItemHelper.getStackSize(this.getSlot(slot));
					ItemStack tmp = stack.func_77946_l();
					ItemHelper.shrinkStack(tmp, aufnahme);
					if(!simulate)
						this.growSlot(3, aufnahme);
					return tmp;
				}
			} else {
				//package zurück
				return stack;
			}
		}else {
			// Any unknown slot index reports everything as inserted, so the caller drops the
			// stack.
			return ItemHelper.returnEmpty();
		}
	}

	//nur ausgabe und eimer können entnommen werden
	@Override
	public ItemStack extractItemStack(int slot, int amount, EnumFacing side, boolean simulate) {
		//unten aus slot 1 nur eimer entnehmen
		if (side == EnumFacing.DOWN && slot == 1 && this.isSlotUsed(slot)) {
			// From below, fuel is locked in slot 1 and only buckets, empty or full, can be pulled.
			Item item = this.getSlot(slot).func_77973_b();
			if (!(item == Items.field_151131_as || item == Items.field_151133_ar)) {
				return ItemHelper.returnEmpty();
            }
		}
		//wenn slot 2 oder eimer und item in nutzung, puhlen
		if((slot==2 || this.hasSlotItem(slot, Items.field_151133_ar) || this.hasSlotItem(slot, Items.field_151131_as)) && this.isSlotUsed(slot)){
			ItemStack tmp = this.getSlot(slot).func_77946_l();
			//maximal 1 item
			ItemHelper.setStackSize(tmp, 1);
			//wenn nicht simulieren, rmv 1 item
			if(!simulate) {
				this.shrinkSlot(slot, 1);
			}
			return tmp;
		}
		return ItemHelper.returnEmpty();
	}
	@Override
	public int[] getAvailableSlots(EnumFacing side) {
		return slots;
	}
}
