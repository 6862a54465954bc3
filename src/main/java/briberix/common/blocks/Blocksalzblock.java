package bribeRix.common.blocks;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import bribeRix.common.SEMMain;

/**
 * Translucent block that is not a full cube, so neighbouring faces still render.
 */
public class Blocksalzblock extends BlockBreakable
{
	public Blocksalzblock(Material materialIn)
	{
		super(materialIn, false);
		func_149647_a(SEMMain.tabBloecke);
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public EnumWorldBlockLayer func_180664_k()
	{
		return EnumWorldBlockLayer.TRANSLUCENT;
	}
}
