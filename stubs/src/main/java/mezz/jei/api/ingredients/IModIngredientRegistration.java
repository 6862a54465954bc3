/** Stand-in for the JEI API's IModIngredientRegistration. */
package mezz.jei.api.ingredients;

public interface IModIngredientRegistration {
}
