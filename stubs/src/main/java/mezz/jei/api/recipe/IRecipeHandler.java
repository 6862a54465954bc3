/** Stand-in for the JEI API's IRecipeHandler: turns a recipe object into its wrapper and category. */
package mezz.jei.api.recipe;

public interface IRecipeHandler<T> {

    Class<T> getRecipeClass();

    String getRecipeCategoryUid(T recipe);

    IRecipeWrapper getRecipeWrapper(T recipe);

    boolean isRecipeValid(T recipe);
}
