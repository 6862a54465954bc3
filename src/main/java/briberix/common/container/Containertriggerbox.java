package briberix.common.container;

import net.minecraft.entity.player.InventoryPlayer;

import briberix.common.tileentity.transport.TileEntitytriggerbox;

/**
 * Container for the triggerbox; the layout is the one of ContainerSEMFilter.
 */
public class Containertriggerbox extends ContainerSEMFilter {

    /**
     * Adds nothing of its own; slots and shift-click rules all come from ContainerSEMFilter.
     */
    public Containertriggerbox(InventoryPlayer inventoryPlayer, TileEntitytriggerbox tileEntity) {
        super(inventoryPlayer, tileEntity);
    }

}
