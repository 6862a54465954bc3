/*
 * A slot that holds at most one item, and only one whose item implements IModificationGear.
 */
package briberix.common.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.api.IModificationGear;

/**
 * Modification slot for a gear: takes one IModificationGear item.
 */
public class SlotZahnrad extends Slot
{
    public SlotZahnrad(IInventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // The item type decides, not metadata or NBT, so every stack of an IModificationGear item
        // fits.
        return !stack.func_190926_b() && stack.func_77973_b() instanceof IModificationGear;
    }

    @Override
    public int func_75219_a()
    {
        return 1;
    }
}
