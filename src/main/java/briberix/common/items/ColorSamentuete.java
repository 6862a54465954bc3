/*
 * Colors item stacks by looking up the stack's damage value (func_77952_i) in SEMApi.samentueten.
 * Tint layer 0 stays white, other layers take the entry's color, and a stack with no entry is
 * white on every layer.
 */
package briberix.common.items;

import javax.annotation.Nonnull;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;

import briberix.api.SEMApi;
import briberix.api.SamentueteInfo;

public class ColorSamentuete implements IItemColor
{

	public int func_186726_a(@Nonnull ItemStack stack, int tintIndex)
	{
		SamentueteInfo info = SEMApi.samentueten.get(stack.func_77952_i());
		return info != null ? (tintIndex == 0 ? 0xFFFFFF : info.color) : 0xFFFFFF;
	}

}
