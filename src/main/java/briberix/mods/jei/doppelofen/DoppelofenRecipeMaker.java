package briberix.mods.jei.doppelofen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

import briberix.common.SEMLog;
import briberix.common.recipes.DoppelOfenRezept;
import briberix.common.recipes.DoppelOfenRezeptManager;

/**
 * Converts every registered double furnace recipe into a JEI wrapper. Ore dictionary recipes are
 * already stored as one recipe per combination of stacks, so each one gets its own entry.
 */
public class DoppelofenRecipeMaker {

	public static List<DoppelofenRecipe> getDoppelofenRecipes(IJeiHelpers helpers){

		// Used for the timing log line. Nanoseconds / 1,000,000 gives milliseconds, so 2,500,000
		// ns is logged as 2.5 ms.
		long ntime = System.nanoTime();

		List<DoppelofenRecipe> recipes = new ArrayList<DoppelofenRecipe>();

		// The logged count includes recipes that the null check below skips, so it can exceed the
		// number returned.
		SEMLog.logger.info("[SEM JEI Plugin] Doppelofen Rezepte Count: " + DoppelOfenRezeptManager.rezepte.size());

		Iterator<DoppelOfenRezept> i = DoppelOfenRezeptManager.rezepte.iterator();
		while(i.hasNext()){
			DoppelOfenRezept rezept = i.next();

			// A recipe whose setters never ran would have null stacks, which JEI cannot show.
			if(rezept.getInput1() == null || rezept.getInput2() == null || rezept.getOutput() == null){
				continue;
			}

			// New lists per recipe because DoppelofenRecipe keeps the lists themselves.
			List<ItemStack> inputs1 = new ArrayList<ItemStack>();
			inputs1.add(rezept.getInput1());

			List<ItemStack> inputs2 = new ArrayList<ItemStack>();
			inputs2.add(rezept.getInput2());

			// The exp value is passed on unchanged. DoppelofenRecipe draws it only when it is
			// above zero.
			recipes.add(new DoppelofenRecipe(inputs1, inputs2, rezept.getOutput(), rezept.getExp()));
		}

		SEMLog.logger.info("[SEM JEI Plugin] Doppelofen Rezepte adding finished after: " + (((System.nanoTime() - ntime)) / 1000000D) + " ms");

		// The list is empty when no recipe is registered or every recipe was skipped.
		return recipes;
	}

}
