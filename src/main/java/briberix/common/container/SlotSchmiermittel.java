/*
 * A slot that holds at most one item, and only one whose item implements ILubricant.
 */
package briberix.common.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.api.ILubricant;

/**
 * Modification slot for the lubricant: takes one ILubricant item.
 */
public class SlotSchmiermittel extends Slot
{
    public SlotSchmiermittel(IInventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // The item type decides, not metadata or NBT, so every stack of an ILubricant item fits.
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ILubricant;
    }

    @Override
    public int func_75219_a()
    {
        return 1;
    }
}
