/** Stand-in for the JEI API's IIngredients: a recipe's inputs and outputs. */
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {

    <T> void setInputs(Class<T> ingredientClass, List<T> input);

    <T> void setInputLists(Class<T> ingredientClass, List<List<T>> inputs);

    <T> void setOutput(Class<T> ingredientClass, T output);

    <T> List<List<T>> getInputs(Class<T> ingredientClass);

    <T> List<T> getOutputs(Class<T> ingredientClass);
}
