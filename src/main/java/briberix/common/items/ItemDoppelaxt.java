package briberix.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

import briberix.common.SEMMain;

/**
 * War axe: heavier than the axes, it hits harder (8 plus the material's damage bonus) but swings
 * more slowly (-3.4).
 */
public class ItemDoppelaxt extends ItemAxe
{

	public ItemDoppelaxt(Item.ToolMaterial material)
	{
		// Example: a material with damage bonus 2 gives 10 attack damage at speed -3.4.
		super(material, 8.0F + material.func_78000_c(), -3.4F);
		func_77637_a(SEMMain.tabItems);
	}

}
