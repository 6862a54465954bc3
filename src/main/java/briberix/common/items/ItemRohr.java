/*
 * Single-stack item whose durability is the given use count. It carries a fixed set of
 * ModificationState values, exposed through IModificationPipe and listed in its tooltip. All
 * stacks of one instance share the same states.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.api.IModificationPipe;
import briberix.api.ModificationState;
import briberix.common.SEMMain;

public class ItemRohr extends Item implements IModificationPipe {

	/**
	 * Holds the array passed to the constructor as is, without copying it.
	 */
	private ModificationState[] mod;
	
	public ItemRohr(int uses, ModificationState[] modifications)
	{
	this.func_77625_d(1);
	func_77656_e(uses);
	this.func_77637_a(SEMMain.tabItems);
	this.mod = modifications;
	}
	
	@Override
	public ModificationState[] getModificationState(){
		return mod;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced){
		for (ModificationState s : mod){
			// Writes one line for each state: the type's output name in green, a reset, a colon,
			// then the value in aqua.
			list.add(TextFormatting.GREEN + s.getType().getOutputName() + TextFormatting.RESET + " : " + TextFormatting.AQUA + "" + s.getValue());
		}
	}
}
