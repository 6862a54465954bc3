/*
 * A translucent breakable block registered as "salzblock" and listed in the mod's block tab. It
 * reports itself as not a full cube and renders in the translucent layer, so blocks behind it stay
 * visible.
 */
package briberix.common.blocks;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class Blocksalzblock extends BlockBreakable
{
	public Blocksalzblock()
	{
		this(Material.field_151576_e);
		func_149711_c(1.0F);
		func_149672_a(SoundType.field_185853_f);
		func_149663_c("salzblock");
		setRegistryName("sem", "salzblock");
	}
	
	public Blocksalzblock(Material materialIn)
	{
		super(materialIn, false);
		func_149647_a(SEMMain.tabBloecke);
	}
	
	@Override
	public boolean func_149686_d(IBlockState state)
	{
		// Returning false marks the block as not a full cube, which keeps neighbouring faces from
		// being culled behind the see-through block.
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.TRANSLUCENT;
	}
}
