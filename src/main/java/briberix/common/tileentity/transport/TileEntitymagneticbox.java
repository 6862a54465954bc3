/*
 * Filter box with buffer size 3 that opens Containermagneticbox and uses one SEMFilterTopDown for
 * the up and down sides. On each custom filter update it runs ModHelper.doMagnetismFP at its own
 * world and position, then passes itself to AutomationHelper.takeEntityItem.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;

import briberix.common.container.Containermagneticbox;
import briberix.common.helper.AutomationHelper;
import briberix.common.helper.ModHelper;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.filters.SEMFilterTopDown;

public class TileEntitymagneticbox extends TileEntitySEMFilter {

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new Containermagneticbox(playerInventory, this);
    }

    @Override
    public int getBufferSize() {
        return 3;
    }

    @Override
    public void initFilters() {
        this.registerFilterForSide(new SEMFilterTopDown(), EnumFacing.UP, EnumFacing.DOWN);
    }

    @Override
    public String getTEName() {
        return "magneticbox";
    }
    
    @Override
    public void filterCustomUpdate() {
    	// The magnetism step runs before the item pickup within the same update.
    	ModHelper.doMagnetismFP(func_145831_w(), func_174877_v());
    	AutomationHelper.takeEntityItem(this);
    }
    
}
