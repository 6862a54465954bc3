/** Stand-in for the game's IContainerListener: is told what changes in a container. */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {

    /** updateCraftingInventory: all slots */
    void func_71110_a(Container container, NonNullList<ItemStack> items);

    /** sendSlotContents */
    void func_71111_a(Container container, int slot, ItemStack stack);

    /** sendWindowProperty */
    void func_71112_a(Container container, int id, int value);

    /** sendAllWindowProperties */
    void func_175173_a(Container container, IInventory inventory);
}
