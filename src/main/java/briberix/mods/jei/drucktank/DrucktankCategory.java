package briberix.mods.jei.drucktank;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

import briberix.mods.jei.SEMRecipeCategoryUid;

/**
 * This category only displays a full pressure tank in one slot along with its number of uses; it
 * has no output.
 */
public class DrucktankCategory extends BlankRecipeCategory<DrucktankRecipe> {

	private final IDrawable background;
	private final String localizedName;
	// The tank slot of the Saege and Muehle containers.
	private final static int drucktankSlot = 3;
	private final IDrawableStatic drucktankIcon;
	private final IDrawableAnimated flame;
	private final IDrawableAnimated arrow;

	public DrucktankCategory(IGuiHelper guiHelper) {
		ResourceLocation backgroundLocation = new ResourceLocation("sem", "textures/gui/steamsaw.png");
		// Background is 134 x 57 pixels. A texture point (x, y) maps to (x - 11, y - 13).
		background = guiHelper.createDrawable(backgroundLocation, 11, 13, 134, 57);
		// The first 16 x 16 cell of icons.png.
		drucktankIcon = guiHelper.createDrawable(new ResourceLocation("sem", "textures/jei/icons.png"), 0, 0, 16, 16);
		IDrawableStatic flameDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
		this.flame = guiHelper.createAnimatedDrawable(flameDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);
		// A large 86 x 36 region below the main GUI area, revealed from the left over 200 ticks.
		IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 0, 166, 86, 36);
		this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);

		localizedName = I18n.func_135052_a("jei.drucktank");
	}

	@Nonnull
	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Nonnull
	@Override
	public String getUid() {
		// This must equal the id returned by DrucktankRecipeHandler.getRecipeCategoryUid.
		return SEMRecipeCategoryUid.DRUCKTANK;
	}

	@Nonnull
	@Override
	public String getTitle() {
		return localizedName;
	}

	@Nullable
	@Override
	public IDrawable getIcon() {
		return drucktankIcon;
	}

	@Override
	public void drawExtras(@Nonnull Minecraft minecraft) {
		// Flame at texture (13, 36) and arrow at texture (30, 20), after subtracting the (11, 13)
		// corner.
		flame.draw(minecraft, 2, 23);
		arrow.draw(minecraft, 19, 7);
	}

	@Override
	public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull DrucktankRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		// This is the only slot, with index 3, and it is marked as an input.
		guiItemStacks.init(drucktankSlot, true, 72, 21);

		// The single input list goes into slot 3, the only input slot.
		guiItemStacks.set(ingredients);
	}
}
