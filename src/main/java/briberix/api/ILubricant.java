package briberix.api;

import net.minecraft.item.ItemStack;

/**
 * Schmiermittel; ist es verbraucht, tritt getEmptyItem an seine Stelle.
 */
public interface ILubricant {

	/**
	 * Returned as a stack, so it can carry a count and metadata.
	 */
	public ItemStack getEmptyItem();
}
