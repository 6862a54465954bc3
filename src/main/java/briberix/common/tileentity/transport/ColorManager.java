/*
 * Maps sixteen named colours to integer meta values 0 to 15 and back, and reads a colour from an
 * item stack. Anything that does not resolve falls back to FARBLOS, which is also the colour for
 * meta 15.
 */
package briberix.common.tileentity.transport;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ColorManager 
{
	public enum Color
	{
		SCHWARZ(0),ROT(1),DUNKELGRUEN(2),BRAUN(3),DUNKELBLAU(4),VIOLETT(5),CYAN(6),HELLGRAU(7),GRAU(8),ROSA(9),HELLGRUEN(10),GELB(11),HELLBLAU(12),MAGENTA(13),ORANGE(14),FARBLOS(15);
		
		private final int meta;
		
		private Color(int meta)
		{
			this.meta=meta;
		}
		
		public int getColorMeta()
		{
			return meta;
		}
	}
	
	/**
	 * Linear search over all sixteen constants. An unmatched value such as 20 or -1 returns
	 * FARBLOS, the same result as meta 15.
	 */
	public static Color getColorFromMeta(int meta)
	{
		for(Color c : Color.values())
		{
			if(c.getColorMeta()==meta)
			{
				return c;
			}
		}
		return Color.FARBLOS;
	}
	
	public static Color getColorFromStack(ItemStack stack) 
	{
		if(stack.func_190926_b())
		{
			return Color.FARBLOS;
		}
		if(stack.func_77973_b()!=Items.field_151100_aR)
		{
			return Color.FARBLOS;
		}
		else
		{
			return getColorFromMeta(stack.func_77952_i());
		}
	}
}
