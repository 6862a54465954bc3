/*
 * Double variant of BlockTempohalbblock; its true func_176552_j removes the half property from its
 * state container and metadata handling.
 */
package allarex.blocks;

import net.minecraft.block.Block;

public class BlockTempohalbblockGanz extends BlockTempohalbblock {

	public BlockTempohalbblockGanz(Block block) {
		super(block);
	}

	@Override
    public boolean func_176552_j() {
        return true;
    }
	
}
