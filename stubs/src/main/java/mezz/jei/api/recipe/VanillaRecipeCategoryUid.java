/** Stand-in for the JEI API's VanillaRecipeCategoryUid. */
package mezz.jei.api.recipe;

public class VanillaRecipeCategoryUid {

    public static final String CRAFTING = "minecraft.crafting";
    public static final String SMELTING = "minecraft.smelting";
    public static final String FUEL = "minecraft.fuel";
}
