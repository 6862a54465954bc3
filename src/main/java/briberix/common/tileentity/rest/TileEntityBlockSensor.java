/*
 * Watches the block a set distance in front of the sensor and switches the sensor block on or off
 * depending on whether that block matches something in the sensor's four slots. Two registered int
 * fields hold the scan distance and the normal/inverted mode. Each server-side tick clamps both
 * fields, finds the target position and passes the result of detectionMatches to
 * BlockBlockSensor.updateState. An empty inventory matches any non-air block, fluid blocks are
 * matched against fluid containers in the slots, and outside code can neither insert nor extract
 * items.
 */
package briberix.common.tileentity.rest;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidUtil;

import briberix.common.blocks.BlockBlockSensor;
import briberix.common.container.ContainerBlockSensor;
import briberix.common.tileentity.TileEntitySEM;

public class TileEntityBlockSensor extends TileEntitySEM
{

	/**
	 * Key of the int field holding the scan distance; updateEntity keeps it between 1 and 10.
	 */
	public static final String SENSOR_ABSTAND = "sensorDistance";
	public static final String SENSOR_INVERTED = "sensorInverted";

	/**
	 * The only two values kept under SENSOR_INVERTED; any other value is reset to TYP_NORMAL on
	 * the next tick.
	 */
	public static final int TYP_NORMAL = 1;
	public static final int TYP_INVERTED = 2;
	/**
	 * The block drop lookup needs a random source; the extra level argument is always 0.
	 */
	private Random rand = new Random();

	public TileEntityBlockSensor()
	{
		super();
		// Both fields are registered here so that every later tick can read them by key.
		this.registerIntField(SENSOR_ABSTAND);
		this.registerIntField(SENSOR_INVERTED);
	}

	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
	{
		return new ContainerBlockSensor(playerInventory, this);
	}

	/**
	 * True only for TYP_INVERTED (2); every other stored value counts as normal output.
	 */
	public boolean isInverted()
	{
		if (this.getIntFieldValue(SENSOR_INVERTED) == TYP_INVERTED)
		{
			return true;
		} else
		{
			return false;
		}
	}


	@Override
	public void updateEntity()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			// Clamps the distance, so a stored 0 becomes 1 and a stored 15 becomes 10; the target
			// is always 1 to 10 blocks away.
			if (this.getIntFieldValue(SENSOR_ABSTAND) < 1)
			{
				this.setIntField(SENSOR_ABSTAND, 1);
			}
			if (this.getIntFieldValue(SENSOR_ABSTAND) > 10)
			{
				this.setIntField(SENSOR_ABSTAND, 10);
			}
			if (this.getIntFieldValue(SENSOR_INVERTED) < TYP_NORMAL || this.getIntFieldValue(SENSOR_INVERTED) > TYP_INVERTED)
			{
				this.setIntField(SENSOR_INVERTED, TYP_NORMAL);
			}
			BlockPos selectionPos = this.field_174879_c;
			// Reads the FACING property from the block at this position, so that block must carry
			// BlockBlockSensor.FACING.
			EnumFacing facing = this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockBlockSensor.FACING);
			// For example, facing north with distance 3 targets the block three steps north of the
			// sensor.
			selectionPos = this.field_174879_c.func_177967_a(facing, this.getIntFieldValue(SENSOR_ABSTAND));

			IBlockState state = this.func_145831_w().func_180495_p(selectionPos);
			// Air counts as no block and never reaches detectionMatches, so an empty inventory
			// does not make air a match.
			if (state.func_177230_c() == Blocks.field_150350_a)
			{
				state = null;
			}

			if (state != null)
			{
				if (this.detectionMatches(state, selectionPos))
				{
					BlockBlockSensor.updateState(true, this.field_145850_b, this.field_174879_c);
				} else
				{
					BlockBlockSensor.updateState(false, this.field_145850_b, this.field_174879_c);
				}
			} else
			{
				// With nothing at the target, only inverted mode gives a true output.
				if (this.isInverted())
				{
					BlockBlockSensor.updateState(true, this.field_145850_b, this.field_174879_c);
				} else
				{
					BlockBlockSensor.updateState(false, this.field_145850_b, this.field_174879_c);
				}
			}
		}
	}

	public boolean detectionMatches(IBlockState state, BlockPos selPos)
	{
		boolean ret = false;

		// With no items at all, any non-air block counts as a match.
		if (this.func_191420_l())
		{
			ret = true;
		} else
		{
			int dmg = state.func_177230_c().func_176201_c(state);

			// Starts from the item the block drops, with the block's metadata. If that dropped
			// item stands for a real block, the stack is built from the block itself instead.
			ItemStack foundBlock = new ItemStack(state.func_177230_c().func_180660_a(state, rand, 0), 1, dmg);
			if (Block.func_149634_a(state.func_177230_c().func_180660_a(state, rand, 0)) != Blocks.field_150350_a)
			{
				foundBlock = new ItemStack(state.func_177230_c(), 1, dmg);
			}

			// Both halves of a bed are compared by what the foot half drops, so either half gives
			// the same stack, with no metadata.
			if (state.func_177230_c() instanceof BlockBed)
			{
				foundBlock = new ItemStack(((BlockBed) state.func_177230_c()).func_180660_a(state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT), rand, 0));
			}
			// Fluid blocks skip item matching and are checked only against fluids held in the
			// slots.
			if (FluidRegistry.lookupFluidForBlock(state.func_177230_c()) != null)
			{
				ret = this.isFluidInInventory(FluidRegistry.lookupFluidForBlock(state.func_177230_c()));

			} else
			{
				ret = this.hasItemStack(foundBlock);

			}
		}

		// The inversion applies to every outcome, so an empty inventory makes an inverted sensor
		// report false.
		if (this.isInverted())
		{
			return !ret;
		} else
		{
			return ret;
		}

	}

	@SuppressWarnings("deprecation")
	public boolean isFluidInInventory(Fluid fluid)
	{
		for (int i = 0; i < this.getSlotCount(); i++)
		{
			if (this.isSlotUsed(i))
			{
				if (FluidUtil.getFluidContained(getSlot(i)) != null)
				{
					if (fluid == FluidUtil.getFluidContained(getSlot(i)).getFluid())
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public int getSlotCount()
	{
		// The fixed count bounds the loop in isFluidInInventory.
		return 4;
	}

	@Override
	public String getTEName()
	{
		return "blocksensor";
	}

	@Override
	public ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing side, boolean simulate)
	{
		// Nicht von aussen
		return stack;
	}

	@Override
	public ItemStack extractItemStack(int slot, int amount, EnumFacing direction, boolean simulate)
	{
		// Always returns the empty stack, so nothing can be pulled out from outside.
		return ItemStack.field_190927_a;
	}

	@Override
	public int[] getAvailableSlots(EnumFacing side)
	{
		// Nicht von aussen
		return new int[] {};
	}

}
