/** Stand-in for the game's CraftingManager: the crafting recipes, with the few vanilla ones the mod builds on (planks, dyes, slabs, sticks, the bed). */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager {

    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    /**
     * Only these few vanilla recipes are registered, unlike the game, whose list holds every
     * crafting recipe.
     */
    private CraftingManager() {
        for (int i = 0; i < 4; i++) {
            func_77596_b(new ItemStack(Blocks.field_150344_f, 4, i), new ItemStack(Blocks.field_150364_r, 1, i));
        }
        for (int i = 0; i < 2; i++) {
            func_77596_b(new ItemStack(Blocks.field_150344_f, 4, 4 + i), new ItemStack(Blocks.field_150363_s, 1, i));
        }
        func_77595_a(new ItemStack(Items.field_151055_y, 4), "#", "#", '#', Blocks.field_150344_f);
        func_77595_a(new ItemStack(Blocks.field_150333_U, 6, 3), "###", '#', Blocks.field_150347_e);
        func_77595_a(new ItemStack(Items.field_151104_aV, 1, 0), "###", "XXX", '#', Blocks.field_150325_L, 'X', Blocks.field_150344_f);
        func_77596_b(new ItemStack(Items.field_151100_aR, 1, 11), new ItemStack(Blocks.field_150327_N, 1, 0));
        int[] redFlowerDyes = { 1, 12, 13, 7, 1, 14, 7, 9, 7 };
        for (int i = 0; i < redFlowerDyes.length; i++) {
            func_77596_b(new ItemStack(Items.field_151100_aR, 1, redFlowerDyes[i]), new ItemStack(Blocks.field_150328_O, 1, i));
        }
    }

    /** getInstance */
    public static CraftingManager func_77594_a() {
        return INSTANCE;
    }

    /** getRecipeList */
    public List<IRecipe> func_77592_b() {
        return recipes;
    }

    /** addRecipe: rows of a pattern, then each character with its item, block or stack */
    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        if (params[i] instanceof String[]) {
            for (String row : (String[]) params[i++]) {
                rows.add(row);
            }
        } else {
            while (params[i] instanceof String) {
                rows.add((String) params[i++]);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            Object o = params[i + 1];
            ItemStack stack = o instanceof Item ? new ItemStack((Item) o) : o instanceof Block ? new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE) : (ItemStack) o;
            keys.put((Character) params[i], stack);
        }
        int width = rows.isEmpty() ? 0 : rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < width; x++) {
                ItemStack ingredient = keys.get(rows.get(y).charAt(x));
                items[x + y * width] = ingredient == null ? ItemStack.field_190927_a : ingredient.func_77946_l();
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
        recipes.add(recipe);
        return recipe;
    }

    /** addRecipe */
    public ShapedRecipes func_77595_a(ItemStack output, Object... params) {
        return func_92103_a(output, params);
    }

    /** addShapelessRecipe: items, blocks or stacks */
    public void func_77596_b(ItemStack output, Object... params) {
        List<ItemStack> inputs = new ArrayList<ItemStack>();
        for (Object o : params) {
            if (o instanceof ItemStack) {
                inputs.add(((ItemStack) o).func_77946_l());
            } else if (o instanceof Item) {
                inputs.add(new ItemStack((Item) o));
            } else if (o instanceof Block) {
                inputs.add(new ItemStack((Block) o));
            } else {
                throw new IllegalArgumentException("Invalid shapeless recipe: unknown type " + o.getClass().getName() + "!");
            }
        }
        recipes.add(new ShapelessRecipes(output, inputs));
    }

    /** addRecipe */
    public void func_180302_a(IRecipe recipe) {
        recipes.add(recipe);
    }

    /** findMatchingRecipe */
    public ItemStack func_82787_a(InventoryCrafting inv, World world) {
        for (IRecipe recipe : recipes) {
            if (recipe.func_77569_a(inv, world)) {
                return recipe.func_77572_b(inv);
            }
        }
        return ItemStack.field_190927_a;
    }
}
