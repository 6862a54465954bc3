package briberix.common.blocks;

import net.minecraft.block.material.Material;

import briberix.common.tileentity.machines.TileEntityMuehle;

/**
 * Mill machine; the same class is used for its on and off blocks.
 */
public class BlockMuehle extends BlockSEMMachine {
	/**
	 * Both blocks pass "muehle" as the last argument, so only onOrOff and name tell them apart.
	 */
	public BlockMuehle(boolean onOrOff, String name) {
		// SEMBlocks.muehlean and muehleaus may still be null here; correctStates sets them once
		// both blocks exist.
		super(Material.field_151576_e, SEMBlocks.muehlean, SEMBlocks.muehleaus, TileEntityMuehle.class, onOrOff, name, "muehle");
	}
}
