package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.SEMMain;

/**
 * Bundle of brushwood made from sticks; FuelHandlerSEM lets it burn in furnaces.
 */
public class Blockreisig extends Block {

	public Blockreisig() {
		super(Material.field_151575_d);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149663_c("reisig");
		this.func_149647_a(SEMMain.tabDeco);
		this.setRegistryName("sem", "reisig");
	}
}
