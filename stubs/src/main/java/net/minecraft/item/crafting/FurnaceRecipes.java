/** Stand-in for the game's FurnaceRecipes: smelting results and their experience, with a few vanilla ones. */
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class FurnaceRecipes {

    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();

    /**
     * Only these five smelting recipes exist, unlike the game's full vanilla list.
     */
    private FurnaceRecipes() {
        func_151394_a(new ItemStack(Blocks.field_150360_v, 1, 1), new ItemStack(Blocks.field_150360_v, 1, 0), 0.15F);
        func_151394_a(new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150348_b), 0.1F);
        func_151394_a(new ItemStack(Blocks.field_150354_m, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(Blocks.field_150359_w), 0.1F);
        func_151394_a(new ItemStack(Blocks.field_150364_r, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
        func_151394_a(new ItemStack(Blocks.field_150424_aL), new ItemStack(Items.field_151130_bT), 0.1F);
    }

    /** instance */
    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /** addSmeltingRecipe */
    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        // Unlike Forge, an input that already smelts is not rejected; both entries stay, and
        // lookup returns the earlier one.
        smeltingList.put(input, output);
        experienceList.put(output, experience);
    }

    private static boolean compare(ItemStack target, ItemStack stack) {
        return target.func_77973_b() == stack.func_77973_b() && (target.func_77952_i() == OreDictionary.WILDCARD_VALUE || target.func_77952_i() == stack.func_77952_i());
    }

    /** getSmeltingResult: EMPTY when there is none */
    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
            if (compare(e.getKey(), stack)) {
                return e.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }

    /** getSmeltingExperience */
    public float func_151398_b(ItemStack stack) {
        // The game first asks the item's own smelting-experience hook; only this table is read
        // here.
        for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) {
            if (compare(e.getKey(), stack)) {
                return e.getValue();
            }
        }
        return 0.0F;
    }

    /** getSmeltingList */
    public Map<ItemStack, ItemStack> func_77599_b() {
        return smeltingList;
    }
}
