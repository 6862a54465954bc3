/*
 * Defines the JEI page for sawing recipes. The constructor cuts a background, a flame and an arrow
 * out of one GUI texture, and drawExtras animates the flame and arrow on each draw. setRecipe
 * places one input slot and one output slot, then fills them from the recipe's ingredients. The
 * uid links this category to SaegeRecipeHandler, which reports the same string.
 */
package briberix.mods.jei.saege;

import javax.annotation.Nonnull;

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

public class SaegeCategory extends BlankRecipeCategory<SaegeRecipe> {

	private final static int inputSlot = 0;
	private final static int outputSlot = 2;

	private final IDrawable background;
	private final IDrawableAnimated flame;
	private final IDrawableAnimated arrow;
	private final String localizedName;

	public SaegeCategory(IGuiHelper guiHelper) {

		ResourceLocation backgroundLocation = new ResourceLocation("sem", "textures/gui/steamsaw.png");
		// The background is the texture region starting at (11, 16), 134 wide and 54 high, so
		// every later draw and slot coordinate is relative to that corner.
		background = guiHelper.createDrawable(backgroundLocation, 11, 16, 134, 54);
		IDrawableStatic flameDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
		// The flame cycles over 300 ticks starting from the top with the inverted flag set; the
		// arrow below cycles over 200 ticks from the left.
		this.flame = guiHelper.createAnimatedDrawable(flameDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);
		IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 0, 166, 86, 36);
		this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);

        localizedName = I18n.func_135052_a("container.saege"); 
	}

	@Nonnull
	@Override
	public String getUid() {
		// Must match SaegeRecipeHandler.getRecipeCategoryUid, or the handler's recipes are not
		// placed in this category.
		return "sem.saege";
	}

	@Nonnull
	@Override
	public String getTitle() {
		return this.localizedName;
	}

	@Nonnull
	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public void drawExtras(@Nonnull Minecraft minecraft) {
		flame.draw(minecraft, 2, 20);
		arrow.draw(minecraft, 19, 4);
	}

	@Override
	public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull SaegeRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		guiItemStacks.init(inputSlot, true, 36, 18);

		guiItemStacks.init(outputSlot, false, 112, 18);

		// set(ingredients) fills slots 0 and 2 from what SaegeRecipe.getIngredients declares, so
		// both init calls must come before it.
		guiItemStacks.set(ingredients);
	}

}
