/*
 * Variant of Blockstrohhalbblock whose func_176552_j always returns true.
 */
package briberix.common.blocks;

public class BlockstrohhalbblockGanz extends Blockstrohhalbblock {

	public BlockstrohhalbblockGanz(boolean isDouble) {
		super(isDouble);
	}

	@Override
	public boolean func_176552_j() {
		return true;
	}
	
}
