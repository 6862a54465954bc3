/** Stand-in for the JEI API's IRecipeWrapper. */
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeWrapper {

    void getIngredients(IIngredients ingredients);

    void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY);
}
