/** Stand-in for the game's IRecipe: a crafting recipe. */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {

    /** matches */
    boolean func_77569_a(InventoryCrafting inv, World world);

    /** getCraftingResult */
    ItemStack func_77572_b(InventoryCrafting inv);

    /** getRecipeSize: the number of input cells */
    int func_77570_a();

    /** getRecipeOutput */
    ItemStack func_77571_b();
}
