/*
 * Wraps one list of tank stacks and a localized uses line for the recipe viewer. getIngredients
 * hands the single input list to the layout, which DrucktankCategory places in its only slot, and
 * drawInfo writes the text at (40, 0) in gray.
 */
package briberix.mods.jei.drucktank;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

/**
 * Shows one full pressure tank and its number of uses drawn as text.
 */
public class DrucktankRecipe extends BlankRecipeWrapper {

	private final List<List<ItemStack>> inputs;
	private final String usesString;

	public DrucktankRecipe(IGuiHelper guiHelper, Collection<ItemStack> input, int uses) {
		// The input is copied, so the caller may reuse its collection afterwards.
		List<ItemStack> inputList = new ArrayList<ItemStack>(input);
		// A one-element outer list means one ingredient slot, and every stack passed in is an
		// alternative for that slot.
		inputs = Collections.singletonList(inputList);
		usesString = I18n.func_135052_a("gui.jei.category.drucktank", uses);
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		ingredients.setInputLists(ItemStack.class, inputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		minecraft.field_71466_p.func_78276_b(this.usesString, 40, 0, Color.gray.getRGB());
	}

	/**
	 * Returns the stored list as it is; its outer level is immutable, but the inner list is not
	 * copied.
	 */
	public List<List<ItemStack>> getInputs() {
		return inputs;
	}

}
