/** Stand-in for Forge's ShapelessOreRecipe: a shapeless recipe whose inputs may be ore names. */
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeMatcher;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe {

    protected ItemStack output;
    protected NonNullList<Object> input = NonNullList.func_191196_a();

    public ShapelessOreRecipe(Block result, Object... recipe) {
        this(new ItemStack(result), recipe);
    }

    public ShapelessOreRecipe(Item result, Object... recipe) {
        this(new ItemStack(result), recipe);
    }

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        for (Object in : recipe) {
            // A Block input becomes a wildcard-meta stack here, while Forge's shapeless recipe
            // uses meta 0 for a Block.
            input.add(OreRecipeInput.of(in));
        }
    }

    public NonNullList<Object> getInput() {
        return input;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return RecipeMatcher.matchesShapeless(input, inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return input.size();
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
