/*
 * Holds global static lists of two-input smelting recipes and of their input stacks, and answers
 * lookups against them. Every addRecipe overload ends in the ItemStack version, which appends to
 * both lists. getResult and getOnlyDoppelResult scan the recipes and return a three-slot array,
 * and only getResult falls back to FurnaceRecipes when exactly one input is filled.
 * isItemSmeltable and getExp read the same lists and also fall back to FurnaceRecipes.
 */
package briberix.common.recipes;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

public class DoppelOfenRezeptManager {

    /**
     * Shared by all callers and only appended to here; smeltable may hold the same stack more than
     * once.
     */
    public static ArrayList<DoppelOfenRezept> rezepte = Lists.newArrayList();
    public static ArrayList<ItemStack> smeltable = Lists.newArrayList();

    public DoppelOfenRezeptManager() {

    }

    /**
     * Both inputs go into smeltable, so isItemSmeltable accepts either one in whichever slot it is
     * later put.
     */
    public static void addRecipe(ItemStack input1, ItemStack input2, ItemStack output, float xp) {
        DoppelOfenRezept rezept = new DoppelOfenRezept();
        rezept.setInput1(input1);
        rezept.setInput2(input2);
        rezept.setOutput(output);
        rezept.setXp(xp);
        rezepte.add(rezept);
        smeltable.add(input1);
        smeltable.add(input2);
    }

    /**
     * Registers one recipe per ore dictionary entry for input1; an empty entry list registers
     * nothing.
     */
    public static void addRecipe(String input1, ItemStack input2, ItemStack output, float xp) {
        List<ItemStack> inputs = OreDictionary.getOres(input1);
        for (int i = 0; i < inputs.size(); i++) {
            addRecipe(inputs.get(i), input2, output, xp);
        }
    }

    /**
     * Registers the cross product: 2 entries for input1 and 3 for input2 give 6 recipes. Each
     * entry passes through func_77946_l, and the returned stack gets func_190920_e with stackSize1
     * or stackSize2.
     */
    public static void addRecipe(String input1, int stackSize1, String input2, int stackSize2, ItemStack output, float xp) {
        List<ItemStack> inputs1 = OreDictionary.getOres(input1);
        List<ItemStack> inputs2 = OreDictionary.getOres(input2);
        for (int i = 0; i < inputs1.size(); i++) {
            for (int j = 0; j < inputs2.size(); j++) {
                ItemStack inputStack1 = inputs1.get(i).func_77946_l();
                inputStack1.func_190920_e(stackSize1);
                ItemStack inputStack2 = inputs2.get(j).func_77946_l();
                inputStack2.func_190920_e(stackSize2);
                addRecipe(inputStack1, inputStack2, output, xp);
            }
        }
    }

    /**
     * Index 1 holds the recipe stack matched against input1 and index 2 the one matched against
     * input2, each field_190927_a when unused. The loop has no break, so the last matching recipe
     * in list order decides.
     */
    public static ItemStack[] getResult(ItemStack input1, ItemStack input2) {
        ItemStack[] result = new ItemStack[3]; //Ergebnis, InputSchmelzen, InputGuss
        result[0] = ItemStack.field_190927_a;
        result[1] = ItemStack.field_190927_a;
        result[2] = ItemStack.field_190927_a;
        if (!input1.func_190926_b() && !input2.func_190926_b()) {
            for (int i = 0; i < rezepte.size(); i++) {
                DoppelOfenRezept rezept = rezepte.get(i);
                // Item and func_77952_i must match exactly, while func_190916_E only needs to
                // reach the recipe's value; if input1 fits the recipe's first input but input2
                // fails, the swapped order is not tried for that recipe.
                if (rezept.getInput1().func_77973_b() == input1.func_77973_b() && rezept.getInput1().func_77952_i() == input1.func_77952_i()) {
                    if (rezept.getInput2().func_77973_b() == input2.func_77973_b() && rezept.getInput2().func_77952_i() == input2.func_77952_i()
                            && input1.func_190916_E() >= rezept.getInput1().func_190916_E() && input2.func_190916_E() >= rezept.getInput2().func_190916_E()) {
                        // These are the recipe's stored stacks, not copies.
                        result[0] = rezept.getOutput();
                        result[1] = rezept.getInput1();
                        result[2] = rezept.getInput2();
                    }
                } else if (rezept.getInput1().func_77973_b() == input2.func_77973_b() && rezept.getInput1().func_77952_i() == input2.func_77952_i()
                        && rezept.getInput2().func_77973_b() == input1.func_77973_b() && rezept.getInput2().func_77952_i() == input1.func_77952_i()
                        && input2.func_190916_E() >= rezept.getInput1().func_190916_E() && input1.func_190916_E() >= rezept.getInput2().func_190916_E()) {
                    // Swapped example: recipe A×2 + B×1 with input1 B×5 and input2 A×3; 3 ≥ 2 and
                    // 5 ≥ 1, so result[1] gets the recipe's B and result[2] its A.
                    result[0] = rezept.getOutput();
                    result[1] = rezept.getInput2();
                    result[2] = rezept.getInput1();
                }
            }
        } else if (!input1.func_190926_b() && input2.func_190926_b()) {
            // Es gibt nur InputStacks
            result[0] = FurnaceRecipes.func_77602_a().func_151395_a(input1);
            // Lone input1: result[1] is input1 after func_77946_l and func_190920_e(1), but only
            // when FurnaceRecipes gave a non-empty result.
            if (!result[0].func_190926_b()) {
                result[1] = input1.func_77946_l();
                result[1].func_190920_e(1);
            } else {
                result[1] = ItemStack.field_190927_a;
            }
            result[2] = ItemStack.field_190927_a;
        } else if (input1.func_190926_b() && !input2.func_190926_b()) {
            // Es gibt nur InputStacks
            result[0] = FurnaceRecipes.func_77602_a().func_151395_a(input2);
            // Mirror case: a lone input2 fills result[2] and leaves result[1] as field_190927_a.
            if (!result[0].func_190926_b()) {
                result[2] = input2.func_77946_l();
                result[2].func_190920_e(1);
            } else {
                result[2] = ItemStack.field_190927_a;
            }
            result[1] = ItemStack.field_190927_a;
        }
        // With both inputs empty no branch runs and all slots stay field_190927_a.
        return result;
    }

