/*
 * Filter box with buffer size 3 that opens Containernotbox. It differs from the hopbox in
 * registering SEMFilterTopDownInvert for the up and down sides. On each custom filter update it
 * passes itself to AutomationHelper.takeEntityItem.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;

import briberix.common.container.Containernotbox;
import briberix.common.helper.AutomationHelper;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.filters.SEMFilterTopDownInvert;

public class TileEntitynotbox extends TileEntitySEMFilter {

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new Containernotbox(playerInventory, this);
    }

    @Override
    public int getBufferSize() {
        return 3;
    }

    @Override
    public void initFilters() {
        this.registerFilterForSide(new SEMFilterTopDownInvert(), EnumFacing.UP, EnumFacing.DOWN);
    }

    @Override
    public String getTEName() {
        return "notbox";
    }
    
    @Override
    public void filterCustomUpdate() {
    	AutomationHelper.takeEntityItem(this);
    }
    
}
