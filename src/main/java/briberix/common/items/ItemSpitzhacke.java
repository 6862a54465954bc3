/*
 * A pickaxe in the mod's item tab with extra behaviour only for stacks whose item is
 * SEMItems.teufelseisenspitzhacke. For that item, the tooltip gains a green "Self Repair" line.
 * Each func_77663_a tick on a player trades one unit of that player's field_71068_ca for 40 points
 * off the stack's func_77952_i value. Repair then accepts only the normaleItems stack with
 * TEUFELSEISENBARREN metadata. Other pickaxes made from this class keep the ItemPickaxe repair
 * check.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class ItemSpitzhacke extends ItemPickaxe
{

	public ItemSpitzhacke(Item.ToolMaterial tm)
	{
		super(tm);
		this.func_77637_a(SEMMain.tabItems);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_77662_d()
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list,
			boolean par4)
	{
		if (stack.func_77973_b() == SEMItems.teufelseisenspitzhacke)
		{
			list.add(TextFormatting.GREEN + "Self Repair");
		}
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity,
			int par4, boolean par5)
	{
		super.func_77663_a(stack, world, entity, par4, par5);
		if (stack.func_77973_b() == SEMItems.teufelseisenspitzhacke
				&& entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			if (player.field_71068_ca > 0)
			{
				// Requiring at least 40 keeps the value from going below zero; e.g. 95 becomes 55
				// and one field_71068_ca unit is spent, while 30 is left alone and nothing is
				// spent.
				if (stack.func_77952_i() >= 40)
				{
					stack.func_77964_b(stack.func_77952_i() - 40);
					player.field_71068_ca--;
				}
			}
		}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repairInput)
	{
		if (toRepair.func_77973_b() == SEMItems.teufelseisenspitzhacke)
		{
			if (repairInput.func_77973_b() == SEMItems.normaleItems
					&& repairInput.func_77952_i() == Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata())
			{
				return true;
			}
			// For this item every other input is refused, even one the superclass would accept.
			return false;
		}
		return super.func_82789_a(toRepair, repairInput);
	}

}
