/** Stand-in for the JEI API's IRecipeCategory. */
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeCategory<T extends IRecipeWrapper> {

    String getUid();

    String getTitle();

    IDrawable getBackground();

    IDrawable getIcon();

    void drawExtras(Minecraft minecraft);

    void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients);
}