    /**
     * Like getResult without the FurnaceRecipes fallback: a lone input always yields three
     * field_190927_a slots.
     */
    public static ItemStack[] getOnlyDoppelResult(ItemStack input1, ItemStack input2) {
        ItemStack[] result = new ItemStack[3]; //Ergebnis, InputSchmelzen, InputGuss
        result[0] = ItemStack.field_190927_a;
        result[1] = ItemStack.field_190927_a;
        result[2] = ItemStack.field_190927_a;
        if (!input1.func_190926_b() && !input2.func_190926_b()) {
            for (int i = 0; i < rezepte.size(); i++) {
                DoppelOfenRezept rezept = rezepte.get(i);
                if (rezept.getInput1().func_77973_b() == input1.func_77973_b() && rezept.getInput1().func_77952_i() == input1.func_77952_i()) {
                    if (rezept.getInput2().func_77973_b() == input2.func_77973_b() && rezept.getInput2().func_77952_i() == input2.func_77952_i()
                            && input1.func_190916_E() >= rezept.getInput1().func_190916_E() && input2.func_190916_E() >= rezept.getInput2().func_190916_E()) {
                        result[0] = rezept.getOutput();
                        result[1] = rezept.getInput1();
                        result[2] = rezept.getInput2();
                    }
                } else if (rezept.getInput1().func_77973_b() == input2.func_77973_b() && rezept.getInput1().func_77952_i() == input2.func_77952_i()
                        && rezept.getInput2().func_77973_b() == input1.func_77973_b() && rezept.getInput2().func_77952_i() == input1.func_77952_i()
                        && input2.func_190916_E() >= rezept.getInput1().func_190916_E() && input1.func_190916_E() >= rezept.getInput2().func_190916_E()) {
                    result[0] = rezept.getOutput();
                    result[1] = rezept.getInput2();
                    result[2] = rezept.getInput1();
                }
            }
        }
        return result;
    }

    /**
     * Only func_77973_b and func_77952_i are compared, never func_190916_E, so any amount of a
     * registered input counts; otherwise FurnaceRecipes decides.
     */
    public static boolean isItemSmeltable(ItemStack stack) {
        for (int i = 0; i < smeltable.size(); i++) {
            ItemStack listStack = smeltable.get(i);
            if (stack.func_77973_b() == listStack.func_77973_b() && stack.func_77952_i() == listStack.func_77952_i()) {
                return true;
            }
        }
        if (!FurnaceRecipes.func_77602_a().func_151395_a(stack).func_190926_b()) {
            return true;
        }
        return false;
    }

    /**
     * The last recipe whose output matches ergebnis by func_77973_b and func_77952_i supplies xp;
     * if that is 0, from no match or a 0 xp recipe, FurnaceRecipes.func_151398_b is used instead.
     */
    public static float getExp(ItemStack ergebnis) {
        float xp = 0;
        for (int i = 0; i < rezepte.size(); i++) {
            DoppelOfenRezept rezept = rezepte.get(i);
            if (rezept.getOutput().func_77973_b() == ergebnis.func_77973_b() && rezept.getOutput().func_77952_i() == ergebnis.func_77952_i()) {
                xp = rezept.getExp();
            }
        }

        if (xp == 0) {
            xp = FurnaceRecipes.func_77602_a().func_151398_b(ergebnis);
        }

        return xp;
    }
}
