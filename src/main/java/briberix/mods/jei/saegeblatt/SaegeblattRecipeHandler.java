/*
 * Links SaegeblattRecipe objects to the JEI category "sem.saegeblatt". Each recipe serves as its
 * own wrapper, and none is rejected.
 */
package briberix.mods.jei.saegeblatt;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class SaegeblattRecipeHandler implements IRecipeHandler<SaegeblattRecipe> {

	@Override
	@Nonnull
	public Class<SaegeblattRecipe> getRecipeClass() {
		return SaegeblattRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull SaegeblattRecipe recipe) {
		// Must equal SaegeblattCategory.getUid, or these entries are not shown on that page.
		return "sem.saegeblatt";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull SaegeblattRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull SaegeblattRecipe recipe) {
		return true;
	}
	
	
}
