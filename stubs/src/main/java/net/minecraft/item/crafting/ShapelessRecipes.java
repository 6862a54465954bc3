/** Stand-in for the game's ShapelessRecipes: item stacks in any place. */
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {

    private final ItemStack recipeOutput;
    /** recipeItems */
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> inputs) {
        this.recipeOutput = output;
        this.field_77579_b = inputs;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return RecipeMatcher.matchesShapeless(field_77579_b, inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return recipeOutput.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return field_77579_b.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return recipeOutput;
    }
}
