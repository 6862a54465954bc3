package briberix.common.helper;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * A class to make more easy the work with ItemStacks in newer Minecraft Versions
 * 
 */
public class ItemHelper
{
	/**
	 * isStackEmpty compares against this exact instance by reference.
	 */
	public static ItemStack EMPTY = ItemStack.field_190927_a;

	// Normal ItemStack stuff
	/**
	 * Checks if the given ItemStacks are the same
	 * 
	 * @param input1 1st ItemStack
	 * @param input2 2nd ItemStack
	 * @return true if they are the same, else false
	 */
	public static boolean areItemStacksEqual(ItemStack input1, ItemStack input2)
	{
		if (input1 != null && input2 != null)
		{
			// Figure out if the actual item instance is the same
			if (input1.func_77973_b() == input2.func_77973_b())
			{
				// Figure out if the metadata (damage) is the same
				if (input1.func_77952_i() == input2.func_77952_i())
				{
					return true;
				}
			}
			// Return true if both inputs equal an empty ItemStack
			else if (input1.func_190926_b() && input2.func_190926_b()) { return true; }
		}
		// Return true if both inputs are null
		else if (input1 == null && input2 == null) { return true; }

		// If all else fails, then the items dont match
		return false;
	}

	/**
	 * Checks if the given ItemStacks are the same and checks also the NBT-tag, if there is one.<br>
	 * {@link ItemHelper#areItemStacksEqual(ItemStack, ItemStack)} is not called in this method, but it makes pretty much the same, just a bit different.<br>
	 * If you don't need to check NBT-tags, please use {@link ItemHelper#areItemStacksEqual(ItemStack, ItemStack)}
	 * 
	 * @param input1 1st ItemStack
	 * @param input2 2nd ItemStack
	 * @return true if they are the same, else false
	 */
	public static boolean areItemStacksEqualWithNBT(ItemStack input1, ItemStack input2)
	{
		if (input1 != null && input2 != null)
		{
			// Figure out if the actual item instance is the same
			if (input1.func_77973_b() == input2.func_77973_b())
			{
				// Figure out if the metadata (damage) is the same
				if (input1.func_77952_i() == input2.func_77952_i())
				{
					// Figure out if the NBT tags are equal
					if (ItemStack.func_77970_a(input1, input2))
					{
						return true;
					}
				}
			}
			// Return true if both inputs equal an empty ItemStack
			else if (input1.func_190926_b() && input2.func_190926_b()) { return true; }
		}
		// Return true if both inputs are null
		else if (input1 == null && input2 == null) { return true; }

		// If all else fails, then the items dont match
		return false;
	}

	/**
	 * Checks if the given ItemStacks are the same and checks also the NBT-tag, if there is one.<br>
	 * In addition to {@link ItemHelper#areItemStacksEqualWithNBT(ItemStack, ItemStack)}, this one don't check the metadata. Take care of that!
	 * 
	 * @param input1 1st ItemStack
	 * @param input2 2nd ItemStack
	 * @return true if they are the same, else false
	 */
	public static boolean areItemStacksEqualWithNBTWithoutMeta(ItemStack input1, ItemStack input2)
	{
		if (input1 != null && input2 != null)
		{
			// Figure out if the actual item instance is the same
			if (input1.func_77973_b() == input2.func_77973_b())
			{
				// Figure out if the NBT tags are equal
				if (ItemStack.func_77970_a(input1, input2))
				{
					return true;
				}
			}
			// Return true if both inputs equal an empty ItemStack
			else if (input1.func_190926_b() && input2.func_190926_b()) { return true; }
		}
		// Return true if both inputs are null
		else if (input1 == null && input2 == null) { return true; }

		// If all else fails, then the items dont match
		return false;
	}

	/**
	 * @return The empty {@link ItemStack}
	 */
	public static ItemStack returnEmpty()
	{
		return ItemStack.field_190927_a;
	}

	/**
	 * @param stack The stack
	 * @return If the {@link ItemStack} is EMPTY
	 */
	public static boolean isStackEmpty(ItemStack stack)
	{
		return stack == EMPTY || stack.func_77973_b() == null || stack.func_77973_b() == Item.func_150898_a(Blocks.field_150350_a) || stack.func_190916_E() <= 0 || stack.func_77952_i() < -32768 || stack.func_77952_i() > 65535;
	}

