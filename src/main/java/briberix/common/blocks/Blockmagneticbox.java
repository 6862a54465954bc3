package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.transport.TileEntitymagneticbox;

/**
 * Hopper box that also pulls items in with Futurepack's magnetism when that mod is loaded.
 */
@SuppressWarnings("deprecation")
public class Blockmagneticbox extends BlockSEMMachine {

	/**
	 * Binds this block to TileEntitymagneticbox; hardness and sound match the other hopper boxes.
	 */
	public Blockmagneticbox() {
		super(Material.field_151573_f, TileEntitymagneticbox.class, "magneticbox", "magneticbox");

		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
