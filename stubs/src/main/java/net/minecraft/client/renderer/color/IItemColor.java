/** Stand-in for the game's IItemColor: the tint of an item stack. */
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {

    /** getColorFromItemstack */
    int func_186726_a(ItemStack stack, int tintIndex);
}
