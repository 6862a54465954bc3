/*
 * Plain metal block for the machine tab, with hardness 5 and resistance 10, registered as
 * "stallgitter" under "sem".
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

import briberix.common.SEMMain;

public class BlockStallgitter extends Block {

	public BlockStallgitter() {
		super(Material.field_151573_f);
		this.func_149647_a(SEMMain.tabMaschinen);
		this.func_149711_c(5F); //setHardness -> hardness
		this.func_149752_b(10F); //setResistance -> resistance
		this.func_149672_a(SoundType.field_185852_e); // setSound SoundType.METAL -> sound private variable
		this.func_149663_c("stallgitter"); // setUnlocalizedName
		setRegistryName("sem", "stallgitter");
	}
	
}
