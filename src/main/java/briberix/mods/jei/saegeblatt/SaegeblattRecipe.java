/*
 * Holds one saw blade entry for JEI. The given stacks become a single input slot, and a text built
 * once from the uses count is drawn in grey at (40, 0).
 */
package briberix.mods.jei.saegeblatt;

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

public class SaegeblattRecipe extends BlankRecipeWrapper {

	private final List<List<ItemStack>> inputs;
	private final String usesString;

	public SaegeblattRecipe(IGuiHelper guiHelper, Collection<ItemStack> input, int uses) {
		// The collection is copied, so a caller may clear and reuse it afterwards, as
		// SaegeblattRecipeMaker does.
		List<ItemStack> inputList = new ArrayList<ItemStack>(input);
		inputs = Collections.singletonList(inputList);
		// The text is built once here with uses as its argument, not on each draw.
		usesString = I18n.func_135052_a("gui.jei.category.drucktank", uses);
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		// No output is set, which matches the single input slot in SaegeblattCategory.
		ingredients.setInputLists(ItemStack.class, inputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		minecraft.field_71466_p.func_78276_b(this.usesString, 40, 0, Color.gray.getRGB());
	}

	public List<List<ItemStack>> getInputs() {
		return inputs;
	}
	

}
