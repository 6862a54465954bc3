/*
 * Runs a fuel-fired engine block: each tick, while fuel burns and slot 0 holds a stack that
 * SEMApi.isVollerDrucktank accepts, a tick counter rises toward maxTicks, and otherwise it falls.
 * The counter maps through a logistic curve to temperatur, which adds energy to storage, wears the
 * slot 0 stack, picks a colour band and is sent with the energy to nearby clients. Energy leaves
 * only through the side named by the block's FACING property, pushed each tick and also pulled by
 * neighbours. Slot 1 fuel is burned only once the burn time has run out, slot 0 qualifies and
 * canWork approves.
 */
package briberix.common.tileentity.steam;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import briberix.api.SEMApi;
import briberix.common.blocks.BlockSteamEngine;
import briberix.common.helper.ItemHelper;
import briberix.common.network.MessageSteamEngineInfo;
import briberix.common.network.PacketHandler;

public class TileEntitySteamEngine extends TileEntity implements IEnergyProvider, ISidedInventory, ITickable {
	

	/**
	 * Holds at most 32000 energy with a per-call transfer limit of 120; the tick pushes at most
	 * 100 of it out per tick.
	 */
	public EnergyStorage storage = new EnergyStorage(32000, 120);
	/**
	 * Slot 0 holds the tank stack checked through SEMApi, and slot 1 holds fuel.
	 */
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	/**
	 * Heating progress, capped at maxTicks; temperatur is derived from it every tick.
	 */
	public int ticks = 0;
	public int maxTicks = 20000;
	public int temperatur = 0;
	public int maxTemperatur = 303;
	/**
	 * Temperature at the last wear step of the slot 0 stack; it only moves upward and is not
	 * saved.
	 */
	public int oldTemperatur = 0;
	private int delayCounter = 0;
	public float animationMove = 0.0F;
	public boolean moveUp = false;
	/**
	 * Counts heating ticks between steam sounds.
	 */
	public int counterDampf = 0;
	public EnumEngineColor engineFarbe = EnumEngineColor.BLAU;
	public EnumEngineColor oldEngineFarbe = null;
	public boolean invertedRedstone = false;

	// Furnace stuff
	public int steamEngineBurnTime;
	public int currentItemBurnTime;

	public String customName = "";

	/**
	 * Scales linearly with temperatur: 151 gives 0.0604, and 301 gives about 0.12.
	 */
	public float getAnimationSpeed() {
		return (0.01F * temperatur) / 25F;
	}

	/**
	 * Reads field id 0, which for this engine is steamEngineBurnTime.
	 */
	public static boolean isBurning(IInventory inv) {
		return inv.func_174887_a_(0) > 0;
	}

	/**
	 * Gates refuelling only, not heating: true for a positive value with invertedRedstone false,
	 * or zero with it true.
	 */
	public boolean canWork() {
		int redstone = field_145850_b.func_175676_y(func_174877_v());
		if (redstone > 0 && !invertedRedstone) {
			// TODO Sound abspielen
			return true;
		} else if (redstone == 0 && invertedRedstone) {
			// TODO Sound wenn es an geht
			return true;
		}

		return false;
	}

