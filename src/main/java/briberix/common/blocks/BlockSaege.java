/*
 * Steam saw machine built on BlockSEMMachine, with saegean and saegeaus as its on and off blocks
 * and TileEntitySaege as its tile entity. On the client, the lit variant sometimes plays a sound
 * while it runs.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.tileentity.machines.TileEntitySaege;

public class BlockSaege extends BlockSEMMachine {
	public BlockSaege(boolean onOrOff, String name) {
		super(Material.field_151576_e, SEMBlocks.saegean, SEMBlocks.saegeaus, TileEntitySaege.class, onOrOff, name, "steamsaw");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// Only the instance that is its own on block plays the effect; the off block does nothing.
		if (this.stateOn == this) {
			EnumFacing enumfacing = stateIn.func_177229_b(FACING);
			double d0 = pos.func_177958_n() + 0.5D;
			double d1 = pos.func_177956_o() + rand.nextDouble() * 6.0D / 16.0D;
			double d2 = pos.func_177952_p() + 0.5D;
			double d4 = 0.52D;
			double d5 = rand.nextDouble() * 0.6D - 0.3D;

			// About one call in ten plays the sound at the block centre with volume 1.5. The pitch
			// is 2.6 plus the difference of two random floats times 0.8, so it lies between 1.8
			// and 3.4.
			if (rand.nextDouble() < 0.1D) {
				worldIn.func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.0D, pos.func_177952_p() + 0.5D, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.5F, 2.6F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.8F, false);
			}
		}
	}
}
