/*
 * Item with no members of its own that only declares the IRegler interface.
 */
package briberix.common.items;

import net.minecraft.item.Item;

import briberix.api.IRegler;

public class ItemRegler extends Item implements IRegler{

}
