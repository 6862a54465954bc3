package briberix.common.tileentity.transport;

import net.minecraft.item.ItemStack;

import briberix.common.helper.ItemHelper;

public class HopboxFilter 
{
	/**
	 * Five filter slots; unset slots stay null and are skipped when matching.
	 */
	private ItemStack[] filterItems = new ItemStack[5];
	private ColorManager.Color filterFarbe = ColorManager.Color.FARBLOS;
	
	
	public HopboxFilter() 
	{
		this(ColorManager.Color.FARBLOS);
	}

	public HopboxFilter(ColorManager.Color farbe) 
	{
		filterFarbe=farbe;
	}
	
	
	public ColorManager.Color getFarbe() 
	{
		return filterFarbe;
	}
	
	/**
	 * Prüft ob der Stack im Filter steckt
	 * @param stack - der zu suchende Stack
	 * @return - true wenn der Stack im Filter steckt
	 */
	public boolean isStackInFilter(ItemStack stack)
	{
		// Matching compares item and NBT; a null query stack never matches.
		for(ItemStack s : filterItems)
		{
			if(s!=null && stack!=null)
			{
				if(ItemHelper.areItemStacksEqualWithNBT(s,stack))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Slot must be 0 to 4, otherwise the array access throws.
	 */
	public ItemStack getStackInFilterSlot(int slot)
	{
		return filterItems[slot];
	}
	
	public void setStackInFilterSlot(int slot, ItemStack stack)
	{
		filterItems[slot]=stack;
	}

}
