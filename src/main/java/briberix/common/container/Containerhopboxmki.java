package briberix.common.container;

import net.minecraft.entity.player.InventoryPlayer;

import briberix.common.tileentity.transport.TileEntityhopboxmki;

/**
 * Container for the hopbox MK I; the layout is the one of ContainerSEMFilter.
 */
public class Containerhopboxmki extends ContainerSEMFilter {

    /**
     * Adds nothing of its own; slots and shift-click rules all come from ContainerSEMFilter.
     */
    public Containerhopboxmki(InventoryPlayer inventoryPlayer, TileEntityhopboxmki tileEntity) {
        super(inventoryPlayer, tileEntity);
    }

}
