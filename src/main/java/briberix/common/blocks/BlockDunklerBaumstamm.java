/*
 * Builds on BlockLog and sets only names and the tab; its one override decides the axis at
 * placement from the face that was hit, not from where the placer looks.
 */
package briberix.common.blocks;

import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberix.common.SEMMain;

/**
 * Log of the dark wood; it lies along the axis of the clicked face, and the hammer can turn it.
 */
public class BlockDunklerBaumstamm extends BlockLog {

	public BlockDunklerBaumstamm() {
		super();
		this.func_149663_c("finsternisbaumstamm");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "finsternisbaumstamm");
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Y is the fallback for the top and bottom faces; the side faces map directly, so clicking
		// the east face gives an X log.
		BlockLog.EnumAxis axis = BlockLog.EnumAxis.Y;
		if (facing.func_176740_k() == EnumFacing.Axis.X) {
			axis = BlockLog.EnumAxis.X;
		} else if (facing.func_176740_k() == EnumFacing.Axis.Z) {
			axis = BlockLog.EnumAxis.Z;
		}
		// The meta argument is ignored, so every other property comes from the default state.
		return this.func_176223_P().func_177226_a(field_176299_a, axis);
	}
}
