/*
 * A single tool whose func_77952_i value counts down from 4 as it breaks Blocks.field_150464_aj at
 * full growth, paying out one stroh block each time the count reaches zero. func_77622_d sets the
 * count to 4, and onBlockStartBreak lowers it and resets it.
 */
package briberix.common.items;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;
import briberix.common.blocks.SEMBlocks;

public class ItemStrohgabel extends Item
{

	public ItemStrohgabel()
	{
		this.func_77625_d(1);
		this.func_77656_e(4);
		this.func_77637_a(SEMMain.tabItems);
	}

	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos,
			EntityPlayer player)
	{
		IBlockState state = player.field_70170_p.func_180495_p(pos);
		if (state != null && state.func_177230_c() == Blocks.field_150464_aj)
		{
			int metaBlock = state
					.func_177229_b(BlockCrops.field_176488_a).intValue();
			// Only a BlockCrops.field_176488_a value of 7 counts; e.g. starting at 4, the fourth
			// such block takes the count to 0, which resets it to 4 and yields one stroh.
			if (metaBlock == 7)
			{
				stack.func_77964_b(stack.func_77952_i() - 1);
				if(stack.func_77952_i() == 0)
				{
					stack.func_77964_b(4);
					// If the inventory will not take the stroh, it is dropped through func_71019_a
					// instead.
					if(!player.field_71071_by.func_70441_a(new ItemStack(SEMBlocks.stroh)))
					{
						player.func_71019_a(new ItemStack(SEMBlocks.stroh,1,0), false);
					}
				}
			}
		}
		// Returning false lets the normal block break go ahead after the count is updated.
		return false;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
		stack.func_77964_b(4);
	}

}
