/*
 * A slot that holds at most one item, and only an item that SEMApi.isRegler accepts.
 */
package briberix.common.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.api.SEMApi;

/**
 * Modification slot for the regulator: takes one item SEMApi.isRegler accepts.
 */
public class SlotRegler extends Slot
{
    public SlotRegler(IInventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // The emptiness check comes first, so SEMApi.isRegler never sees an empty stack.
        return !stack.func_190926_b() && SEMApi.isRegler(stack);
    }

    @Override
    public int func_75219_a()
    {
        return 1;
    }
}
