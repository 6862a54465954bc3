/*
 * Plain data for one furnace recipe: input and output names plus experience.
 */
package briberix.common.recipes;

public class RecipeFurnace {

    public String input;
    public String output;
    public float exp;
}
