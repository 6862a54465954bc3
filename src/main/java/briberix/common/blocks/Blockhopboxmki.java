package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.transport.TileEntityhopboxmki;

/**
 * Hopper box with a three-slot buffer that also picks up dropped items.
 */
@SuppressWarnings("deprecation")
public class Blockhopboxmki extends BlockSEMMachine {

	/**
	 * Binds this block to TileEntityhopboxmki; the two name strings differ only in case and are
	 * passed as given.
	 */
	public Blockhopboxmki() {
		super(Material.field_151573_f, TileEntityhopboxmki.class, "hopboxmki", "hopboxMKI");

		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
