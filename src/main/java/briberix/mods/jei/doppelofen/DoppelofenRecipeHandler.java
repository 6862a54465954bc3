/*
 * Tells JEI that DoppelofenRecipe objects belong to the double furnace category. It hands each
 * recipe back as its own wrapper.
 */
package briberix.mods.jei.doppelofen;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

import briberix.mods.jei.SEMRecipeCategoryUid;

/**
 * Links DoppelofenRecipe objects to the "sem.doppelofen" category.
 */
public class DoppelofenRecipeHandler implements IRecipeHandler<DoppelofenRecipe> {

	@Override
	@Nonnull
	public Class<DoppelofenRecipe> getRecipeClass() {
		return DoppelofenRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull DoppelofenRecipe recipe) {
		// This must match DoppelofenSmeltingCategory.getUid.
		return SEMRecipeCategoryUid.DOPPELOFEN;
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull DoppelofenRecipe recipe) {
		// DoppelofenRecipe already implements the wrapper, so no conversion is needed.
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull DoppelofenRecipe recipe) {
		// Every recipe is accepted here, because DoppelofenRecipeMaker already drops recipes with
		// null stacks.
		return true;
	}

}
