/** Stand-in for the JEI API's IJeiHelpers. */
package mezz.jei.api;

import mezz.jei.api.ingredients.IIngredientBlacklist;

public interface IJeiHelpers {

    IGuiHelper getGuiHelper();

    IIngredientBlacklist getIngredientBlacklist();
}