	// Item sizes
	/**
	 * Sets the stack size of the given ItemStack
	 * 
	 * @param stack The Itemstack
	 * @param size The new Size of the item stack
	 * @return The modified ItemStack
	 */
	public static ItemStack setStackSize(ItemStack stack, int size)
	{
		// Returns the same object that was passed in, not a copy.
		stack.func_190920_e(size);
		return stack;
	}

	/**
	 * Reduce the stack size by count
	 * 
	 * @param stack The Itemstack
	 * @param count The amount which should be removed
	 * @return The modified ItemStack
	 */
	public static ItemStack shrinkStack(ItemStack stack, int count)
	{
		stack.func_190918_g(count);
		return stack;
	}

	/**
	 * Increases the ItemStack Size
	 * 
	 * @param stack The ItemStack
	 * @param size The amount of size which should be added to the ItemStack
	 * @return The modified ItemStack
	 */
	public static ItemStack growStack(ItemStack stack, int size)
	{
		stack.func_190917_f(size);
		return stack;
	}

	/**
	 * Checks if the ItemStack is EMPTY, if not it gets the size of the item stack
	 * 
	 * @param stack The ItemStack
	 * @return 0 if the given ItemStack is EMPTY, otherwise the size of the Stack
	 */
	public static int getStackSize(ItemStack stack)
	{
		if (isStackEmpty(stack)) { return 0; }
		return stack.func_190916_E();
	}

	// Helper for ItemStackHelper
	/**
	 * Splits up to the given amount of items from a slot in the Itemstacklist
	 * 
	 * 
	 * @param stacks The itemstack list
	 * @param index The slot from which the items should be taken
	 * @param amount The maximum amount of items which should be taken
	 * @return A invidually ItemStack
	 */
	public static ItemStack getAndSplit(List<ItemStack> stacks, int index, int amount)
	{
		return ItemStackHelper.func_188382_a(stacks, index, amount);
	}

	/**
	 * Given a list of ItemStacks and a slot it will be pulled the Items from that slot.
	 * 
	 * @param stacks The itemstack list
	 * @param index The slot from which the items should be taken
	 * @return A invidually ItemStack
	 */
	public static ItemStack getAndRemove(List<ItemStack> stacks, int index)
	{
		return ItemStackHelper.func_188383_a(stacks, index);
	}

	// Helper for saving Items to NBT Tags
	/**
	 * Saving all Items from a NonNullList to the given NBTTagCompoundt
	 * 
	 * The NBT will be saved with the key "Items".
	 * 
	 * @param tag The given NBTTagCompound where the Items should be saved to
	 * @param list The List with the Items which should be saved
	 * @return The tag with the List of Items
	 */
	public static NBTTagCompound saveAllItems(NBTTagCompound tag, NonNullList<ItemStack> list)
	{
		return saveAllItems(tag, list, true);
	}

	/**
	 * This can save all Items from a NonNullList to the given NBTTagCompoundt.<br>
	 * 
	 * If you want the "Items" key to be always written, please use {@link ItemHelper#saveAllItems(NBTTagCompound, NonNullList)} instead.
	 * 
	 * @param tag The given NBTTagCompound where the Items should be saved to
	 * @param list The List with the Items which should be saved
	 * @param toItemKey Whether the "Items" key should be written even if no item is saved
	 * @return The tag with the List of Items
	 */
	public static NBTTagCompound saveAllItems(NBTTagCompound tag, NonNullList<ItemStack> list, boolean toItemKey)
	{
		return ItemStackHelper.func_191281_a(tag, list, toItemKey);
	}

	/**
	 * Loading the Items back from the NBT into List of Items
	 * 
	 * @param tag The NBTTagCompound with they Items
	 * @param list The List where the Items should be loaded into
	 */
	public static void loadAllItems(NBTTagCompound tag, NonNullList<ItemStack> list)
	{
		ItemStackHelper.func_191283_b(tag, list);
	}
}
