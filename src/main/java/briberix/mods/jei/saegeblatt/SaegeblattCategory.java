/*
 * Defines the JEI page listing saw blades. It reuses the sawing GUI texture with a slightly taller
 * crop, adds its own icon from a separate texture and animates the same flame and arrow. It shows
 * a single input slot holding the blade and no output. Recipes reach it through
 * SaegeblattRecipeHandler, which reports the same uid.
 */
package briberix.mods.jei.saegeblatt;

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

public class SaegeblattCategory extends BlankRecipeCategory<SaegeblattRecipe> {

	private final IDrawable background;
	private final String localizedName;
	/**
	 * Slot ids only need to be unique within one layout; this is the only one used here.
	 */
	private final static int saegeblattSlot = 4;
	private final IDrawableStatic saegeblattIcon;
	private final IDrawableAnimated flame;
	private final IDrawableAnimated arrow;

	public SaegeblattCategory(IGuiHelper guiHelper) {
		ResourceLocation backgroundLocation = new ResourceLocation("sem", "textures/gui/steamsaw.png");
		// Compared with SaegeCategory, the crop starts 3 pixels higher (13 instead of 16) and is 3
		// taller. That is why the flame and arrow are drawn at y 23 and 7 instead of 20 and 4, so
		// the same texture pixels land in the same place.
		background = guiHelper.createDrawable(backgroundLocation, 11, 13, 134, 57);
		saegeblattIcon = guiHelper.createDrawable(new ResourceLocation("sem", "textures/jei/icons.png"), 17, 0, 16, 16);
		IDrawableStatic flameDrawable = guiHelper.createDrawable(backgroundLocation, 176, 0, 14, 14);
		// Same animation timing as the sawing page: the flame runs 300 ticks from the top,
		// inverted, and the arrow runs 200 ticks from the left.
		this.flame = guiHelper.createAnimatedDrawable(flameDrawable, 300, IDrawableAnimated.StartDirection.TOP, true);
		IDrawableStatic arrowDrawable = guiHelper.createDrawable(backgroundLocation, 0, 166, 86, 36);
		this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 200, IDrawableAnimated.StartDirection.LEFT, false);

		localizedName = I18n.func_135052_a("jei.saegeblatt");
	}

	@Nonnull
	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Nonnull
	@Override
	public String getUid() {
		return "sem.saegeblatt";
	}

	@Nonnull
	@Override
	public String getTitle() {
		return localizedName;
	}

	@Nullable
	@Override
	public IDrawable getIcon() {
		return saegeblattIcon;
	}

	@Override
	public void drawExtras(@Nonnull Minecraft minecraft) {
		flame.draw(minecraft, 2, 23);
		arrow.draw(minecraft, 19, 7);
	}
	
	@Override
	public void setRecipe(@Nonnull IRecipeLayout recipeLayout, @Nonnull SaegeblattRecipe recipeWrapper, @Nonnull IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		// The only slot is an input; SaegeblattRecipe sets no output, so no other slot is needed
		// before set(ingredients).
		guiItemStacks.init(saegeblattSlot, true, 72, 21);

		guiItemStacks.set(ingredients);
	}
}
