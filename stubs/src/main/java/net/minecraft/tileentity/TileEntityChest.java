/** Stand-in for the game's TileEntityChest: 27 slots. */
package net.minecraft.tileentity;

import net.minecraft.util.ITickable;

public class TileEntityChest extends TileEntityInventory implements ITickable {

    public TileEntityChest() {
        super(27, "container.chest");
    }

    /**
     * Does nothing here; the game's chest animates its lid.
     */
    @Override
    public void func_73660_a() {
    }
}
