/*
 * Static helpers for blocks that move items between neighbours. Item tests are passed on to the
 * recipe manager, SEMApi or the furnace. getFacing works out which side of a target faces the
 * sender, so the send and handler methods can ask HelperInventory for the handler on that side.
 * Sending inserts for real and returns whatever was not accepted, and takeEntityItem pulls a loose
 * item entity into a filter's buffer.
 */
package briberix.common.helper;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import briberix.api.SEMApi;
import briberix.common.recipes.DoppelOfenRezeptManager;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.HelperInventory;

public class AutomationHelper
{
	public static boolean isFuel(ItemStack it)
	{
		return TileEntityFurnace.func_145954_b(it);
	}

	public static boolean isItemSmeltable(ItemStack it)
	{
		return DoppelOfenRezeptManager.isItemSmeltable(it);
	}

	public static boolean isVollerDrucktank(ItemStack it)
	{
		return SEMApi.isVollerDrucktank(it);

	}

	public static boolean isLeererDrucktank(ItemStack it)
	{
		return SEMApi.isLeererDrucktank(it);

	}
	
	public static boolean isSaegeblatt(ItemStack it)
	{
		return SEMApi.isSaegeblatt(it);

	}

	public static ItemStack getEmptyDrucktank(ItemStack it)
	{
		return SEMApi.getEmtyDrucktank(it);
	}

	/**
	 * Checks nachbar against six positions derived from block in the order DOWN, UP, NORTH, EAST,
	 * SOUTH, WEST and returns the first that matches; null means nachbar is none of the six.
	 */
	public static EnumFacing getFacing(BlockPos block, BlockPos nachbar)
	{
		if (block.func_177977_b().equals(nachbar)) return EnumFacing.DOWN;
		if (block.func_177984_a().equals(nachbar)) return EnumFacing.UP;

		if (block.func_177978_c().equals(nachbar)) return EnumFacing.NORTH;
		if (block.func_177974_f().equals(nachbar)) return EnumFacing.EAST;
		if (block.func_177968_d().equals(nachbar)) return EnumFacing.SOUTH;
		if (block.func_177976_e().equals(nachbar)) return EnumFacing.WEST;

		return null;
	}

	/**
	 * Scans the 1x1x1 box at the filter's own position, so only item entities inside that block
	 * are picked up.
	 */
	public static void takeEntityItem(TileEntitySEMFilter filter)
	{
		List<EntityItem> list = filter.func_145831_w().func_175647_a(EntityItem.class, new AxisAlignedBB(filter.func_174877_v().func_177958_n(), filter.func_174877_v().func_177956_o(), filter.func_174877_v().func_177952_p(), filter.func_174877_v().func_177958_n() + 1, filter.func_174877_v().func_177956_o() + 1, filter.func_174877_v().func_177952_p() + 1), EntitySelectors.field_94557_a);
		if (list.size() > 0)
		{
			for (EntityItem item : list)
			{
				for (int i = 0; i < filter.getBufferSize(); i++)
				{
					// The test is by reference: any returned stack that is a different object from
					// the entity's stack counts as accepted by slot i, even if its contents are
					// equal.
					if (filter.insertItemStack(i, item.func_92059_d(), EnumFacing.UP, true) != item.func_92059_d())
					{
						ItemStack ret = filter.buffer.addItemStackToBuffer(item.func_92059_d());

						// A null return takes the first branch on the entity; otherwise ret, the
						// part the buffer did not take, is set back on it.
						if (ret == null)
						{
							item.func_70106_y();
						}
						else
						{
							item.func_92058_a(ret);
						}
						// Returns after the first item entity that a slot accepts, so at most one
						// entity is handled per call.
						return;
					}
				}

			}
		}
	}

	/**
	 * 
	 * @param stack
	 * @param targetDirection
	 * @param sender
	 * @param world
	 * @return returns the Item that is not sended.
	 */
	public static ItemStack trySendStack(ItemStack stack, EnumFacing targetDirection, BlockPos sender, World world)
	{
		// With no tile entity in targetDirection, nothing is sent and the whole stack comes back
		// unchanged.
		if (!hasTarget(targetDirection, sender, world)) return stack;

		return trySendStack(stack, world.func_175625_s(sender.func_177972_a(targetDirection)), sender);

	}

	/**
	 * @param stack
	 * @param target
	 * @param sender
	 * @return returns the Item that is not send.
	 */
	public static ItemStack trySendStack(ItemStack stack, TileEntity target, BlockPos sender)
	{
		// The side passed to HelperInventory is the one of target that faces sender; if sender is
		// not next to target, getFacing gives null.
		IItemHandler handler = HelperInventory.getHandler(target, getFacing(target.func_174877_v(), sender));
		return ItemHandlerHelper.insertItem(handler, stack, false);
	}

	public static IItemHandler getItemHandler(EnumFacing direction, BlockPos sender, World world)
	{
		TileEntity te = world.func_175625_s(sender.func_177972_a(direction));
		// Returns null when the neighbouring position has no tile entity, so callers must check
		// before inserting.
		if (te == null) return null;

		return HelperInventory.getHandler(te, getFacing(te.func_174877_v(), sender));
	}

	public static IItemHandler getItemHandler(TileEntity target, BlockPos sender)
	{
		return HelperInventory.getHandler(target, getFacing(target.func_174877_v(), sender));
	}

	public static boolean hasTarget(EnumFacing targetDirection, BlockPos sender, World world)
	{
		return world.func_175625_s(sender.func_177972_a(targetDirection)) != null;
	}

}
