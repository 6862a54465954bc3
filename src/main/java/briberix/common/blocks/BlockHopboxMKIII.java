package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.transport.TileEntityHopboxMKIII;

/**
 * Hopper box with a nine-slot buffer and separate filters for the vertical, north-south and
 * east-west sides.
 */
@SuppressWarnings("deprecation")
public class BlockHopboxMKIII extends BlockSEMMachine {

	/**
	 * Hardness 3.0 and the metal sound are the same as for Blockfillerbox.
	 */
	public BlockHopboxMKIII() {
		super(Material.field_151573_f, TileEntityHopboxMKIII.class, "hopboxmkiii", "hopboxMKIII");

		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
