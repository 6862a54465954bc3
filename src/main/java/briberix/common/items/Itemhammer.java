/*
 * A tool with a func_77656_e value of 100 that acts on the clicked block in func_180614_a.
 * Sneaking on a TileEntitySEMModifiable opens GUI 257 for that position. Otherwise, when
 * field_72995_K is false, it rotates the block. A block with an EnumFacing property named facing
 * steps to the next allowed direction, and a block with an axis property cycles X, Y, Z. Any tile
 * entity there is saved to NBT before the state change and rebuilt afterwards. The method returns
 * FAIL in every case except the GUI one.
 */
package briberix.common.items;

import java.util.Iterator;

import net.minecraft.block.BlockLog.EnumAxis;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;
import briberix.common.tileentity.TileEntitySEMModifiable;

public class Itemhammer extends Item
{

	public Itemhammer()
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(100);
		this.func_77637_a(SEMMain.tabItems);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77662_d()
	{
		return true;
	}

	public EnumActionResult func_180614_a(EntityPlayer playerIn,
			World worldIn, BlockPos pos, EnumHand hand, EnumFacing side,
			float hitX, float hitY, float hitZ)
	{
		// The superclass result is discarded; only this method's own outcome is returned.
		super.func_180614_a(playerIn, worldIn, pos, hand, side, hitX, hitY,
				hitZ);
		TileEntity te = worldIn.func_175625_s(pos);
		// Without sneaking, a modifiable block falls through to the rotation code like any other
		// block.
		if (te != null && te instanceof TileEntitySEMModifiable)
		{
			if (playerIn.func_70093_af())
			{

				playerIn.openGui(SEMMain.instance, 257, worldIn, pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p());
				return EnumActionResult.SUCCESS;
			}
		}
		if (!worldIn.field_72995_K && worldIn.func_180495_p(pos) != null)
		{
			// Blocks that have "powered" or "delay" properties are excluded, and so are beds and
			// chests further down.
			// The "facing" property is looked up by name, whichever directions the block allows.
			if (worldIn.func_180495_p(pos).func_177227_a().stream()
					.anyMatch(p -> p.func_177701_a().equals("facing") && p.func_177699_b() == EnumFacing.class)
					&& !worldIn.func_180495_p(pos).func_177228_b()
							.containsKey(
									PropertyBool.func_177716_a("powered"))
					&& !worldIn.func_180495_p(pos).func_177228_b()
							.containsKey(
									PropertyInteger.func_177719_a("delay",
											1, 4)))
			{
				// Even with a facing property, the block is left alone when the tile entity at the
				// position is a TileEntityChest.
				if (!worldIn.func_180495_p(pos).func_177230_c()
						.isBed(worldIn.func_180495_p(pos), worldIn, pos,
								playerIn)
						&& (worldIn.func_175625_s(pos) == null || !(worldIn
								.func_175625_s(pos) instanceof TileEntityChest)))
				{
					// The values and keys of the same property map are walked in step, so pro is
					// the key for value o. The first property whose value is an EnumFacing becomes
					// the one to rotate.
					EnumFacing f = null;
					PropertyDirection prop = null;
					Iterator iterator = worldIn.func_180495_p(pos)
							.func_177228_b().values().iterator();
					Iterator iterator1 = worldIn.func_180495_p(pos)
							.func_177228_b().keySet().iterator();
					while (iterator.hasNext())
					{
						Object o = iterator.next();
						Object pro = iterator1.next();
						if (o != null && o instanceof EnumFacing)
						{
							prop = (PropertyDirection) pro;
							f = (EnumFacing) o;
							break;
						}
					}
					// Order is NORTH, EAST, SOUTH, WEST, then UP if allowed, else NORTH. UP goes
					// to DOWN, else NORTH, and DOWN goes to NORTH, else UP. A target missing from
					// func_177700_c leaves the facing unchanged; e.g. a block allowing only NORTH
					// and SOUTH stays NORTH.
					EnumFacing newFacing = f;
					if (f == EnumFacing.NORTH)
					{
						if (prop.func_177700_c().contains(EnumFacing.EAST))
						{
							newFacing = EnumFacing.EAST;
						}
					}
					else if (f == EnumFacing.EAST)
					{
						if (prop.func_177700_c().contains(EnumFacing.SOUTH))
						{
							newFacing = EnumFacing.SOUTH;
						}
					}
					else if (f == EnumFacing.SOUTH)
					{
						if (prop.func_177700_c().contains(EnumFacing.WEST))
						{
							newFacing = EnumFacing.WEST;
						}
					}
					else if (f == EnumFacing.WEST)
					{
						if (prop.func_177700_c().contains(EnumFacing.UP))
						{
							newFacing = EnumFacing.UP;
						}
						else if (prop.func_177700_c().contains(
								EnumFacing.NORTH))
						{
							newFacing = EnumFacing.NORTH;
						}
					}
					else if (f == EnumFacing.UP)
					{
						if (prop.func_177700_c().contains(EnumFacing.DOWN))
						{
							newFacing = EnumFacing.DOWN;
						}
						else if (prop.func_177700_c().contains(
								EnumFacing.NORTH))
						{
							newFacing = EnumFacing.NORTH;
						}
					}
					else if (f == EnumFacing.DOWN)
					{
						if (prop.func_177700_c().contains(EnumFacing.NORTH))
						{
							newFacing = EnumFacing.NORTH;
						}
						else if (prop.func_177700_c().contains(EnumFacing.UP))
						{
							newFacing = EnumFacing.UP;
						}
					}
					// The tile entity's data is written out before func_175656_a changes the
					// state, so it can be restored at the same position afterwards.
					NBTTagCompound nbt = null;
					if (worldIn.func_175625_s(pos) != null)
					{
						nbt = new NBTTagCompound();
						worldIn.func_175625_s(pos).func_189515_b(nbt);
					}
					worldIn.func_175656_a(pos, worldIn.func_180495_p(pos)
							.func_177226_a(prop, newFacing));
					// The current tile entity is removed and a new one built from the saved NBT
					// with func_190200_a. func_145829_t is called on it before func_175690_a puts
					// it back.
					if (nbt != null)
					{
						worldIn.func_175713_t(pos);
						TileEntity t = TileEntity.func_190200_a(worldIn, nbt);
						t.func_145829_t();
						worldIn.func_175690_a(pos, t);
					}
				}
			}
			else if (worldIn
					.func_180495_p(pos)
					.func_177228_b()
					.containsKey(
							PropertyEnum.func_177709_a("axis",
									EnumAxis.class))
					&& !worldIn.func_180495_p(pos).func_177228_b()
							.containsKey(
									PropertyBool.func_177716_a("powered"))
					&& !worldIn.func_180495_p(pos).func_177228_b()
							.containsKey(
									PropertyInteger.func_177719_a("delay",
											1, 4)))
			{
				// The current axis is read with a freshly built axis key. The stored key needed
				// for func_177226_a is then found by scanning for the first EnumAxis value, as in
				// the facing branch.
				EnumAxis f = (EnumAxis) worldIn.func_180495_p(pos)
						.func_177228_b()
						.get(PropertyEnum.func_177709_a("axis", EnumAxis.class));
				PropertyEnum prop = null;
				Iterator iterator = worldIn.func_180495_p(pos).func_177228_b()
						.values().iterator();
				Iterator iterator1 = worldIn.func_180495_p(pos).func_177228_b()
						.keySet().iterator();
				while (iterator.hasNext())
				{
					Object o = iterator.next();
					Object pro = iterator1.next();
					if (o instanceof EnumAxis)
					{
						prop = (PropertyEnum) pro;
						break;
					}
				}
				// The axis cycles X to Y to Z to X, each step only if the target is allowed; e.g.
				// a block allowing just X and Z stays on X.
				EnumAxis newFacing = f;
				if (f == EnumAxis.X)
				{
					if (prop.func_177700_c().contains(EnumAxis.Y))
					{
						newFacing = EnumAxis.Y;
					}
				}
				else if (f == EnumAxis.Y)
				{
					if (prop.func_177700_c().contains(EnumAxis.Z))
					{
						newFacing = EnumAxis.Z;
					}
				}
				else if (f == EnumAxis.Z)
				{
					if (prop.func_177700_c().contains(EnumAxis.X))
					{
						newFacing = EnumAxis.X;
					}
				}
				// Same save, remove and rebuild of the tile entity as in the facing branch, in the
				// same order.
				NBTTagCompound nbt = null;
				if (worldIn.func_175625_s(pos) != null)
				{
					nbt = new NBTTagCompound();
					worldIn.func_175625_s(pos).func_189515_b(nbt);
				}
				worldIn.func_175656_a(pos,
						worldIn.func_180495_p(pos).func_177226_a(prop,
								newFacing));
				if (nbt != null)
				{
					worldIn.func_175713_t(pos);
					TileEntity t = TileEntity.func_190200_a(worldIn, nbt);
					t.func_145829_t();
					worldIn.func_175690_a(pos, t);
				}
			}
		}
		// Reached after a rotation, after a skipped block and on the side where field_72995_K is
		// true.
		return EnumActionResult.FAIL;
	}
}
