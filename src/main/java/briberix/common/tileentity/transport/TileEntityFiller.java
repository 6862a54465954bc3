/*
 * A TileEntitySEMFilter variant with a one-slot buffer and a single SEMFilterFiller registered for
 * the up and down sides. It returns no container, and its filterCustomUpdate hook calls
 * AutomationHelper.takeEntityItem on itself.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;

import briberix.common.helper.AutomationHelper;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.filters.SEMFilterFiller;

public class TileEntityFiller extends TileEntitySEMFilter
{	
	@Override
	public String getTEName() 
	{
		return "filler";
	}
	
	@Override
	public int getBufferSize() 
	{
		return 1;
	}
	
	@Override
	public void initFilters() 
	{
		// Only UP and DOWN are given a filter in this registration; the other four sides are not
		// named here.
		registerFilterForSide(new SEMFilterFiller(), EnumFacing.UP, EnumFacing.DOWN);
	}
	
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) 
	{
		return null;
	}

	@Override
	public void filterCustomUpdate() 
	{
		AutomationHelper.takeEntityItem(this);
	}
}
