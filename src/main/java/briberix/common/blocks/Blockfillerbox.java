package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.transport.TileEntityFiller;

/**
 * Box with a one-slot buffer and a filler filter on its top and bottom; it has no GUI.
 */
@SuppressWarnings("deprecation")
public class Blockfillerbox extends BlockSEMMachine {

	public Blockfillerbox() {
		super(Material.field_151573_f, TileEntityFiller.class, "fillerbox", "fillerbox");

		// Hardness 3.0 and the metal sound are the same as for BlockHopboxMKIII.
		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
