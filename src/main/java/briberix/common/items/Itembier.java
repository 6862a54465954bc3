/*
 * A drinkable item. func_77659_a starts using the held hand, and func_77661_b and func_77626_a
 * give the DRINK action and a length of 32. func_77654_b takes one from the stack unless the
 * player's field_75098_d is set. When world.field_72995_K is false, it also grants or raises the
 * MobEffects.field_76431_k effect and calls func_70691_i(3). A stack left empty is replaced by an
 * empty-glass normaleItems stack.
 */
package briberix.common.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class Itembier extends Item
{

	public Itembier()
	{
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world,
			EntityLivingBase entityLiving)
	{
		// Non-player entities get the stack back untouched: nothing is used up and no effect is
		// given.
		if (!(entityLiving instanceof EntityPlayer))
		{
			return stack;
		}
		EntityPlayer player = (EntityPlayer) entityLiving;
		if (!player.field_71075_bZ.field_75098_d)
		{
			stack.func_190918_g(1);
		}
		// The effect and func_70691_i call happen only when field_72995_K is false, while the
		// stack count drops either way.
		if (!world.field_72995_K)
		{
			if (player.func_70660_b(MobEffects.field_76431_k) == null)
			{
				player.func_70690_d(new PotionEffect(MobEffects.field_76431_k,
						600, 1, true, false));

			}
			else
			{
				// When already affected, the amplifier is 1 plus the current one; e.g. current 1
				// gives 2, so each drink raises it by one, and the duration restarts at 600.
				player.func_70690_d(new PotionEffect(
						MobEffects.field_76431_k, 600, 1 + player
								.func_70660_b(MobEffects.field_76431_k)
								.func_76458_c(), true, false));
			}
			player.func_70691_i(3);
		}
		// An emptied stack returns GLAS_LEER, so the drink leaves a glass behind.
		return stack.func_190926_b() ? new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GLAS_LEER.getMetadata())
				: stack;
	}

	public int func_77626_a(ItemStack par1ItemStack)
	{
		return 32;
	}

	public EnumAction func_77661_b(ItemStack par1ItemStack)
	{
		return EnumAction.DRINK;
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn,
			EntityPlayer playerIn, EnumHand hand)
	{
		playerIn.func_184598_c(hand);
		return ActionResult.newResult(EnumActionResult.SUCCESS,
				playerIn.func_184586_b(hand));
	}
}