	@Override
	public void func_73660_a() {

		// Simulation runs only when field_72995_K is false; other sides get their values from the
		// packet below.
		if (!field_145850_b.field_72995_K) {
			// Heating needs remaining burn time and a qualifying slot 0 stack; without either,
			// ticks falls by one per tick, so temperature drops back along the same curve.
			if (isHeating() && SEMApi.isVollerDrucktank(items.get(0))) {
				if (ticks < maxTicks)
					ticks++;
				// One sound per 26 heating ticks, with randomly varied pitch.
				if (counterDampf == 25) {
					counterDampf = 0;
					field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.5F, 2.6F + (field_145850_b.field_73012_v.nextFloat() - field_145850_b.field_73012_v.nextFloat()) * 0.8F);
				} else {
					counterDampf++;
				}
				// Burn time runs down only while slot 0 qualifies.
				steamEngineBurnTime--;
			} else if (ticks > 0) {
				ticks--;
			}
			// logistic heating curve towards 303
			temperatur = (int) (303.0 / (1.0 + 302.0 * Math.exp(-0.0005710428899999999 * ticks)));
			if (temperatur > 0) {
				// Adds a third of the temperature each tick, e.g. 151 adds 50.
				storage.modifyEnergyStored(temperatur / 3);
				// Temperatures are whole numbers, so each rise of 2 or more over the last recorded
				// level costs one damage point; cooling causes no wear.
				if (temperatur > oldTemperatur + 1.9) {
					if (SEMApi.isVollerDrucktank(items.get(0))) {
						items.get(0).func_77964_b(items.get(0).func_77952_i() + 1);
						if (items.get(0).func_77952_i() >= items.get(0).func_77958_k()) {
							items.set(0, SEMApi.getEmtyDrucktank(items.get(0)));
						}
					}
					oldTemperatur = temperatur;
				}
			}

			// Integer division gives 303 / 5 = 60: up to 60 BLAU, 120 GRUEN, 180 GELB, 240 ORANGE,
			// 303 ROT, so 151 is GELB.
			if (temperatur <= maxTemperatur / 5) {
				engineFarbe = EnumEngineColor.BLAU;
			} else if (temperatur <= (maxTemperatur / 5) * 2) {
				engineFarbe = EnumEngineColor.GRUEN;
			} else if (temperatur <= (maxTemperatur / 5) * 3) {
				engineFarbe = EnumEngineColor.GELB;
			} else if (temperatur <= (maxTemperatur / 5) * 4) {
				engineFarbe = EnumEngineColor.ORANGE;
			} else if (temperatur <= maxTemperatur) {
				engineFarbe = EnumEngineColor.ROT;
			}
			
			// Sends colour, temperature and stored energy every tick to players within 60 blocks
			// in this dimension.
			PacketHandler.INSTANCE.sendToAllAround(new MessageSteamEngineInfo(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), field_145850_b.field_73011_w.getDimension(), engineFarbe, temperatur, storage.getEnergyStored()), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 60.0));

			oldEngineFarbe = engineFarbe;

			if (!field_145850_b.field_72995_K) {
				// The target is the block in the FACING direction, which must accept a connection
				// on the side func_176734_d gives.
				EnumFacing direction = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockSteamEngine.FACING);
				TileEntity tmp = field_145850_b.func_175625_s(func_174877_v().func_177972_a(direction));
				if (tmp != null && tmp instanceof IEnergyReceiver && ((IEnergyReceiver) tmp).canConnectEnergy(direction.func_176734_d())) {
					// Takes up to 100 out and puts back what was refused: if the receiver takes
					// 60, 40 return to storage.
					int extract = storage.extractEnergy(100, false);
					storage.modifyEnergyStored(extract - ((IEnergyReceiver) tmp).receiveEnergy(direction.func_176734_d(), extract, false));
				}

				// Item Abbrennen wenn voll
				if (isHeating() || (!canSmelt() || !canWork())) {
				} else {
					// Both burn fields take the furnace burn time of the slot 1 stack, which is 0
					// for non-fuel.
					currentItemBurnTime = steamEngineBurnTime = TileEntityFurnace.func_145952_a(items.get(1));
					// One item is used only if it gave a positive burn time.
					if (isHeating() && !items.get(1).func_190926_b()) {
						Item fuel = items.get(1).func_77973_b();
						items.get(1).func_190918_g(1);

						// An emptied stack is replaced with the item's container item.
						if (items.get(1).func_190926_b()) {
							items.set(1, fuel.getContainerItem(items.get(1)));
						}
					}
				}

			}
		}
	}

	// TODO hier die Rezepte für die Drucktanks noch einbauen
	private boolean canSmelt() {
		if (items.get(0).func_190926_b()) {
			return false;
		} else if (SEMApi.isVollerDrucktank(items.get(0))) {
			return true;
		}
		return false;
	}

	// Getter und Setter für Furnace Anzeige
	public boolean isHeating() {
		return isBurning(this);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Reads the keys func_189515_b writes; oldTemperatur and counterDampf are not part of the
		// saved data.
		super.func_145839_a(nbt);

		this.storage.readFromNBT(nbt);
		temperatur = nbt.func_74762_e("temperatur");
		invertedRedstone = nbt.func_74767_n("invertedRedstone");

		steamEngineBurnTime = nbt.func_74762_e("steamEngineBurnTime");
		currentItemBurnTime = nbt.func_74762_e("currentItemBurnTime");
		customName = nbt.func_74779_i("customName");
		ticks = nbt.func_74762_e("ticks");

		ItemHelper.loadAllItems(nbt, items);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);

		storage.writeToNBT(nbt);
		nbt.func_74768_a("temperatur", temperatur);
		nbt.func_74757_a("invertedRedstone", invertedRedstone);

		nbt.func_74768_a("steamEngineBurnTime", steamEngineBurnTime);
		nbt.func_74768_a("currentItemBurnTime", currentItemBurnTime);
		nbt.func_74778_a("customName", customName);
		nbt.func_74768_a("ticks", ticks);

		ItemHelper.saveAllItems(nbt, items);

		return nbt;
	}

	@Override
	public int getEnergyStored(EnumFacing from) {
		return storage.getEnergyStored();
	}

	@Override
	public int getMaxEnergyStored(EnumFacing from) {
		return storage.getMaxEnergyStored();
	}

	@Override
	public boolean canConnectEnergy(EnumFacing from){
		// Only the FACING side connects, the same side the tick pushes through.
		EnumFacing direction = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockSteamEngine.FACING);
		if(from == direction) {
			return true;
		}
		return false;
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items.get(index);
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
		// flag holds when the new stack is non-empty with the same item and tag as the old;
		// func_70296_d is called only otherwise.
		boolean flag = !ItemHelper.isStackEmpty(stack) && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);
		items.set(index, stack);

		if (ItemHelper.getStackSize(stack) > this.func_70297_j_())
			stack = ItemHelper.setStackSize(stack, this.func_70297_j_());

		if (!flag) {
			func_70296_d();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Requires this object still to be the tile at its position and func_70092_e from the
		// block centre to be at most 64.
		return field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return func_180462_a(index, stack, EnumFacing.UP);
	}

	@Override
	public int func_174887_a_(int id) {

		// Ids: 0 burn time, 1 item burn time, 2 inverted flag as 1 or 0, 3 energy, 4 capacity, 5
		// temperatur; others read 0. func_174890_g returns the matching count of 6.
		switch (id) {
		case 0:
			return this.steamEngineBurnTime;
		case 1:
			return this.currentItemBurnTime;
		case 2:
			return this.invertedRedstone ? 1 : 0;
		case 3:
			return this.storage.getEnergyStored();
		case 4:
			return this.storage.getMaxEnergyStored();
		case 5:
			return this.temperatur;
		default:
			return 0;
		}

	}

	@Override
	public void func_174885_b(int id, int value) {
		switch (id) {
		case 0:
			steamEngineBurnTime = value;
			break;
		case 1:
			this.currentItemBurnTime = value;
			break;
		case 2:
			// Any value other than 1 clears the flag.
			if (value == 1) {
				invertedRedstone = true;
			} else {
				invertedRedstone = false;
			}
			break;
		case 3:
			this.storage.setEnergyStored(value);
			break;
		case 4:
			this.storage.setCapacity(value);
			break;
		case 5:
			this.temperatur = value;
			break;
		default:
			break;
		}
		
	}

	@Override
	public int func_174890_g() {
		return 6;
	}

	@Override
	public void func_174888_l() {
		items.clear();
	}

	@Override
	public String func_70005_c_() {
		return func_145818_k_() ? customName : "container.steamEngine";
	}

	@Override
	public boolean func_145818_k_() {
		return customName != null && customName.length() > 0;
	}

	public void setCustomInventoryName(String name) {
		customName = name;
	}

	@Override
	public ITextComponent func_145748_c_() {
		// A custom name is shown as written; otherwise the key is translated.
		return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
	}

	@Override
	public int[] func_180463_a(EnumFacing side){
		// TODO hier Filter für die Slots hinbauen
		return new int[] { 0, 1 };
	}

	@Override
	public boolean func_180462_a(int slot, ItemStack stack, EnumFacing direction) {
		// Refuses empty stacks; an empty slot 0 takes only what SEMApi.isVollerDrucktank accepts,
		// an empty slot 1 only items with positive burn time, and an occupied slot only an equal
		// stack including NBT.
		if (!stack.func_190926_b()) {
			if (items.get(slot).func_190926_b()) {
				if (slot == 0) {
					if (SEMApi.isVollerDrucktank(stack)) {
						return true;// true, wenn gehen soll
					}
				} else if (slot == 1 && TileEntityFurnace.func_145952_a(stack) > 0) {
					return true;// true, wenn gehen soll
				}
			} else if (ItemHelper.areItemStacksEqualWithNBT(items.get(slot), stack)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean func_180461_b(int slot, ItemStack stack, EnumFacing direction){
		// Only an empty-tank stack or Items.field_151133_ar may be pulled out, so fuel and full
		// tanks stay in.
		if(!items.get(slot).func_190926_b()){
			if(SEMApi.isLeererDrucktank(items.get(slot))){
				items.get(slot).func_77946_l();
				return true;
			} else if(items.get(slot).func_77973_b() == Items.field_151133_ar){
				items.get(slot).func_77946_l();
				return true;
			}
		}
		return false;
	}

	@Override
	public int extractEnergy(EnumFacing from, int maxExtract, boolean simulate){
		EnumFacing direction = field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockSteamEngine.FACING);
		// Other sides yield 0.
		if(direction == from) {
		return storage.extractEnergy(maxExtract, simulate);
		}
		return 0;
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newSate){
		// Only a change of block discards this tile entity; a state change within the same block
		// keeps its energy and items.
		return oldState.func_177230_c() != newSate.func_177230_c();
	}

	public boolean func_191420_l(){
		// True only when both slots are empty.
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).func_190926_b()) {
				return false;
			}
		}
		return true;
	}


	public enum EnumEngineColor {
		BLAU(0), GRUEN(1), GELB(2), ORANGE(3), ROT(4);

		private int id;

		EnumEngineColor(int id) {
			this.id = id;
		}

		public int toID() {
			return id;
		}

		/**
		 * Unknown ids fall back to BLAU.
		 */
		public static EnumEngineColor fromID(int id) {

			switch (id) {
			case 0:
				return BLAU;
			case 1:
				return GRUEN;
			case 2:
				return GELB;
			case 3:
				return ORANGE;
			case 4:
				return ROT;
			default:
				return BLAU;
			}
		}
	}
}
