/*
 * Assorted static item and block utilities. They build int keys from item and metadata, list a
 * block's distinct metadata values, and fill the semDust map of named dust stacks. spawnItemStack
 * scatters a stack in the world as several item entities, and hasPlayerItem checks whether a
 * player's inventory holds enough of a stack. Several methods rely on ItemHelper for stack sizes
 * and emptiness.
 */
package briberix.common.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;

public class SEMHelper
{
	public static boolean gameInit = true;
	public static HashMap<String, ItemStack> semDust = new HashMap<String, ItemStack>();

	public static int getMyItemHash(ItemStack it)
	{
		// Packs the item id into the upper 16 bits and the metadata into the lower ones, e.g. id
		// 5, meta 3 gives 5<<16|3 = 327683; keys stay distinct only while meta is in 0..65535.
		return (Item.func_150891_b(it.func_77973_b()) << 16 | it.func_77952_i());
	}

	@SuppressWarnings("deprecation")
	public static ArrayList<Integer> getMetasFromBlock(Block b)
	{
		ArrayList<Integer> result = new ArrayList<Integer>();
		List<IBlockState> states = b.func_176194_O().func_177619_a();

		for (IBlockState state : states)
		{
			int meta = b.func_176201_c(state);

			// Several states can map to one metadata value, so duplicates are dropped and each
			// meta is kept once, in order of first appearance.
			if (!result.contains(meta))
			{
				result.add(meta);
			}
		}

		return result;
	}

	public static void setupSEMDust()
	{
		// Keys are plain material names; put overwrites, so calling this again replaces the
		// entries rather than adding to them.
		semDust.put("Iron", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENSTAUB.getMetadata()));
		semDust.put("Gold", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDSTAUB.getMetadata()));
		semDust.put("Brass", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.MESSINGSTAUB.getMetadata()));
		semDust.put("Bronze", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.BRONZESTAUB.getMetadata()));
		semDust.put("Copper", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.KUPFERSTAUB.getMetadata()));
		semDust.put("Tin", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.ZINNSTAUB.getMetadata()));
		semDust.put("Zinc", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.ZINKSTAUB.getMetadata()));
		semDust.put("DevilsIron", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.TEUFELSEISENSTAUB.getMetadata()));

		semDust.put("Obsidian", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.OBSIDIANSTAUB.getMetadata()));
		semDust.put("Flour", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.MEHL.getMetadata()));

		semDust.put("Sulfur", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SCHWEFEL.getMetadata()));
		semDust.put("Salt", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SALZ.getMetadata()));
	}

	public static boolean isNotMultiable(ItemStack stack)
	{
		return false;
	}

	public static EnumFacing getFacingFromString(String str)
	{
		// Looks the name up twice; any name the lookup rejects falls back to NORTH rather than
		// returning null.
		if (EnumFacing.func_176739_a(str) != null) { return EnumFacing.func_176739_a(str); }

		return EnumFacing.NORTH;
	}

	public static void spawnItemStack(World worldIn, BlockPos pos, ItemStack stack)
	{
		spawnItemStack(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
	}

	public static void spawnItemStack(World worldIn, double posX, double posY, double posZ, ItemStack stack)
	{
		// Each offset lies in [0.1, 0.9), so every entity appears inside the block whose corner is
		// posX, posY, posZ; the same offset is used for all chunks.
		float f = SEMRegistry.RANDOM.nextFloat() * 0.8F + 0.1F;
		float f1 = SEMRegistry.RANDOM.nextFloat() * 0.8F + 0.1F;
		float f2 = SEMRegistry.RANDOM.nextFloat() * 0.8F + 0.1F;

		// An empty or zero-size stack spawns nothing, because getStackSize returns 0 for it.
		while (ItemHelper.getStackSize(stack) > 0)
		{
			// Chunk size is 10 to 30, capped at what is left, e.g. 64 items might split as 25, 30,
			// then 9.
			int i = SEMRegistry.RANDOM.nextInt(21) + 10;

			if (i > ItemHelper.getStackSize(stack))
			{
				i = ItemHelper.getStackSize(stack);
			}

			EntityItem entityitem = new EntityItem(worldIn, posX + f, posY + f1, posZ + f2, new ItemStack(stack.func_77973_b(), i, stack.func_77960_j()));

			if (stack.func_77942_o())
			{
				// Each chunk gets its own copy of the tag, so the spawned stacks do not share one
				// NBT object.
				entityitem.func_92059_d().func_77982_d(stack.func_77978_p().func_74737_b());
			}
			// Shrinks the caller's stack, so after the loop the passed stack has size 0.
			ItemHelper.shrinkStack(stack, i);

			float f3 = 0.05F;
			entityitem.field_70159_w = SEMRegistry.RANDOM.nextGaussian() * f3;
			// Random sideways speed with an upward push of 0.2 added to the vertical component.
			entityitem.field_70181_x = SEMRegistry.RANDOM.nextGaussian() * f3 + 0.2F;
			entityitem.field_70179_y = SEMRegistry.RANDOM.nextGaussian() * f3;
			worldIn.func_72838_d(entityitem);
		}
	}

	public static boolean hasPlayerItem(EntityPlayer player, ItemStack stack)
	{
		if (stack == null)
			return true;
		// A single item is handed to the inventory's own func_70431_c check, which may match
		// differently from the manual count below.
		if (ItemHelper.getStackSize(stack) == 1)
		{
			return player.field_71071_by.func_70431_c(stack);
		}

		// Comes after the size-1 check; an empty stack has size 0 there, so it reaches this branch
		// and counts as present.
		if (ItemHelper.isStackEmpty(stack))
		{
			return true;
		}
		else
		{
			int toTake = ItemHelper.getStackSize(stack);
			// Adds up slots with the same item and damage, ignoring NBT, until the need is met,
			// e.g. need 40 with slots of 16, 16, 32: 24 left, then 8, then 8 < 32 gives 0 and
			// true.
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack currentStack = player.field_71071_by.func_70301_a(i);

				if (!currentStack.func_190926_b())
				{
					if (currentStack.func_77973_b() == stack.func_77973_b())
					{
						if (currentStack.func_77952_i() == stack.func_77952_i())
						{
							if (toTake == ItemHelper.getStackSize(currentStack))
							{
								toTake = 0;
								break;
							}
							else if (toTake < ItemHelper.getStackSize(currentStack))
							{
								toTake = 0;
								break;
							}
							else if (toTake > ItemHelper.getStackSize(currentStack))
							{
								toTake = toTake - ItemHelper.getStackSize(currentStack);
							}
						}
					}
				}
			}
			if (toTake == 0)
			{
				return true;
			}
		}
		return false;
	}
}
