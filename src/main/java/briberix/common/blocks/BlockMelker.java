/*
 * Defines a machine block that hands Material.field_151573_f, TileEntityMelker and its two names
 * to BlockSEMMachine, then sets hardness 5 and a sound type.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.tileentity.machines.TileEntityMelker;

@SuppressWarnings("deprecation")
public class BlockMelker extends BlockSEMMachine {

	public BlockMelker() {
		super(Material.field_151573_f, TileEntityMelker.class, "melker", "melker");

		func_149711_c(5.0F);
		func_149672_a(SoundType.field_185852_e);
	}
}
