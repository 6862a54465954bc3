/** Stand-in for the game's ShapedRecipes: a grid of item stacks. */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {

    /** recipeWidth */
    public final int field_77576_b;
    /** recipeHeight */
    public final int field_77577_c;
    /** recipeItems */
    public final ItemStack[] field_77574_d;
    private final ItemStack recipeOutput;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.recipeOutput = output;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        Object[] input = new Object[field_77574_d.length];
        for (int i = 0; i < input.length; i++) {
            input[i] = field_77574_d[i] == null || field_77574_d[i].func_190926_b() ? null : field_77574_d[i];
        }
        return RecipeMatcher.matchesShaped(input, field_77576_b, field_77577_c, true, inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return recipeOutput.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }

    @Override
    public ItemStack func_77571_b() {
        return recipeOutput;
    }
}
