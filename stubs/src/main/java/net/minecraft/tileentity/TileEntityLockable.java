/** Stand-in for the game's TileEntityLockable: a tile entity with an inventory that opens a container. */
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;

/**
 * Keeps no lock code, unlike the game's class.
 */
public abstract class TileEntityLockable extends TileEntity implements IInteractionObject, IInventory {

    @Override
    public ITextComponent func_145748_c_() {
        return func_145818_k_() ? new TextComponentString(func_70005_c_()) : new TextComponentTranslation(func_70005_c_());
    }
}
