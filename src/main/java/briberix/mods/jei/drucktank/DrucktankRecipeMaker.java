package briberix.mods.jei.drucktank;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

import briberix.api.SEMApi;

/**
 * Builds one entry per full pressure tank registered in SEMApi, so tanks added by addons are
 * listed too. The number shown is the tank's max damage.
 */
public class DrucktankRecipeMaker {
	/**
	 * Returns an empty list when SEMApi lists no full tanks.
	 */
	public static List<DrucktankRecipe> getDrucktankRecipes(IJeiHelpers helpers){

		List<DrucktankRecipe> recipes = new ArrayList<DrucktankRecipe>();

		// One list is reused for all tanks. This works only because DrucktankRecipe copies its
		// input.
		ArrayList<ItemStack> inputs = new ArrayList<ItemStack>();

		for(ItemStack drucktank : SEMApi.getVolleDrucktanks()){
			// Needed because the list is shared. Without it, each entry would also contain every
			// earlier tank.
			inputs.clear();
			inputs.add(drucktank.func_77946_l());

			// Read from drucktank itself, not from the stack added to the list.
			recipes.add(new DrucktankRecipe(helpers.getGuiHelper(), inputs, drucktank.func_77958_k()));
		}

		return recipes;
	}
}
