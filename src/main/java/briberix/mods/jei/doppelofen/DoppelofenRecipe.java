/*
 * Holds one double furnace recipe for JEI. It reports its two input lists and one output as
 * ingredients. When the experience is above zero, it draws the experience as gray text in the
 * recipe's top right corner.
 */
package briberix.mods.jei.doppelofen;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

/**
 * Holds one double furnace recipe: two input slots with possible alternatives, one output, and the
 * experience shown in the corner.
 */
public class DoppelofenRecipe extends BlankRecipeWrapper {

	/**
	 * Each inner list holds the alternative stacks for one input slot.
	 */
	private final List<List<ItemStack>> inputs;
	private final ItemStack output;
	private final float exp;

	public DoppelofenRecipe(List<ItemStack> inputs1, List<ItemStack> inputs2, ItemStack output, float exp) {
		// The first list belongs to input A (slot 0), the second to input B (slot 3).
		List<List<ItemStack>> inputLists = new ArrayList<List<ItemStack>>();
		inputLists.add(inputs1);
		inputLists.add(inputs2);
		// Only the outer list is read-only. The inner lists stay the caller's own objects.
		this.inputs = Collections.unmodifiableList(inputLists);
		this.output = output;
		this.exp = exp;
	}

	@Override
	public void getIngredients(@Nonnull IIngredients ingredients) {
		ingredients.setInputLists(ItemStack.class, inputs);
		ingredients.setOutput(ItemStack.class, output);
	}

	public List<List<ItemStack>> getInputs() {
		return inputs;
	}

	public List<ItemStack> getOutputs() {
		// A new single-element list is created on each call.
		return Collections.singletonList(output);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// A recipe with zero or negative experience draws no text at all.
		if (exp > 0) {
			String experienceString = I18n.func_135052_a("gui.jei.category.smelting.experience", exp);
			FontRenderer fontRendererObj = minecraft.field_71466_p;
			int stringWidth = fontRendererObj.func_78256_a(experienceString);
			// The text ends at the right edge and sits at the top. A 30-pixel string in an
			// 82-pixel-wide recipe is drawn at x = 52, y = 0.
			fontRendererObj.func_78276_b(experienceString, recipeWidth - stringWidth, 0, Color.gray.getRGB());
		}
	}
}
