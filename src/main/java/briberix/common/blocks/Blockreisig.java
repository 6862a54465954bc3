package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.SEMMain;

/**
 * Bundle of brushwood made from sticks; it is not wood, so only FuelHandlerSEM decides how long it
 * burns.
 */
public class Blockreisig extends Block {

	public Blockreisig() {
		super(Material.field_151584_j);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149663_c("reisig");
		this.func_149647_a(SEMMain.tabDeco);
		// The registry name sem:reisig identifies the block in saved worlds, so renaming it loses
		// placed blocks.
		this.setRegistryName("sem", "reisig");
	}
}
