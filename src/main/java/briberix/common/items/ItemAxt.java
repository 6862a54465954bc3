/*
 * Axe item in SEMMain.tabItems whose extra rules apply only to teufelseisenaxt: a Self Repair
 * tooltip, one experience level traded for 40 damage on each inventory update, and normaleItems
 * with TEUFELSEISENBARREN metadata as its only repair material. Other axes of this class keep
 * ItemAxe's repair rule.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class ItemAxt extends ItemAxe
{

	public ItemAxt(Item.ToolMaterial material, float damageVsEntity, float attackSpeed)
	{
		super(material, damageVsEntity, attackSpeed);
		func_77637_a(SEMMain.tabItems);
	}

	/**
	 * Client-only; returning true makes the item render held like a tool.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_77662_d()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		if(stack.func_77973_b() == SEMItems.teufelseisenaxt)
			tooltip.add(TextFormatting.GREEN + "Self Repair");
	}

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		super.func_77663_a(stack, world, entity, slot, selected);
		if(stack.func_77973_b() == SEMItems.teufelseisenaxt)
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) entity;
				// Same rule as the teufelseisen armor: damage 41 with 2 levels becomes 1 with 1
				// level, and repair then stops below 40.
				if(player.field_71068_ca > 0 && stack.func_77952_i() >= 40)
				{
					stack.func_77964_b(stack.func_77952_i() - 40);
					player.field_71068_ca--;
				}
			}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repairInput)
	{
		// The teufelseisen axt accepts only that one material; other axes defer to ItemAxe's
		// check.
		if(toRepair.func_77973_b() == SEMItems.teufelseisenaxt)
		{
			if(repairInput.func_77973_b() == SEMItems.normaleItems && repairInput.func_77952_i() == Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata())
				return true;
			else
				return false;
		}
		else
			return super.func_82789_a(toRepair, repairInput);
	}

}
