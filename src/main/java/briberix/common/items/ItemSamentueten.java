/*
 * Plants a seed bag's flower block on top of the clicked block and uses up one bag. The bag's
 * metadata looks up a SamentueteInfo in SEMApi.samentueten. That same lookup also names the bag
 * and lists its variants in the creative tab.
 */
package briberix.common.items;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberix.api.SEMApi;
import briberix.api.SamentueteInfo;
import briberix.common.SEMMain;

/**
 * Seed bags; the metadata picks the SamentueteInfo registered in SEMApi, whose field flower the bag
 * plants on top of the clicked block.
 */
public class ItemSamentueten extends Item
{

	public ItemSamentueten()
	{
		// Marks the item as having subtypes with no durability, so metadata picks the variant
		// rather than counting damage.
		this.func_77627_a(true);
		this.func_77656_e(0);
		func_77637_a(SEMMain.tabItems);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// A metadata value with no registered info falls back to the base name. A registered one
		// gets "." plus its name appended.
		SamentueteInfo info = SEMApi.samentueten.get(stack.func_77952_i());
		if (info == null)
		{
			return super.func_77667_c(stack);
		}
		return super.func_77667_c(stack) + "." + info.name;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// The creative tab offers one bag for each registered metadata key.
		for (Integer meta : SEMApi.samentueten.keySet())
		{
			list.add(new ItemStack(item, 1, meta));
		}
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);
		SamentueteInfo info = SEMApi.samentueten.get(stack.func_77952_i());
		BlockPos oben = pos.func_177984_a();
		// Planting needs a registered bag, a click on the top face, and permission to edit the
		// block above.
		if (info == null || facing != EnumFacing.UP || !player.func_175151_a(oben, facing, stack))
		{
			return EnumActionResult.FAIL;
		}
		Block blume = info.block;
		// The space above must be air and the flower must accept that spot. Otherwise nothing is
		// placed and no bag is used.
		if (world.func_175623_d(oben) && blume.func_176196_c(world, oben))
		{
			world.func_180501_a(oben, blume.func_176223_P(), 11);
			stack.func_190918_g(1);
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

}
