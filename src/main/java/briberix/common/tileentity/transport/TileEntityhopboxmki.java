/*
 * Filter box with buffer size 3 that opens Containerhopboxmki. It registers one SEMFilterTopDown
 * shared by the up and down sides. On each custom filter update it passes itself to
 * AutomationHelper.takeEntityItem.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;

import briberix.common.container.Containerhopboxmki;
import briberix.common.helper.AutomationHelper;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.filters.SEMFilterTopDown;

public class TileEntityhopboxmki extends TileEntitySEMFilter {

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new Containerhopboxmki(playerInventory, this);
    }

    @Override
    public int getBufferSize() {
        return 3;
    }

    @Override
    public void initFilters() {
        // A single filter instance serves both sides.
        this.registerFilterForSide(new SEMFilterTopDown(), EnumFacing.UP, EnumFacing.DOWN);
    }

    @Override
    public String getTEName() {
        return "hopboxmki";
    }
    
    @Override
    public void filterCustomUpdate() {
    	AutomationHelper.takeEntityItem(this);
    }
    
	
}
