/** Stand-in for Forge's ShapedOreRecipe: a shaped recipe whose cells may be ore names; each input cell is a stack or the list of an ore name. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeMatcher;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe {

    protected ItemStack output;
    protected Object[] input;
    protected int width;
    protected int height;
    protected boolean mirrored = true;

    public ShapedOreRecipe(Block result, Object... recipe) {
        this((Object) result, recipe);
    }

    public ShapedOreRecipe(Item result, Object... recipe) {
        this((Object) result, recipe);
    }

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        this((Object) result, recipe);
    }

    private ShapedOreRecipe(Object result, Object[] recipe) {
        this.output = OreRecipeInput.output(result);
        int idx = 0;
        if (recipe[idx] instanceof Boolean) {
            mirrored = (Boolean) recipe[idx];
            if (recipe[idx + 1] instanceof Object[]) {
                recipe = (Object[]) recipe[idx + 1];
            } else {
                idx = 1;
            }
        }
        List<String> rows = new ArrayList<String>();
        if (recipe[idx] instanceof String[]) {
            for (String row : (String[]) recipe[idx++]) {
                rows.add(row);
            }
        } else {
            while (recipe[idx] instanceof String) {
                rows.add((String) recipe[idx++]);
            }
        }
        // Width comes from the first row, and rows are not checked for equal length, while Forge
        // throws on uneven rows. Here a longer later row loses its extra cells, and a shorter one
        // fails with an index error.
        width = rows.isEmpty() ? 0 : rows.get(0).length();
        height = rows.size();
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; idx < recipe.length; idx += 2) {
            keys.put((Character) recipe[idx], OreRecipeInput.of(recipe[idx + 1]));
        }
        input = new Object[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                input[x + y * width] = keys.get(rows.get(y).charAt(x));
            }
        }
    }

    public Object[] getInput() {
        return input;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world) {
        return RecipeMatcher.matchesShaped(input, width, height, mirrored, inv);
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a() {
        return input.length;
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }
}
