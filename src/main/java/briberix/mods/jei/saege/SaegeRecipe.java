/*
 * Wraps one sawing recipe for JEI. It holds a single input slot that may list several alternative
 * stacks, one output stack and an experience value, which is drawn as grey text only when it is
 * positive.
 */
package briberix.mods.jei.saege;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

public class SaegeRecipe extends BlankRecipeWrapper {

	private final List<List<ItemStack>> inputs;
	private final ItemStack output;
	private final float exp;

	public SaegeRecipe(List<ItemStack> inputs, ItemStack output, float exp) {
		// singletonList turns the given stacks into one slot whose alternatives they are; the
		// caller's list is wrapped, not copied.
		this.inputs = Collections.singletonList(inputs);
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
		return Collections.singletonList(output);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// Zero or negative experience draws nothing; otherwise the text goes at x = recipeWidth -
		// stringWidth, y = 0.
		if (exp > 0) {
			String experienceString = I18n.func_135052_a("gui.jei.category.smelting.experience", exp);
			FontRenderer fontRendererObj = minecraft.field_71466_p;
			int stringWidth = fontRendererObj.func_78256_a(experienceString);
			fontRendererObj.func_78276_b(experienceString, recipeWidth - stringWidth, 0, Color.gray.getRGB());
		}
	}
}
