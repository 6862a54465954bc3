package briberix.common.tileentity.transport;

import java.util.ArrayList;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import briberix.common.blocks.BlockLoaderMKI;
import briberix.common.helper.FakePlayerFactory;
import briberix.common.helper.ItemHelper;
import briberix.common.helper.SEMHelper;
import briberix.common.helper.SEMPlayer;

/** This is the first loader-block, the Loader MK I.
 * 
 * @see TileEntity
 * @see ISidedInventory
 * @see ITickable
 * @see IItemHandler
 * @see BlockLoaderMKI
 *  */
public class TileEntityLoaderMKI extends TileEntity implements ISidedInventory, ITickable, IItemHandler {

	/** The loader-mode of the loader, <code>loaderMode == 0</code> equals collect,
	 *  any other value equals dispensing. */
	public int loaderMode = 0;
	
	/** The filter-mode of the loader, <code>filterMode == 0</code> equals blacklist
	 *  <code>filterMode == 1</code> equals none
	 *  <code>filterMode == 2</code> equals whitelist (only applied when dispensing)
	 *  <code>filterMode == 3</code> equals group */
	public int filterMode = 0;
	
	private String customName = "";
	
	private boolean blocked = false;
	
	/** The buffer of the Loader.
	 *  
	 *  In collect-mode: Collected items that could not be sent on are put into the buffer.
	 *  
	 *  In dispense-mode: Items are taken out of the buffer first. If there is none,
	 *  the inventory at the output side is checked for an item. */
	public NonNullList<ItemStack> buffer = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
	
	/** The filter-list, used if {@link #filterMode} is set to blacklist, whitelist or group. */
	public NonNullList<ItemStack> filter = NonNullList.func_191197_a(9, ItemStack.field_190927_a);

