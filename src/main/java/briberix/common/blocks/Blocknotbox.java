/*
 * Machine block for the inverted-filter hopper box, built on TileEntitynotbox with "notbox" passed
 * for both names, hardness 3.0 and a set sound.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.transport.TileEntitynotbox;

/**
 * Hopper box whose filter is inverted.
 */
@SuppressWarnings("deprecation")
public class Blocknotbox extends BlockSEMMachine {

	public Blocknotbox() {
		super(Material.field_151573_f, TileEntitynotbox.class, "notbox", "notbox");

		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
