/*
 * An item form of the dark plank slab that passes the block and its half and double slab blocks
 * unchanged to the superclass.
 */
package briberix.common.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

import briberix.common.blocks.BlockDunklePlankenhalbblock;
import briberix.common.blocks.BlockDunklePlankenhalbblockGanz;

public class ItemSlabSEMDunklePlanken extends ItemSlab
{

	public ItemSlabSEMDunklePlanken(Block b, BlockDunklePlankenhalbblock slabHalb,
			BlockDunklePlankenhalbblockGanz slabVoll)
	{
		super(b, slabHalb, slabVoll);

	}

}
