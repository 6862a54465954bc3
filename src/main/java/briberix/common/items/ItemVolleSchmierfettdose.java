/*
 * A single-stack lubricant with a func_77656_e value of 512; getEmptyItem gives the normaleItems
 * stack with SCHMIERFETTDOSE metadata.
 */
package briberix.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import briberix.api.ILubricant;

public class ItemVolleSchmierfettdose extends Item implements ILubricant
{

	public ItemVolleSchmierfettdose()
	{
		this.func_77625_d(1);
		this.func_77656_e(512);
	}

	@Override
	public ItemStack getEmptyItem()
	{
		return new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SCHMIERFETTDOSE.getMetadata());
	}

}
