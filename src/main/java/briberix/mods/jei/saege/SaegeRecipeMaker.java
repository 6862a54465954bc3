/*
 * Builds the JEI sawing list from SaegeRezeptManager.instance.recipes, one SaegeRecipe per
 * RecipeSaw in iteration order. It logs the count before the loop and the elapsed time after it.
 */
package briberix.mods.jei.saege;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

import briberix.common.SEMLog;
import briberix.common.recipes.RecipeSaw;
import briberix.common.recipes.SaegeRezeptManager;

public class SaegeRecipeMaker {

	public static List<SaegeRecipe> getSaegeRecipes(IJeiHelpers helpers){

		long ntime = System.nanoTime();

		List<SaegeRecipe> recipes = new ArrayList<SaegeRecipe>();

		SEMLog.logger.info("[SEM JEI Plugin] Saege Rezepte Count: " + SaegeRezeptManager.instance.recipes.size());

		Iterator<RecipeSaw> i = SaegeRezeptManager.instance.recipes.iterator();
		while(i.hasNext()){
			RecipeSaw rezept = i.next();

			List<ItemStack> inputs = new ArrayList<ItemStack>();

			// Each recipe gets exactly one input stack, so its slot shows no alternatives.
			inputs.add(rezept.getInput());

			recipes.add(new SaegeRecipe(inputs, rezept.getOutput(), rezept.getResultExp()));
		}

		// The nanosecond difference divided by 1000000D gives milliseconds as a double, e.g.
		// 2,500,000 ns logs 2.5 ms.
		SEMLog.logger.info("[SEM JEI Plugin] Saege Rezepte adding finished after: " + (((System.nanoTime() - ntime)) / 1000000D) + " ms");

		return recipes;
	}

}
