package briberix.mods.jei.doppelofen;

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

import briberix.mods.jei.SEMRecipeCategoryUid;

/**
 * Two inputs and one output of the double furnace. The slot indices are the container slots, so
 * DoppelofenRecipeTransfer fills input 0 into container slot 0 and input 3 into container slot 3.
 */
public class DoppelofenSmeltingCategory extends BlankRecipeCategory<DoppelofenRecipe> {

	/**
	 * These equal the container slot numbers. Index 1, the fuel slot, is not used because this
	 * category shows no fuel.
	 */
	private final static int inputSlot1 = 0;
	private final static int outputSlot = 2;
	private final static int inputSlot2 = 3;

	private final IDrawable background;
	private final IDrawableAnimated flame;
	private final IDrawableAnimated arrow;
	private final String localizedName;

	public DoppelofenSmeltingCategory(IGuiHelper guiHelper) {

		// The background is cut from the texture at (29, 16), so all draw and slot positions in
		// this category are relative to that corner. GuiDoppelOfen draws the flame at (47, 36) and
		// the arrow at (79, 34).
		ResourceLocation backgroundLocation = new ResourceLocation("sem", "textures/gui/extfurnace.png");
		// Background is 110 x 54 pixels. A texture point (x, y) maps to (x - 29, y - 16) here.
		background = guiHelper.createDrawable(backgroundLocation, 29, 16, 110, 54);
		IDrawableStatic flameDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
		// Animation cycle of 300 ticks, started from the top and inverted.
		this.flame = guiHelper.createAnimatedDrawable(flameDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);
		IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 176, 14, 24, 17);
		// Animation cycle of 200 ticks, growing from the left.
		this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);

		// Same key as the machine's own GUI title ("container." + TileEntityDoppelOfen.getTEName()).
		localizedName = I18n.func_135052_a("container.doppelOfen");
	}

	@Nonnull
	@Override
	public String getUid() {
		// This must equal the id returned by DoppelofenRecipeHandler.getRecipeCategoryUid.
		return SEMRecipeCategoryUid.DOPPELOFEN;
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
		// Flame (47, 36) - (29, 16) = (18, 20); arrow (79, 34) - (29, 16) = (50, 18).
		flame.draw(minecraft, 18, 20);
		arrow.draw(minecraft, 50, 18);
	}

	@Override
	public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull DoppelofenRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		// Input A on the left, input B next to it, both above the flame, the output behind the
		// arrow. Inputs are filled in index order, so the first input list goes to slot 0 and the
		// second to slot 3.
		guiItemStacks.init(inputSlot1, true, 8, 0);
		// In texture coordinates the slots are at (37, 16) and (55, 16).
		guiItemStacks.init(inputSlot2, true, 26, 0);

		// In texture coordinates this is (115, 34). Index 2 receives the single output.
		guiItemStacks.init(outputSlot, false, 86, 18);

		// Must come after the init calls, because ingredients can only go into slots that already
		// exist.
		guiItemStacks.set(ingredients);
	}

}
