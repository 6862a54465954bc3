/*
 * A slot that holds at most one item, and only one whose item implements IModificationPipe.
 */
package briberix.common.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.api.IModificationPipe;

/**
 * Modification slot for the pipe: takes one IModificationPipe item.
 */
public class SlotRohr extends Slot
{
    public SlotRohr(IInventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // The item type decides, not metadata or NBT, so every stack of an IModificationPipe item
        // fits.
        return !stack.func_190926_b() && stack.func_77973_b() instanceof IModificationPipe;
    }

    @Override
    public int func_75219_a()
    {
        return 1;
    }
}
