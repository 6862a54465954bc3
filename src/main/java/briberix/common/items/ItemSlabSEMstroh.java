/*
 * An item form of the straw slab that passes the block and its half and double slab blocks
 * unchanged to the superclass.
 */
package briberix.common.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

import briberix.common.blocks.Blockstrohhalbblock;
import briberix.common.blocks.BlockstrohhalbblockGanz;

public class ItemSlabSEMstroh extends ItemSlab
{

	public ItemSlabSEMstroh(Block b, Blockstrohhalbblock slabHalb,
			BlockstrohhalbblockGanz slabVoll)
	{
		super(b, slabHalb, slabVoll);

	}

}
