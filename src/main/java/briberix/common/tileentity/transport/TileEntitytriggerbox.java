/*
 * Filter box with buffer size 3 that opens Containertriggerbox and uses one SEMFilterTopDown for
 * the up and down sides. On each custom filter update it passes itself to
 * AutomationHelper.takeEntityItem. It also overrides canWork so that the box's work depends on
 * redstone power at its own position.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;

import briberix.common.container.Containertriggerbox;
import briberix.common.helper.AutomationHelper;
import briberix.common.tileentity.TileEntitySEMFilter;
import briberix.common.tileentity.transport.filters.SEMFilterTopDown;

public class TileEntitytriggerbox extends TileEntitySEMFilter {

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new Containertriggerbox(playerInventory, this);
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
        return "triggerbox";
    }
    
    @Override
    public void filterCustomUpdate() {
    	AutomationHelper.takeEntityItem(this);
    }
    
    @Override
    public boolean canWork() {
    	// Returns true only while the world reports this block as unpowered, and false once it is
    	// powered.
    	if (!this.field_145850_b.func_175640_z(this.func_174877_v()))
    		return true;
    	return false;
    }
    
}
