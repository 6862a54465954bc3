/*
 * Placement and neighbour updates both ask hatUnterlage whether the block below has a solid top
 * face, so a plate can only be set on such support and turns back into an item once that support
 * is gone.
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import briberix.common.SEMMain;

/**
 * Wooden pressure plate: a thin plate on top of a solid block that entities walk through.
 */
public class BlockDruckplatte extends Block {

	/**
	 * Inset one sixteenth on each side and one sixteenth high: pixels 1 to 15 across, 0 to 1 up.
	 */
	private static final AxisAlignedBB PLATTE_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.0625D, 0.9375D);

	public BlockDruckplatte(String regName) {
		super(Material.field_151575_d);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149647_a(SEMMain.tabDeco);
		this.setRegistryName("sem", regName);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PLATTE_AABB;
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		// No collision box, while the box above still serves as the shape of the plate.
		return field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Neither opaque nor a full cube, so faces of the neighbouring blocks around the thin
		// plate are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		return super.func_176196_c(worldIn, pos) && this.hatUnterlage(worldIn, pos);
	}

	/**
	 * The plate drops as an item when the block below is taken away.
	 */
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		if (!this.hatUnterlage(worldIn, pos)) {
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	private boolean hatUnterlage(World worldIn, BlockPos pos) {
		BlockPos unten = pos.func_177977_b();
		// Only the upward face of the block below is tested, so support depends on that face, not
		// on the block being solid overall.
		return worldIn.func_180495_p(unten).isSideSolid(worldIn, unten, EnumFacing.UP);
	}
}
