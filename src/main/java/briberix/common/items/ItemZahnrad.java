/*
 * A gear item that carries a ModificationState array given per instance, along with its
 * func_77656_e value. getModificationState hands the array out through IModificationGear, and the
 * tooltip lists it.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.api.IModificationGear;
import briberix.api.ModificationState;
import briberix.common.SEMMain;

public class ItemZahnrad extends Item implements IModificationGear
{

	/**
	 * Kept as the reference passed in, and getModificationState returns that same array.
	 */
	private ModificationState[] mod;
	
	public ItemZahnrad(int maxDamage,ModificationState[] modifications)
	{
		this.func_77625_d(1);
		this.func_77656_e(maxDamage);
		this.func_77637_a(SEMMain.tabItems);
		this.mod = modifications;
	}
	
	@Override
	public ModificationState[] getModificationState()
	{
		return mod;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean par4)
	{
		// One line per modification; e.g. a type whose output name is Speed and whose value is 2
		// shows as green "Speed", reset, " : ", then aqua "2".
		for(ModificationState modification : mod)
		{
			list.add(TextFormatting.GREEN + modification.getType().getOutputName() + TextFormatting.RESET + " : " + TextFormatting.AQUA + "" + modification.getValue());
		}
	}
	
}
