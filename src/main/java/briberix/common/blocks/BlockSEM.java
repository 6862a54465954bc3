/*
 * Defines a plain block placed on SEMMain.tabBloecke and registered under the sem domain with the
 * given name and sound. By default it is a solid full cube, and the longer constructor can change
 * both.
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

@SuppressWarnings("deprecation")
public class BlockSEM extends Block {
	/**
	 * Public and mutable; func_149686_d returns it directly, so changing it after construction
	 * changes the reported shape.
	 */
	public boolean fCube = true;
	public BlockRenderLayer layer = BlockRenderLayer.SOLID;

	public BlockSEM(Material materialIn, String registryName, SoundType type) {
		super(materialIn);
		func_149647_a(SEMMain.tabBloecke);
		setRegistryName("sem", registryName);
		func_149672_a(type);
	}

	/**
	 * Delegates to the three-argument constructor first, then overrides the two defaults.
	 */
	public BlockSEM(Material materialIn, String registryName, SoundType type, boolean fullCube, BlockRenderLayer renderLayer) {
		this(materialIn, registryName, type);
		fCube = fullCube;
		layer = renderLayer;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return fCube;
	}

	/**
	 * Client-only, and returns whatever layer was set at construction or later.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		return layer;
	}
}
