/** Stand-in for the JEI API's IModRegistry: what a plugin gives JEI. */
package mezz.jei.api;

import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

public interface IModRegistry {

    IJeiHelpers getJeiHelpers();

    void addRecipeCategories(IRecipeCategory<?>... recipeCategories);

    void addRecipeHandlers(IRecipeHandler<?>... recipeHandlers);

    void addRecipes(List<?> recipes);

    void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids);

    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);

    IRecipeTransferRegistry getRecipeTransferRegistry();
}
