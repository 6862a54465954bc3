/*
 * An item held in use. func_77659_a starts using the hand's stack and reports SUCCESS, while
 * func_77661_b and func_77626_a give the BOW action and a use length of 72000. Nothing else
 * happens during or after use.
 */
package briberix.common.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import briberix.common.SEMMain;

public class Itemfernglas extends Item
{

	public Itemfernglas()
	{
		this.func_77637_a(SEMMain.tabItems);
	}

	public boolean func_77662_d()
	{
		return false;
	}

	public EnumAction func_77661_b(ItemStack par1ItemStack)
	{
		return EnumAction.BOW;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn,
			EntityPlayer playerIn, EnumHand hand)
	{
		// The stack is read before use starts and handed back unchanged in the result.
		ItemStack stack = playerIn.func_184586_b(hand);
		playerIn.func_184598_c(hand);
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}
}
