/** Stand-in for the JEI API's IRecipeTransferInfo: which container slots take a recipe's inputs and which hold the player's items. */
package mezz.jei.api.recipe.transfer;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public interface IRecipeTransferInfo<C extends Container> {

    Class<C> getContainerClass();

    String getRecipeCategoryUid();

    boolean canHandle(C container);

    List<Slot> getRecipeSlots(C container);

    List<Slot> getInventorySlots(C container);
}
