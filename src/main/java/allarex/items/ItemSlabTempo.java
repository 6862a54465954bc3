/*
 * Slab item that hands the half and full BlockTempohalbblock to ItemSlab for placing and merging.
 */
package allarex.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

import allarex.blocks.BlockTempohalbblock;

public class ItemSlabTempo extends ItemSlab
{

	public ItemSlabTempo(Block block, BlockTempohalbblock slabHalb,
			BlockTempohalbblock slabVoll)
	{
		super(block, slabHalb, slabVoll);

	}

}
