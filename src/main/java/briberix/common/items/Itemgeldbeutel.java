/*
 * A single-stack item that, when used, opens the mod's GUI 256 at the player's coordinates and
 * returns the held stack with SUCCESS.
 */
package briberix.common.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import briberix.common.SEMMain;

public class Itemgeldbeutel extends Item
{

	public Itemgeldbeutel()
	{
		this.func_77625_d(1);
		this.func_77637_a(SEMMain.tabItems);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world,
			EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// The int casts truncate toward zero, so an x of -3.7 becomes -3, not -4.
		player.openGui(SEMMain.instance, 256, world, (int) player.field_70165_t,(int) player.field_70163_u,(int) player.field_70161_v);
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

}
