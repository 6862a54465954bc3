/*
 * Links SaegeRecipe objects to the JEI category "sem.saege". Each recipe serves as its own
 * wrapper, and every one is accepted as valid.
 */
package briberix.mods.jei.saege;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class SaegeRecipeHandler implements IRecipeHandler<SaegeRecipe> {

	@Override
	@Nonnull
	public Class<SaegeRecipe> getRecipeClass() {
		return SaegeRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull SaegeRecipe recipe) {
		// Same string as SaegeCategory.getUid.
		return "sem.saege";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull SaegeRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull SaegeRecipe recipe) {
		return true;
	}

}
