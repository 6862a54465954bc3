/*
 * Sets up a fluid pipe block with the same off-centre box, hardness, sound, resistance and tab as
 * the item pipes, but with a MODEL render type. It makes a TileEntityLiquidPipe for each position.
 * Placement and breaking only hand on to super, and there is no click handling, Schild or colour
 * here.
 */
package briberix.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import briberix.common.SEMMain;
import briberix.common.tileentity.steam.TileEntityLiquidPipe;

/**
 * Fluid pipe with an off-centre box. It has no registry name or label of
 * its own here and uses a TileEntityLiquidPipe.
 */
public class BlockLiquidPipe extends BlockContainer {
	
	private AxisAlignedBB bound = new AxisAlignedBB(0.1625F, 0.1625F, 0.1625F, 0.875F, 0.875F, 0.875F);
	
    public BlockLiquidPipe() {
        super(Material.field_151573_f);
        this.func_149647_a(SEMMain.tabMaschinen);
        this.func_149711_c(3.0f);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149752_b(15);
    }
    
    /**
     * This method and func_180646_a return one shared object for every state and position, so the
     * two boxes always agree.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return bound;
	}
    
    @Override
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return bound;
    }
    
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /**
     * Only calls super, so nothing is read from the placed stack's name.
     */
    @Override
    public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(world, position, state, placer, stack);
    }
	
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
    	return new TileEntityLiquidPipe();
    }

    /**
     * Only calls super; nothing is dropped here from the TileEntityLiquidPipe.
     */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        super.func_180663_b(world, pos, blockState);
    }

}
