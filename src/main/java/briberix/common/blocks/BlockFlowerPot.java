/*
 * A pot block that holds a TileEntityFlowerPot and draws no block model of its own. It is not
 * treated as opaque and reports every side as needing rendering. It sustains plants of the plains,
 * crop and desert types and reports itself fertile everywhere.
 */
package briberix.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.tileentity.rest.TileEntityFlowerPot;

public class BlockFlowerPot extends BlockContainer {
	
	public BlockFlowerPot(String regName){
		super(Material.field_151577_b);
		func_149711_c(2.0F);
        func_149752_b(3.0F);
        func_149672_a(SoundType.field_185848_a);
        this.setRegistryName("sem", regName);
	}
	
	/**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    public boolean func_149662_c(IBlockState state){
        // False makes neighbours keep their touching faces and stops the pot from darkening them.
        return false;
    }
	
	 /**
     * The type of render function called. MODEL for mixed tesr and static model, MODELBLOCK_ANIMATED for TESR-only,
     * LIQUID for vanilla liquids, INVISIBLE to skip all rendering
     */
    public EnumBlockRenderType func_149645_b(IBlockState state){
        // INVISIBLE skips the static block model entirely.
        return EnumBlockRenderType.INVISIBLE;
    }
    
    /**
     * Every side is reported as to be drawn, whatever the neighbour.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side){
        return true;
    }

	public TileEntity func_149915_a(World worldIn, int meta){
		// Each placed pot gets its own flower-pot tile entity, whatever the meta.
		return new TileEntityFlowerPot();
	}
	
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		// Only plains, crop and desert plants are accepted; every other plant type gives false.
		if(plantable.getPlantType(world, pos) == EnumPlantType.Plains || plantable.getPlantType(world, pos) == EnumPlantType.Crop || plantable.getPlantType(world, pos) == EnumPlantType.Desert) {
			return true;
		}
		return false;
	}
	
	public boolean isFertile(World world, BlockPos pos) {
	    // Reports fertile at every position.
	    return true;
	}

}
