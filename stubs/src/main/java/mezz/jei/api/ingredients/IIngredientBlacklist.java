/** Stand-in for the JEI API's IIngredientBlacklist: ingredients JEI does not list. */
package mezz.jei.api.ingredients;

public interface IIngredientBlacklist {

    <V> void addIngredientToBlacklist(V ingredient);

    <V> boolean isIngredientBlacklisted(V ingredient);
}
