package briberix.common.container;

import net.minecraft.entity.player.InventoryPlayer;

import briberix.common.tileentity.transport.TileEntitymagneticbox;

/**
 * Container for the magnetic box; the layout is the one of ContainerSEMFilter.
 */
public class Containermagneticbox extends ContainerSEMFilter {

    /**
     * Adds nothing of its own; every slot and shift-click rule comes from ContainerSEMFilter.
     */
    public Containermagneticbox(InventoryPlayer inventoryPlayer, TileEntitymagneticbox tileEntity) {
        super(inventoryPlayer, tileEntity);
    }

}
