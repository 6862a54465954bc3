package briberix.common.blocks;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;

import briberix.common.SEMMain;

/**
 * Stairs based on any block state.
 */
public class BlockTreppe extends BlockStairs {

	/**
	 * Registers the stairs under the "sem" mod id.
	 */
	public BlockTreppe(IBlockState modelState, String unlocalizedName, String registryName) {
		this(modelState, unlocalizedName, registryName, "sem"); // calling the more generic constructor
	}

	public BlockTreppe(IBlockState modelState, String unlocalizedName, String registryName, String modID) {
		super(modelState);
		// Opacity 1 lets light pass through with only a small loss.
		this.func_149713_g(1); // setLightOpacity
		// Copies the model block's field so the stairs match it.
		this.field_149765_K = modelState.func_177230_c().field_149765_K; // same value as the model block
		this.func_149647_a(SEMMain.tabBloecke); // setCreativeTab
		setRegistryName(modID, registryName); // setRegistryName
		this.func_149663_c(unlocalizedName); // setUnlocalizedName
	}

}
