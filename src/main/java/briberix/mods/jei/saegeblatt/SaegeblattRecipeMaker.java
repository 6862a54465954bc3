/*
 * Builds a fixed list of four entries, one each for SEMItems.saegeBlattFlint, saegeBlattEisen,
 * saegeBlattDiamant and saegeBlattTeufelseisen, with uses 131, 250, 1561 and 1561.
 */
package briberix.mods.jei.saegeblatt;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

import briberix.common.items.SEMItems;

public class SaegeblattRecipeMaker {
	public static List<SaegeblattRecipe> getSaegeblattRecipes(IJeiHelpers helpers){

		List<SaegeblattRecipe> recipes = new ArrayList<SaegeblattRecipe>();

		ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();

		inputs.add(new ItemStack(SEMItems.saegeBlattFlint));

		recipes.add (new SaegeblattRecipe(helpers.getGuiHelper(), inputs, 131));

		// Clearing the shared list keeps one stack per entry. Earlier entries are unaffected
		// because SaegeblattRecipe copies its input.
		inputs.clear();
		inputs.add(new ItemStack(SEMItems.saegeBlattEisen));

		recipes.add (new SaegeblattRecipe(helpers.getGuiHelper(), inputs, 250));

		inputs.clear();
		inputs.add(new ItemStack(SEMItems.saegeBlattDiamant));

		recipes.add (new SaegeblattRecipe(helpers.getGuiHelper(), inputs, 1561));

		inputs.clear();
		inputs.add(new ItemStack(SEMItems.saegeBlattTeufelseisen));

		recipes.add (new SaegeblattRecipe(helpers.getGuiHelper(), inputs, 1561));

		return recipes;
	}
}