    @Nonnull
    @Override
    public NBTTagCompound func_189517_E_(){
    	NBTTagCompound tag = new NBTTagCompound();
	    this.func_189515_b(tag);
	    return tag;
    }

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Missing keys read as 0 and an empty name, which means collect mode, blacklist and no
		// custom name.
		filterMode = compound.func_74762_e("filterMode");
		loaderMode = compound.func_74762_e("loaderMode");
		customName = compound.func_74779_i("customName");
		ItemHelper.loadAllItems(compound.func_74775_l("buffer"), buffer);
		ItemHelper.loadAllItems(compound.func_74775_l("filter"), filter);
	}

    @Override
    @Nonnull
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("filterMode", filterMode);
        compound.func_74768_a("loaderMode", loaderMode);
        compound.func_74778_a("customName", customName);
        
        // A tag passed in already holding buffer or filter is written into, not replaced.
        if (!compound.func_74764_b("buffer")) {
        	compound.func_74782_a("buffer", new NBTTagCompound());
        }
        ItemHelper.saveAllItems(compound.func_74775_l("buffer"), buffer);
        
        if (!compound.func_74764_b("filter")) {
        	compound.func_74782_a("filter", new NBTTagCompound());
        }
        ItemHelper.saveAllItems(compound.func_74775_l("filter"), filter);
        
        return compound;
    }
	
	public void func_73660_a() {
		if (!field_145850_b.field_72995_K) {
			
			EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);//eigene Front
			
			if (loaderMode == 0) {
				
				//Wenn der Piston ausfahren soll, den Block zwischen Loader und Piston abbauen
				if (field_145850_b.func_180495_p(this.func_174877_v().func_177967_a(facing, 2)).func_177230_c() == Blocks.field_150331_J) {
					EnumFacing facingPiston = field_145850_b.func_180495_p(this.func_174877_v().func_177967_a(facing, 2)).func_177229_b(BlockPistonBase.field_176387_N);
					//man stehst vor einem Piston (dessen Front zu einem zeigt)
					if (facing.func_176734_d() == facingPiston && shouldPistonExtended(field_145850_b, this.func_174877_v().func_177967_a(facing, 2), facingPiston)) {
						IBlockState blockToCollect = field_145850_b.func_180495_p(this.func_174877_v().func_177967_a(facing, 1));
						if (blockToCollect.func_177230_c() != Blocks.field_150350_a
								 && field_145850_b.func_180495_p(this.func_174877_v().func_177967_a(facing, 2)).func_177229_b(BlockPistonBase.field_176320_b) == false
								 && blockToCollect.func_185887_b(field_145850_b, this.func_174877_v().func_177967_a(facing, 1)) != -1.0f
								 && blockToCollect.func_177230_c().canSilkHarvest(field_145850_b, this.func_174877_v().func_177967_a(facing, 1), blockToCollect, null)) {
							
							// The block is turned into one item carrying its metadata when the
							// item has subtypes, so the collected stack matches a silk-touch drop.
							ItemStack toSend = createStackedBlock(blockToCollect);
							
							if (!toSend.func_190926_b() && passFilterInput(toSend)) {
								
								// The block is removed only once the item went out through the
								// back or was stored in the buffer; if both fail the block stays,
								// so nothing is lost.
								if (trySendItem(toSend).func_190926_b()) {
									field_145850_b.func_175698_g(this.func_174877_v().func_177967_a(facing, 1));
								} else if (addItemToBuffer(toSend).func_190926_b()) {
									field_145850_b.func_175698_g(this.func_174877_v().func_177967_a(facing, 1));
								}
								
							}
						}
					}
				}
				
				for (ItemStack stack : buffer) {
					if (!stack.func_190926_b() && passFilterInput(stack)) {
						// A copy is sent, so the buffer stack is emptied once it went out.
						if (trySendItem(stack).func_190926_b()) {
							stack.func_190920_e(0);
						}
					}
				}
				
			} else {
				
				// Edge detection: blocked is set on the first powered tick and cleared only once
				// power drops, so one redstone pulse dispenses at most one item.
				if (field_145850_b.func_175640_z(this.func_174877_v()) && !blocked) {
					blocked = true;
					// Dispensing needs air directly in front; otherwise nothing is taken from the
					// buffer or the inventory behind.
					if (field_145850_b.func_180495_p(this.func_174877_v().func_177972_a(facing)).func_177230_c() == Blocks.field_150350_a) {
						ItemStack output = getItemForOutput();
						if (!output.func_190926_b()) {
							output = useItem(output);
							if (!output.func_190926_b()) {
								// Whatever the fake player did not use goes back into the buffer;
								// if the buffer is full, addItemToBuffer returns it and it drops in
								// front.
								if (!addItemToBuffer(output).func_190926_b()) {
									Block.func_180635_a(field_145850_b, this.func_174877_v().func_177972_a(facing), output);
								}
							}
						}
					}
				} else if (!field_145850_b.func_175640_z(this.func_174877_v())) {
					blocked = false;
				}
				
			}
			
			
		}
	}
	
	private ItemStack useItem(ItemStack it) {
		if (field_145850_b instanceof WorldServer) {
			// The front is taken from the block metadata here, while the rest of the class reads
			// the FACING property; both must agree for the click to hit the air block checked in
			// the tick.
			EnumFacing face = EnumFacing.func_82600_a(this.func_145832_p());
			
			BlockPos pos = this.func_174877_v().func_177972_a(face);
			face = face.func_176734_d();
			SEMPlayer pl = FakePlayerFactory.INSTANCE.getPlayer((WorldServer) field_145850_b);
			pl.func_184611_a(EnumHand.MAIN_HAND, it);
			FakePlayerFactory.setupPlayer(pl, this.func_174877_v(), face.func_176734_d()); //Setup the Fake Player
			// The fake player is placed at the loader and clicks the block in front; the returned
			// stack is what remains of the item.
			return FakePlayerFactory.itemClick(field_145850_b, pos, face.func_176734_d(), it, pl);
		} else {
			return it;
		}
	}
	
	/**
	 * Lookup order with a filter: buffer at stage 1, then buffer at stage 2, then the inventory
	 * behind. Each hit removes exactly one item from its source and returns a one-item copy.
	 */
	private ItemStack getItemForOutput() {
		ItemStack ret = ItemStack.field_190927_a;
		if (this.filterMode != 1) {
			for (ItemStack stack : buffer) {
				if (!stack.func_190926_b() && passFilterOutput(stack, 1)) {
					ret = stack.func_77946_l();
					ret.func_190920_e(1);
					stack.func_190918_g(1);
					break; //nur ein Item erzeugen
				}
			}
			if (ret.func_190926_b()) {
				for (ItemStack stack : buffer) {
					if (!stack.func_190926_b() && passFilterOutput(stack, 2)) {
						ret = stack.func_77946_l();
						ret.func_190920_e(1);
						stack.func_190918_g(1);
						break;
					}
				}
			}
			if (ret.func_190926_b()) {
				EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
				BlockPos selPos = this.func_174877_v().func_177972_a(facing.func_176734_d());
				
				if (field_145850_b.func_175625_s(selPos) != null) {
					ret = tryTakeItem(selPos);
				}
			}
			return ret;
		} else {
			// With filter mode 1 a random non-empty buffer slot is used; each such slot is equally
			// likely, regardless of how many items it holds.
			if (hasItemInBuffer()) {
				//ist was im Buffer, nimm einen ganz zufälligen Slot aus dem es ein Item nehmen kann
				//um dieses zufällig zu erzeugen
				ArrayList<Integer> slots = new ArrayList<Integer>();
				for (int i = 0; i < buffer.size(); i++) {
					if (!buffer.get(i).func_190926_b()) {
						slots.add(i);
					}
				}
				
				Random rand = new Random();
				// slots is never empty here, because hasItemInBuffer() was just true.
				int slotToUse = slots.get(rand.nextInt(slots.size()));
				
				ret = buffer.get(slotToUse).func_77946_l();
				ret.func_190920_e(1);
				buffer.get(slotToUse).func_190918_g(1);
			} else {
				//Buffer leer: zufaelliges Item aus dem Inventar hinter dem Loader nehmen
				EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
				BlockPos selPos = this.func_174877_v().func_177972_a(facing.func_176734_d());
				
				// Without a filter only a random item from the inventory behind is tried; an empty
				// result means nothing is dispensed this pulse.
				ret = tryTakeRandomItem(selPos);
			}
			return ret;
		}
	}
	
	private boolean hasItemInBuffer() {
		boolean ret = false;
		for (ItemStack aBuffer : this.buffer) {
			if (!aBuffer.func_190926_b()) {
				ret = true;
				break;
			}
		}
		return ret;
	}
	
	/**
	 * First collects all slots whose single item passes the stage-1 filter, then takes one item
	 * from a random one of them. The same handler, sided or plain inventory branch is chosen in
	 * both passes, so the slot numbers stay valid.
	 */
	private ItemStack tryTakeRandomItem(BlockPos selPos) {
		ArrayList<Integer> posSlots = new ArrayList<Integer>();
		if (field_145850_b.func_175625_s(selPos) != null) {
			
			//=========================================================
			//Erstelle eine Liste mit allen Slots die ein Item enthalten
			//=========================================================

	    	if (field_145850_b.func_175625_s(selPos).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
	    		
	    		IItemHandler handler = field_145850_b.func_175625_s(selPos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
	    		assert handler != null;
	    		
	    		//Durchlaufe alle Slots des InventorItemHandler
				for (int i = 0; i < handler.getSlots(); i++) {
					//tmpRet wird auf "simulieren" gesetzt (ansonsten würde das Item sofort verschwinden)
					ItemStack tmpRet = handler.extractItem(i, 1, true);
					if (!tmpRet.func_190926_b() && passFilterOutput(tmpRet, 1)) { //passt das Item zur Filterliste/Modus?
						if (!posSlots.contains(i)) {
							posSlots.add(i); //posSlots das Item
						}
					}
				}
				
			} else if ((field_145850_b.func_175625_s(selPos) instanceof ISidedInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				ISidedInventory inv = (ISidedInventory) field_145850_b.func_175625_s(selPos);
				
				assert inv != null;
				// Slots are read through the DOWN side, so sided inventories only offer what they
				// expose downward.
				int[] slots = inv.func_180463_a(EnumFacing.DOWN); //ISidedInventory liefert alle Slots die genutzt werden
					
				for (int i = 0; i < slots.length; i++) { //durchlaufe alle Slots
					if (!inv.func_70301_a(slots[i]).func_190926_b()) { //ist in diesem Slot wirklich was drin?
						
						ItemStack tmpItem = inv.func_70301_a(slots[i]).func_77946_l();
						if (!tmpItem.func_190926_b()) {
							tmpItem.func_190920_e(1);
							if (inv.func_180461_b(slots[i], tmpItem, EnumFacing.DOWN) && passFilterOutput(tmpItem, 1)) { //passt es zur Filterliste?
								if (!posSlots.contains(slots[i])) {
									posSlots.add(slots[i]); //fuegt posSlots das item
								}
							}
						}
					}
				}
			} else if ((field_145850_b.func_175625_s(selPos) instanceof IInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				IInventory inv = (IInventory) field_145850_b.func_175625_s(selPos);
				
				assert inv != null;
				
				for (int i = 0; i < inv.func_70302_i_(); i++) { //durchlaufe alle Slots
					if (!inv.func_70301_a(i).func_190926_b()) { //ist in diesem Slot wirklich was drin?
						
						ItemStack tmpItem = inv.func_70301_a(i).func_77946_l();
						if (!tmpItem.func_190926_b()) {
							tmpItem.func_190920_e(1);
							if (passFilterOutput(tmpItem, 1)) { //passt es zur Filterliste?
								if (!posSlots.contains(i)) {
									posSlots.add(i); //fuegt posSlots das item
								}
							}
						}
					}
				}
			}
			
			//Kein passender Slot gefunden
			if (posSlots.isEmpty()) {
				return ItemStack.field_190927_a;
			}
			
			//Zufälligen Slot bestimmen
			Random rand = new Random();
			int selSlot = posSlots.get(rand.nextInt(posSlots.size()));
			
			if (field_145850_b.func_175625_s(selPos).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN)
					&& !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				IItemHandler handler = field_145850_b.func_175625_s(selPos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
	    		assert handler != null;
				
				//Das Item wird so nun wirklich entnommen
				return handler.extractItem(selSlot, 1, false);
			} else if ((field_145850_b.func_175625_s(selPos) instanceof ISidedInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				ISidedInventory inv = (ISidedInventory)field_145850_b.func_175625_s(selPos);
				assert inv != null;
				
				ItemStack ret = inv.func_70301_a(selSlot).func_77946_l();
				
				ret.func_190920_e(1);
				// The stack in the inventory is shrunk in place and emptied slots are reset
				// explicitly so the inventory never holds a zero-count stack.
				inv.func_70301_a(selSlot).func_190918_g(1);
				
				if (inv.func_70301_a(selSlot).func_190926_b()) {
					inv.func_70299_a(selSlot, ItemStack.field_190927_a);
				}
				
				return ret;
			} else if ((field_145850_b.func_175625_s(selPos) instanceof IInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				IInventory inv = (IInventory)field_145850_b.func_175625_s(selPos);
				assert inv != null;
				
				ItemStack ret = inv.func_70301_a(selSlot).func_77946_l();
				
				ret.func_190920_e(1);
				inv.func_70301_a(selSlot).func_190918_g(1);
				
				if (inv.func_70301_a(selSlot).func_190926_b()) {
					inv.func_70299_a(selSlot, ItemStack.field_190927_a);
				}
				
				return ret;
			}
		}
		return ItemStack.field_190927_a;
	}
	

	
	//Versucht einen AusgabeItem aus dem InventorItemHandler fuer dispensing mode zu nehmen 
	private ItemStack tryTakeItem(BlockPos selPos) {
		if (field_145850_b.func_175625_s(selPos) != null) {
			if (field_145850_b.func_175625_s(selPos).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
	    		
	    		IItemHandler handler = field_145850_b.func_175625_s(selPos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
	    		assert handler != null;
				for (int i = 0; i < handler.getSlots(); i++) {
					//tmpRet wird auf "simulieren" gesetzt
					ItemStack tmpRet = handler.extractItem(i, 1, true);
					if (!tmpRet.func_190926_b() && passFilterOutput(tmpRet, 1)) { //passt das Item zur Filterliste/Modus?
						tmpRet = handler.extractItem(i, 1, false); //Item wirklich nehmen
						return tmpRet; //Item zurueckgeben
					}
				}
				
			} else if ((field_145850_b.func_175625_s(selPos) instanceof ISidedInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				ISidedInventory inv = (ISidedInventory) field_145850_b.func_175625_s(selPos);
				
				assert inv != null;
				int[] slots = inv.func_180463_a(EnumFacing.DOWN); //ISidedInventory liefert alle Slots die genutzt werden
					
				for (int slot : slots) { //durchlaufe alle Slots
					if (!inv.func_70301_a(slot).func_190926_b()) { //ist in diesem Slot wirklich was drin?
						ItemStack tmpItem = inv.func_70301_a(slot).func_77946_l();
						if (!tmpItem.func_190926_b()) {
							tmpItem.func_190920_e(1);
							if (inv.func_180461_b(slot, tmpItem, EnumFacing.DOWN) && passFilterOutput(tmpItem, 1)) { //passt es zur Filterliste?
								inv.func_70301_a(slot).func_190918_g(1);
								if (inv.func_70301_a(slot).func_190926_b()) {
									inv.func_70299_a(slot, ItemStack.field_190927_a);
								}
								
								return tmpItem; //Item zurueckgeben
							}
						}
					}
				}
			} else if ((field_145850_b.func_175625_s(selPos) instanceof IInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				IInventory inv = (IInventory) field_145850_b.func_175625_s(selPos);
				
				assert inv != null;

				for (int i = 0; i < inv.func_70302_i_(); i++) { //durchlaufe alle Slots
					if (!inv.func_70301_a(i).func_190926_b()) { //ist in diesem Slot wirklich was drin?
						ItemStack tmpItem = inv.func_70301_a(i).func_77946_l();
						if (!tmpItem.func_190926_b()) {
							tmpItem.func_190920_e(1);
							if (passFilterOutput(tmpItem, 1)) { //passt es zur Filterliste?
								inv.func_70301_a(i).func_190918_g(1);
								if (inv.func_70301_a(i).func_190926_b()) {
									inv.func_70299_a(i, ItemStack.field_190927_a);
								}
								
								return tmpItem; //Item zurueckgeben
							}
						}
					}
				}
			}
			
			if (field_145850_b.func_175625_s(selPos).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
	    		
	    		IItemHandler handler = field_145850_b.func_175625_s(selPos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
	    		assert handler != null;
				for (int i = 0; i < handler.getSlots(); i++) {
					//tmpRet wird auf "simulieren" gesetzt
					ItemStack tmpRet = handler.extractItem(i, 1, true);
					if (!tmpRet.func_190926_b() && passFilterOutput(tmpRet, 2)) { //passt das Item zur Filterliste/Modus?
						tmpRet = handler.extractItem(i, 1, false); //Item wirklich nehmen
						return tmpRet; //Item zurueckgeben
					}
				}
				
			} else if ((field_145850_b.func_175625_s(selPos) instanceof ISidedInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				ISidedInventory inv = (ISidedInventory) field_145850_b.func_175625_s(selPos);
				
				assert inv != null;
				int[] slots = inv.func_180463_a(EnumFacing.DOWN); //ISidedInventory liefert alle Slots die genutzt werden
					
				for (int slot : slots) { //durchlaufe alle Slots
					if (!inv.func_70301_a(slot).func_190926_b()) { //ist in diesem Slot wirklich was drin?
						
						ItemStack tmpItem = inv.func_70301_a(slot).func_77946_l();
						if (!tmpItem.func_190926_b()) {
							tmpItem.func_190920_e(1);
							if (inv.func_180461_b(slot, tmpItem, EnumFacing.DOWN) && passFilterOutput(tmpItem, 2)) { //passt es zur Filterliste?
								inv.func_70301_a(slot).func_190918_g(1);
								if (inv.func_70301_a(slot).func_190926_b()) {
									inv.func_70299_a(slot, ItemStack.field_190927_a);
								}
								
								return tmpItem; //Item zurückgeben
							}
						}
					}
				}
			} else if ((field_145850_b.func_175625_s(selPos) instanceof IInventory) && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
				
				IInventory inv = (IInventory) field_145850_b.func_175625_s(selPos);
				
				assert inv != null;

				for (int i = 0; i < inv.func_70302_i_(); i++) { //durchlaufe alle Slots
					if (!inv.func_70301_a(i).func_190926_b()) { //ist in diesem Slot wirklich was drin?
						ItemStack tmpItem = inv.func_70301_a(i).func_77946_l();
						if (!tmpItem.func_190926_b()) {
							tmpItem.func_190920_e(1);
							if (passFilterOutput(tmpItem, 2)) { //passt es zur Filterliste?
								inv.func_70301_a(i).func_190918_g(1);
								if (inv.func_70301_a(i).func_190926_b()) {
									inv.func_70299_a(i, ItemStack.field_190927_a);
								}
								
								return tmpItem; //Item zurückgeben
							}
						}
					}
				}
			}
		}
		return ItemStack.field_190927_a;
	}
	
	/**
	 * Stage only matters for whitelist mode 2: stage 1 accepts listed items, or everything if the
	 * list is empty, and stage 2 accepts everything. Blacklist rejects any listed item, mode 1
	 * accepts all, and group mode accepts listed items or everything on an empty list. Unknown
	 * modes reject all.
	 */
	private boolean passFilterOutput(ItemStack stack, int stage) {
		boolean ret = false;
		if (this.filterMode == 0) { //Ist in der Filterliste, darf es nicht gelten
			ret = true;
			for (ItemStack aFilter : this.filter) {
				if (!aFilter.func_190926_b() && ItemHelper.areItemStacksEqualWithNBT(stack, aFilter)) {
					ret = false;
					break;
				}
			}
		} else if (this.filterMode == 1) { //nahm kein spezielles, also True
			ret = true;
		} else if (this.filterMode == 2) {
			if (stage == 1) {
				ret = false;
				//Wenn Filter leer, lieber ausgeben als zurueck geben
				boolean empty = true;
				for (ItemStack aFilter : this.filter) {
					if (!aFilter.func_190926_b()) {
						empty = false;
						if (ItemHelper.areItemStacksEqualWithNBT(stack, aFilter)) {
							ret = true;
							break;
						}
					}
				}
				if (empty) {
					ret = true;
				}
			} else {
				//Wenn in Stage 2 und Whitelist, nimm alles (ist also gleich als wenn man kein Filter hat
				ret = true;
			}
		} else if (this.filterMode == 3) {
			ret = false;
			boolean empty = true; //falls leer, zurueck geben
			for (ItemStack aFilter : this.filter) {
				if (!aFilter.func_190926_b()) {
					empty = false;
					if (ItemHelper.areItemStacksEqualWithNBT(stack, aFilter)) {
						ret = true;
						break;
					}
				}
			}
			if (empty) {
				ret = true; //eigentlich das Fuellen verboten, aber andererseits ist es leer und sollte also gefuellt werden
			}
		}
		return ret;
	}
	
	/**
	 * Same rules as passFilterOutput for modes 0, 1 and 3, but whitelist never restricts what is
	 * collected.
	 */
	private boolean passFilterInput(ItemStack stack) {
		boolean ret = false;
		if (this.filterMode == 0) { //Ist in der Filterliste, darf es nicht gelten
			ret = true;
			for (ItemStack aFilter : this.filter) {
				if (!aFilter.func_190926_b() && ItemHelper.areItemStacksEqualWithNBT(stack, aFilter)) {
					ret = false;
					break;
				}
			}
		} else if (this.filterMode == 1) { //nahm kein spezielles, also True
			ret = true;
		} else if (this.filterMode == 2) {
			//doesnt filter inputs
			ret = true;
		} else if (this.filterMode == 3) {
			ret = false;
			boolean empty = true; //falls leer, zurueck geben
			for (ItemStack aFilter : this.filter) {
				if (!aFilter.func_190926_b()) {
					empty = false;
					if (ItemHelper.areItemStacksEqualWithNBT(stack, aFilter)) {
						ret = true;
						break;
					}
				}
			}
			if (empty) {
				ret = true; //eigentlich das Fuellen verboten, aber andererseits ist es leer und sollte also gefuellt werden
			}
		}
		return ret;
	}
	
	/**
	 * Sends to the block behind the loader; returns empty when sent, otherwise the stack, shrunk
	 * by what a pipe took of it. A pipe target equal to this loader is skipped so items are not
	 * routed straight back.
	 */
	private ItemStack trySendItem(ItemStack stack) {
		EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
		if (!stack.func_190926_b()) {
			BlockPos selPos = this.func_174877_v().func_177972_a(facing.func_176734_d());
			if (field_145850_b.func_175625_s(selPos) != null) {
				if (hasPipe()) { //Adds the Item to the pipe
					TileEntityPipe p = (TileEntityPipe) field_145850_b.func_175625_s(selPos);
					assert p != null;
					PipeItem tmp = new PipeItem(stack, p.getFarbe());
					tmp = TransportManager.findNewTarget(tmp, (TileEntityPipe) field_145850_b.func_175625_s(selPos));
					if (tmp.getTarget() != null) {
						if (tmp.getTarget() != this.func_174877_v()) {
							if (TransportManager.sendItemToInventory(tmp, field_145850_b.func_175625_s(selPos), this.field_174879_c)) {
								stack = ItemStack.field_190927_a;
							} else {
								stack.func_190920_e(tmp.getStack().func_190916_E());
							}
						}
					}
				} else if (hasInv()) {
					if (TransportManager.canTargetTakeItem(new PipeItem(stack), selPos, this.func_145831_w(), this.func_174877_v())) {
						if (TransportManager.sendItemToInventory(new PipeItem(stack), field_145850_b.func_175625_s(selPos), this.field_174879_c)) {
							stack = ItemStack.field_190927_a;
						}
					}
				}
			}
		}
		return stack;
	}
	
	private boolean hasPipe() {
		EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
		BlockPos selPos = this.func_174877_v().func_177972_a(facing.func_176734_d());
		// Speed pipes are not treated as pipes here and, being excluded from hasInv as well, are
		// never sent to.
		if (field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipeSpeed)) {
			return true;
		} else
			return false;
	}
	
	private boolean hasInv() {
		EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
		BlockPos selPos = this.func_174877_v().func_177972_a(facing.func_176734_d());
		if (field_145850_b.func_175625_s(selPos) instanceof IInventory && !(field_145850_b.func_175625_s(selPos) instanceof TileEntityPipe)) {
			return true;
		} else
			return false;
	}
	
	private ItemStack addItemToBuffer(ItemStack toAdd) {
		//Wenn eins im Bufferslot ist, fuege es dort hinzu
		for (ItemStack aBuffer : buffer) {
			if (!aBuffer.func_190926_b() && !toAdd.func_190926_b()) {
				if (ItemHelper.areItemStacksEqualWithNBT(toAdd, aBuffer)) {
					// Only one item is ever added per call, whatever the size of toAdd; a matching
					// slot grows by exactly one. Callers pass stacks of one from
					// createStackedBlock and the dispense path, which keeps this consistent.
					if (aBuffer.func_190916_E() < toAdd.func_77976_d() && aBuffer.func_190916_E() < 64) {
						aBuffer.func_190917_f(1);
						toAdd = ItemStack.field_190927_a;
						break;
					}
				}
			}
		}
		
		//Wenn kein passender Slot gefunden werden konnte: Fange damit an einen neuen Slot zu packen
		for (int i = 0; i < this.buffer.size(); i++) {
			if (this.buffer.get(i).func_190926_b() && !toAdd.func_190926_b()) {
				// A fresh slot takes a copy of toAdd with its full count, unlike the merge above
				// which adds only one.
				this.buffer.set(i, toAdd.func_77946_l());
				toAdd = ItemStack.field_190927_a;
				break;
			}
		}
		
		return toAdd;
	}
	
	private ItemStack createStackedBlock(IBlockState state) {
        int i = 0;
        Item item = Item.func_150898_a(state.func_177230_c());

        if (item.func_77614_k()) {
            i = state.func_177230_c().func_176201_c(state);
        }

        return new ItemStack(item, 1, i);
    }
	
	private boolean shouldPistonExtended(World worldIn, BlockPos pos, EnumFacing facing) {
		try {
	        for (EnumFacing enumfacing : EnumFacing.values()) {
	            // Redstone checks around the piston skip its own facing, and also test the block
	            // above it, so a piston powered only from above-adjacent sources still counts.
	            if (enumfacing != facing && worldIn.func_175709_b(pos.func_177972_a(enumfacing), enumfacing)) {
	                return true;
	            }
	        }

	        if (worldIn.func_175709_b(pos, EnumFacing.DOWN)) {
	            return true;
	        } else {
	            BlockPos blockpos = pos.func_177984_a();

	            for (EnumFacing enumfacing1 : EnumFacing.values()) {
	                if (enumfacing1 != EnumFacing.DOWN && worldIn.func_175709_b(blockpos.func_177972_a(enumfacing1), enumfacing1)) {
	                    return true;
	                }
	            }

	            return false;
	        }
		} catch (Exception ex) {
			return false;
		}
    }
	
	public void dropBuffer() {
		for (ItemStack aBuffer : buffer) {
			if (!aBuffer.func_190926_b()) {
				SEMHelper.spawnItemStack(field_145850_b, field_174879_c, aBuffer);
			}
		}
	}
	
    /** Returns the number of slots in the inventory. */
	@Override
	public int func_70302_i_() {
		// Slots 0 to 8 are the buffer and 9 to 17 the filter; every index method maps indexes at
		// or past the buffer size onto the filter.
		return (this.buffer.size() + this.filter.size());
	}
	
	@Override
	@Nonnull
	public ItemStack func_70301_a(int index) {
		if (index < this.buffer.size()) {
			return this.buffer.get(index);
		} else {
			return this.filter.get(index - this.buffer.size());
		}
	}

    /** Removes up to a  specified number of items from an inventory slot and returns them in a new stack. */
	@Nonnull
    public ItemStack func_70298_a(int index, int count) {
		if (index < this.buffer.size()) {
			return ItemHelper.getAndSplit(this.buffer, index, count);
		} else {
			return ItemHelper.getAndSplit(this.filter, index - this.buffer.size(), count);
		}
    }

    /** Removes a stack from the given slot and returns it. */
	@Nonnull
    public ItemStack func_70304_b(int index) {
		if (index < this.buffer.size()) {
			return ItemHelper.getAndRemove(this.buffer, index);
		} else {
			return ItemHelper.getAndRemove(this.filter, index - this.buffer.size());
		}
    }

    /** Sets the given item stack to the specified slot in the inventory. */
	@Override
	public void func_70299_a(int index, @Nonnull ItemStack stack) {
		if (index < this.buffer.size()) {
			this.buffer.set(index, stack);
		} else {
			this.filter.set(index - this.buffer.size(), stack);
		}
	}

    /** Returns the maximum stack size for an inventory slot. */
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(@Nonnull EntityPlayer player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) == this && player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(@Nonnull EntityPlayer player) {
		
	}

	@Override
	public void func_174886_c(@Nonnull EntityPlayer player) {
		
	}

	@Override
	public int func_174887_a_(int id) {
		if (id == 0) {
			return this.loaderMode;
		} else if (id == 1) {
			return this.filterMode;
		} else
			return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
		if (id == 0) {
			this.loaderMode = value;
		} else if (id == 1) {
			this.filterMode = value;
		}
	}

	@Override
	public int func_174890_g() {
		// Field 0 is loaderMode and field 1 is filterMode, matching getField and setField.
		return 2;
	}

	@Override
	public void func_174888_l() {
		// filterMode is left as it was.
		this.loaderMode = 0;
		this.buffer.clear();
		this.filter.clear();
	}

	@Override
	@Nonnull
	public String func_70005_c_() {
		// An empty custom name falls back to the translation key.
		return this.func_145818_k_() ? this.customName : "container.loaderMKI";
	}

	@Override
	public boolean func_145818_k_() {
		return this.customName != null && this.customName.length() > 0;
	}
	
	public void setCustomInventoryName(String name) {
		this.customName = name;
	}

	@Override
	@Nonnull
	public ITextComponent func_145748_c_() {
		return new TextComponentString(this.func_70005_c_());
	}

	@Override
	@Nonnull
	public int[] func_180463_a(@Nonnull EnumFacing side) {
		// Buffer slots are exposed only on the loader's front side; every other side gets no
		// slots.
		int[] ret = new int[this.buffer.size()];
		for (int i = 0; i < this.buffer.size(); i++) {
			ret[i] = i;
		}
		
		EnumFacing facing = field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(BlockLoaderMKI.FACING);
		if (facing == side) {
			return ret;
		}
		
		return new int[0];
	}

	@Override
	public boolean func_94041_b(int index, @Nonnull ItemStack stack) {
		//Item kann angenommen werden wenn ...
		// ... der Slot leer ist
		// ... sich Items an gleiche Items stapeln lassen
		if (index <= 8) {
			if (this.buffer.get(index).func_190926_b()) {
				return true;
			} else {
				if (ItemHelper.areItemStacksEqualWithNBT(stack, this.buffer.get(index))) {
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, @Nonnull EnumFacing direction) {
		return this.func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, @Nonnull ItemStack stack, @Nonnull EnumFacing direction) {
		//Ueber die Seiten kann nichts entnommen werden
		return false;
	}
	
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		// The tile itself is the item handler for every side; extraction through it always returns
		// empty.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(this);
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// True for the item handler on every side, including null.
		if ((facing == null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) || capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return true;
		return super.hasCapability(capability, facing);
	}
	
	@Override //Anzahl der Buffer-Slots fuer den IItemHandler
	public int getSlots() {
		return this.buffer.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return this.func_70301_a(slot);
	}
	
	@Override  //Fuegt Items ueber den IItemHandler in den Buffer ein
	@Nonnull
	public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		// Only slot greater than the buffer size is rejected here; a slot equal to getSlots()
		// passes this check and reaches buffer.get(slot).
		if (slot > this.getSlots()) {
			return stack;
		}
		
		 //sollte dieser Slot leer sein kann man hineinlegen
		if (this.buffer.get(slot).func_190926_b()) {
			if (!simulate) {
				this.buffer.set(slot, stack.func_77946_l());
			}
			return ItemStack.field_190927_a;
		} 
		//reicht es in diesen noch freien Stapel noch etwas hinzuzufuegen?
		else if (ItemHelper.areItemStacksEqualWithNBT(stack, this.buffer.get(slot))) { 
			// The limit is the incoming stack's max size, not getSlotLimit(), so a 16-stack item
			// fills only to 16 even though the slot limit reports 64.
			if (this.buffer.get(slot).func_190916_E() + stack.func_190916_E() <= stack.func_77976_d()) {
				if (!simulate) {
					this.buffer.get(slot).func_190917_f(stack.func_190916_E());
				}
				return ItemStack.field_190927_a;
			} else { //es passt nur noch zu einem Teil in den Stapel/Slot hinzu
				// Slot full to the item's max stack size makes this zero, so the whole copy comes
				// back unchanged, e.g. max 64 with 64 held gives 0 and the caller gets its stack
				// back. With 60 held and 10 offered, 4 are added and 6 returned.
				int aufnahme = stack.func_77976_d() - this.buffer.get(slot).func_190916_E(); //Notice: getMaxStackSize() == getCount is possible so aufnahme could be 0
				ItemStack tmp = stack.func_77946_l();
				tmp.func_190918_g(aufnahme); //Rest zurueckgeben
				if (!simulate) {
					this.buffer.get(slot).func_190917_f(aufnahme);
				}
				return tmp;
			}
		} else {
			 //Slot belegt, den gleichen Stapel zurueckgeben
			return stack;
		}
	}
	
	@Override  //Entnehmen ueber den IItemHandler
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		//Kein Nehmen
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack aBuffer : this.buffer) {
			if (!aBuffer.func_190926_b())
				return false;
		}
		for (ItemStack aFilter : this.filter) {
			if (!aFilter.func_190926_b())
				return false;
		}
		return true;
	}

	/** Returns the maximum stackSize, see {@link IItemHandler} */
	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}
}
