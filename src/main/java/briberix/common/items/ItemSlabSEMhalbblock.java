/*
 * Item form of the half-block slab, passing the placed block and its half and full slab blocks to
 * ItemSlab.
 */
package briberix.common.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

import briberix.common.blocks.BlockhalbblockSEM;

public class ItemSlabSEMhalbblock extends ItemSlab
{

	public ItemSlabSEMhalbblock(Block b, BlockhalbblockSEM slabHalb,
			BlockhalbblockSEM slabVoll)
	{
		super(b, slabHalb, slabVoll);

	}

}
