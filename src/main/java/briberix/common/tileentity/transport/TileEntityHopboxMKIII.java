/*
 * A TileEntitySEMFilter variant with a nine-slot buffer, a ContainerHopboxMKIII for its screen,
 * and three filters, one per axis. Its filterCustomUpdate hook calls
 * AutomationHelper.takeEntityItem on itself, as TileEntityFiller does.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;

import briberix.common.container.ContainerHopboxMKIII;
import briberix.common.helper.AutomationHelper;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.filters.SEMFilterEastWest;
import briberix.common.tileentity.transport.filters.SEMFilterNorthSouth;
import briberix.common.tileentity.transport.filters.SEMFilterTopDown;

public class TileEntityHopboxMKIII extends TileEntitySEMFilter
{
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) 
	{
		return new ContainerHopboxMKIII(playerInventory,this);
	}

	@Override
	public int getBufferSize() 
	{
		return 9;
	}
	
	@Override
	public void initFilters() 
	{
		// UP is passed in all three registrations, so that side is linked to the top-down,
		// north-south and east-west filters alike, while each other side appears in one
		// registration only.
		registerFilterForSide(new SEMFilterTopDown(),EnumFacing.UP, EnumFacing.DOWN);
		registerFilterForSide(new SEMFilterNorthSouth(),EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH);
		registerFilterForSide(new SEMFilterEastWest(),EnumFacing.UP, EnumFacing.EAST, EnumFacing.WEST);
	}

	@Override
	public String getTEName() 
	{
		return "hopboxmkiii";
	}

	@Override
	public void filterCustomUpdate() 
	{
		AutomationHelper.takeEntityItem(this);
	}

}
