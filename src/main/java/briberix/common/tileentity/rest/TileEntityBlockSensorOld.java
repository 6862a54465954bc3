/*
 * An older, self-contained block sensor that keeps its own four-slot inventory, custom name,
 * inversion flag and detection distance. Each server-side tick it picks the block detectionHeight
 * steps along the sensor's facing, compares it with the slot contents through detectionMatches and
 * the inventory lookups, and sets the sensor block's state. The GUI reads and writes the two
 * numbers as field 0 (inversion) and field 1 (distance). The slots, name and both numbers are
 * saved to NBT under Items, customName, hoehe and isInverted.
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
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidUtil;

import briberix.common.blocks.BlockBlockSensor;
import briberix.common.helper.ItemHelper;

public class TileEntityBlockSensorOld extends TileEntity implements IInventory, ITickable, IInteractionObject
{
	/**
	 * A slot can hold null (at first, or after func_70304_b) or the empty stack (after
	 * func_70298_a or func_174888_l), so readers must handle both.
	 */
	public ItemStack[] items = new ItemStack[4];
	/**
	 * 1 means inverted; any other value means normal output, and nothing clamps it.
	 */
	public int invertOutput = 0;
	/**
	 * Unlike in the newer sensor, this distance is never clamped.
	 */
	public int detectionHeight = 2;
	public String customName = "";

	private Random rand = new Random();

	/**
	 * Update packets carry the full saved data, so the client gets the same fields as the save.
	 */
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void func_145839_a(final NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);

		// Type 10 asks for a list of compound tags, one per saved slot.
		final NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// Reallocates the array at its current length (4), dropping the old contents; saved slots
		// outside that range are skipped.
		this.items = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			final NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
			final byte slot = nbttagcompound1.func_74771_c("Slot");

			if (slot >= 0 && slot < this.items.length)
			{
				this.items[slot] = new ItemStack(nbttagcompound1);
			}
		}

		// A tag without these keys reads as 0 and an empty name, so the distance becomes 0 and the
		// output is normal.
		this.detectionHeight = nbt.func_74762_e("hoehe");
		this.invertOutput = nbt.func_74762_e("isInverted");
		this.customName = nbt.func_74779_i("customName");
	}

	@Override
	public NBTTagCompound func_189515_b(final NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);

		final NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.items.length; ++i)
		{
			// Null slots are skipped, but empty stacks are still written.
			if (this.items[i] != null)
			{
				final NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.items[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		nbt.func_74782_a("Items", nbttaglist);
		nbt.func_74778_a("customName", this.customName);
		nbt.func_74768_a("hoehe", this.detectionHeight);
		nbt.func_74768_a("isInverted", this.invertOutput);
		return nbt;
	}

	public void func_73660_a()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			BlockPos selectionPos = this.field_174879_c;
			EnumFacing facing = this.func_145831_w().func_180495_p(this.func_174877_v()).func_177229_b(BlockBlockSensor.FACING);

			// Maps each of the six facings to the matching offset; facing east with height 2, for
			// example, targets two blocks east. If no branch matches, the sensor's own position is
			// kept.
			if (facing == EnumFacing.UP)
			{
				selectionPos = this.field_174879_c.func_177981_b(this.detectionHeight);
			} else if (facing == EnumFacing.DOWN)
			{
				selectionPos = this.field_174879_c.func_177979_c(this.detectionHeight);
			} else if (facing == EnumFacing.NORTH)
			{
				selectionPos = this.field_174879_c.func_177964_d(this.detectionHeight);
			} else if (facing == EnumFacing.EAST)
			{
				selectionPos = this.field_174879_c.func_177965_g(this.detectionHeight);
			} else if (facing == EnumFacing.SOUTH)
			{
				selectionPos = this.field_174879_c.func_177970_e(this.detectionHeight);
			} else if (facing == EnumFacing.WEST)
			{
				selectionPos = this.field_174879_c.func_177985_f(this.detectionHeight);
			}

			IBlockState state = this.func_145831_w().func_180495_p(selectionPos);

			// Air counts as no block and is handled by the branch below without going through
			// detectionMatches.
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
				// With nothing at the target, only invertOutput == 1 gives a true output.
				if (this.invertOutput == 1)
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

		// Uses isInventoryEmpty, which counts both null and empty stacks as vacant; func_191420_l
		// would always say the inventory is not empty.
		if (this.isInventoryEmpty())
		{
			ret = true;
		} else
		{
			int dmg = state.func_177230_c().func_176201_c(state);
			// Same stack rules as the newer sensor: the dropped item, or the block itself when the
			// drop stands for a block, or the bed foot's drop for beds.
			ItemStack foundBlock = new ItemStack(state.func_177230_c().func_180660_a(state, this.rand, 0), 1, dmg);

			if (Block.func_149634_a(state.func_177230_c().func_180660_a(state, this.rand, 0)) != Blocks.field_150350_a)
			{
				foundBlock = new ItemStack(state.func_177230_c(), 1, dmg);
			}

			if (state.func_177230_c() instanceof BlockBed)
			{
				foundBlock = new ItemStack(((BlockBed) state.func_177230_c()).func_180660_a(state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT), this.rand, 0));
			}

			if (FluidRegistry.lookupFluidForBlock(state.func_177230_c()) != null)
			{
				ret = this.isFluidInInventory(FluidRegistry.lookupFluidForBlock(state.func_177230_c()));

			} else
			{
				ret = this.isItemStackInInventory(foundBlock);

			}
		}

		// The inversion also flips the empty-inventory match to false.
		if (this.invertOutput == 1)
		{
			return !ret;
		} else
		{
			return ret;
		}
	}

	public Item getItem(final World worldIn, final BlockPos pos, final Block block)
	{
		return Item.func_150898_a(block);
	}

	/**
	 * Returns null when no item is found. Otherwise it builds a stack with the metadata of the
	 * block in the world, read through the item's own block when the item is an ItemBlock and
	 * through the given block otherwise.
	 */
	public ItemStack getPickBlock(final RayTraceResult target, final World world, final BlockPos pos, final Block b)
	{
		final Item item = this.getItem(world, pos, b);

		if (item == null)

			return null;
		else
		{
			final Block block = item instanceof ItemBlock ? Block.func_149634_a(item) : b;
			return new ItemStack(item, 1, block.func_176201_c(world.func_180495_p(pos)));
		}
	}

	/**
	 * Skips null slots and compares with ItemHelper's NBT-aware equality, so tags must match as
	 * well as item and metadata.
	 */
	public boolean isItemStackInInventory(final ItemStack stack)
	{
		for (int i = 0; i < this.items.length; i++)
		{
			if (this.items[i] != null)
			{
				if (ItemHelper.areItemStacksEqualWithNBT(stack, this.items[i]))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Compares fluids by reference, returning at the first slot that holds the same Fluid
	 * instance.
	 */
	public boolean isFluidInInventory(final Fluid fluid)
	{
		for (int i = 0; i < this.items.length; i++)
		{
			if (this.items[i] != null)
			{
				if (FluidUtil.getFluidContained(this.items[i]) != null)
				{
					if (fluid == FluidUtil.getFluidContained(this.items[i]).getFluid())
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	public boolean isInventoryEmpty()
	{
		for (int i = 0; i < this.items.length; i++)
		{
			if (this.items[i] != null && !this.items[i].func_190926_b())
			{
				return false;
			}
		}

		return true;
	}

	public String func_70005_c_()
	{
		// Falls back to the translation key when no custom name is set.
		return this.func_145818_k_() ? this.customName : "container.blocksensor";
	}

	public boolean func_145818_k_()
	{
		return this.customName != null && this.customName.length() > 0;
	}

	public void setCustomInventoryName(final String newCustomName)
	{
		this.customName = newCustomName;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		// A custom name is shown literally; the default key is translated.
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	}

	@Override
	public int func_70302_i_()
	{
		return this.items.length;
	}

	@Override
	public ItemStack func_70301_a(final int index)
	{
		// Never returns null; a null slot is reported as the empty stack.
		return this.items[index] == null ? ItemStack.field_190927_a : this.items[index];
	}

	/**
	 * Removes the whole stack when count covers its size and leaves the empty stack behind;
	 * otherwise it splits off count items and empties the slot if nothing remains.
	 */
	public ItemStack func_70298_a(final int index, final int count)
	{
		if (this.items[index] != null && !this.items[index].func_190926_b())
		{
			ItemStack itemstack;

			if (this.items[index].func_190916_E() <= count)
			{
				itemstack = this.items[index];
				this.items[index] = ItemStack.field_190927_a;
				return itemstack;
			} else
			{
				itemstack = this.items[index].func_77979_a(count);

				if (this.items[index].func_190926_b())
				{
					this.items[index] = ItemStack.field_190927_a;
				}

				return itemstack;
			}
		} else
		{
			return ItemStack.field_190927_a;
		}
	}

	/**
	 * Unlike func_70298_a, this leaves null in the slot.
	 */
	public ItemStack func_70304_b(final int index)
	{
		if (this.items[index] != null)
		{
			final ItemStack itemstack = this.items[index];
			this.items[index] = null;
			return itemstack;
		} else
		{
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_70299_a(final int index, final ItemStack stack)
	{
		this.items[index] = stack;
	}

	@Override
	public int func_70297_j_()
	{
		// Each slot holds at most one item.
		return 1;
	}

	@Override
	public boolean func_70300_a(final EntityPlayer player)
	{
		// Usable only while this object is still the tile entity at its position and the player is
		// within 8 blocks (squared distance 64) of the block centre.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false
				: player
						.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p()
								+ 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(final EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(final EntityPlayer player)
	{
	}

	@Override
	public boolean func_94041_b(final int index, final ItemStack stack)
	{
		// Rejects every stack for every slot.
		return false;
	}

	/**
	 * Field 0 is the inversion flag and field 1 the distance; any other id reads as 0.
	 */
	@Override
	public int func_174887_a_(final int id)
	{
		if (id == 0)
		{
			return this.invertOutput;
		} else if (id == 1)
		{
			return this.detectionHeight;
		}

		return 0;
	}

	public void func_174885_b(final int id, final int value)
	{
		if (id == 0)
		{
			this.invertOutput = value;
		} else if (id == 1)
		{
			this.detectionHeight = value;
		} else
		{
			// Unknown ids change nothing and are only logged.
			System.out.println("[SEM-Warning]: Trying to set a unknown Field in TileEntityBlockSensor " + id + ": " + value);
		}
	}

	/**
	 * Matches the two ids handled above.
	 */
	public int func_174890_g()
	{
		return 2;
	}

	/**
	 * Resets both numbers to their defaults and fills every slot with the empty stack.
	 */
	public void func_174888_l()
	{
		this.invertOutput = 0;
		this.detectionHeight = 2;

		for (int i = 0; i < this.items.length; i++)
		{
			this.items[i] = ItemStack.field_190927_a;
		}
	}

	public Container func_174876_a(final InventoryPlayer playerInventory, final EntityPlayer playerIn)
	{
		return null;
	}

	/**
	 * Always reports not empty, whatever the slots hold.
	 */
	public boolean func_191420_l()
	{
		return false;
	}

	public String func_174875_k()
	{
		return "sem:blockSensor";
	}
}
