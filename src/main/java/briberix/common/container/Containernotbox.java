package briberix.common.container;

import net.minecraft.entity.player.InventoryPlayer;

import briberix.common.tileentity.transport.TileEntitynotbox;

/**
 * Container for the notbox; the layout is the one of ContainerSEMFilter.
 */
public class Containernotbox extends ContainerSEMFilter {

    /**
     * Adds nothing of its own; slots and shift-click rules all come from ContainerSEMFilter.
     */
    public Containernotbox(InventoryPlayer inventoryPlayer, TileEntitynotbox tileEntity) {
        super(inventoryPlayer, tileEntity);
    }

}
