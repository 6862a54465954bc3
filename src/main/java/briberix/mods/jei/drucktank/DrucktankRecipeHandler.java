/*
 * Tells the recipe viewer how to treat DrucktankRecipe objects: each goes to the DRUCKTANK
 * category and serves as its own wrapper.
 */
package briberix.mods.jei.drucktank;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import briberix.mods.jei.SEMRecipeCategoryUid;

/**
 * Links DrucktankRecipe objects to the "sem.drucktank" category.
 */
public class DrucktankRecipeHandler implements IRecipeHandler<DrucktankRecipe> {

	@Override
	@Nonnull
	public Class<DrucktankRecipe> getRecipeClass() {
		return DrucktankRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull DrucktankRecipe recipe) {
		// This must match DrucktankCategory.getUid.
		return SEMRecipeCategoryUid.DRUCKTANK;
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull DrucktankRecipe recipe) {
		// The recipe already extends BlankRecipeWrapper, so no separate wrapper is built.
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull DrucktankRecipe recipe) {
		// No recipe is rejected here.
		return true;
	}

}
