package briberix.common.blocks;

import net.minecraft.block.material.Material;

import briberix.common.tileentity.machines.TileEntityDoppelOfen;

/**
 * Double furnace machine; the same class is used for its on and off blocks.
 */
public class BlockDoppelOfen extends BlockSEMMachine {
	/**
	 * The on and the off block both get TileEntityDoppelOfen and the same "doppelOfen" argument.
	 */
	public BlockDoppelOfen(boolean onOrOff, String name) {
		// SEMBlocks.doppelofenan and doppelofenaus may still be null here; correctStates sets them
		// once both blocks exist.
		super(Material.field_151576_e, SEMBlocks.doppelofenan, SEMBlocks.doppelofenaus, TileEntityDoppelOfen.class, onOrOff, name, "doppelOfen");
	}
}
