/*
 * A growing plant that climbs through crop ages and, at the top age of 7, replaces itself with the
 * flower state held in vorlage. It plants no seeds, yields vorlage's block as its crop item and
 * picks as vorlage's item with vorlage's drop meta. It has a small selection box and no collision.
 * Placement requires ground accepted both by SEMApi and by the soil's own canSustainPlant.
 */
package briberix.common.blocks;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import briberix.api.SEMApi;

public class BlockFeldBlume extends BlockCrops {
	
	/**
	 * The state that replaces this block at full age; it is also the source of the crop and pick
	 * items.
	 */
	public IBlockState vorlage;

	/**
	 * BoundingBox der Blume
	 */
	private AxisAlignedBB flowerBB = new AxisAlignedBB(0.3F, 0, 0.3F, 0.7F, 0.6F, 0.7F);
	
	public BlockFeldBlume(IBlockState flower, String regName) {
		this.vorlage = flower;
		this.setRegistryName("sem", regName);
	}
	
	/**
	 * Selection box from 0.3 to 0.7 horizontally and 0.6 high, smaller than a full crop.
	 */
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return flowerBB;
    }
	
	@Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Returns the empty box, so entities walk through the plant.
        return field_185506_k;
    }
	
	 public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	    {
	        // The damage value comes from vorlage's drop meta, so flowers that share one block id
	        // keep their type.
	        return new ItemStack(this.vorlage.func_177230_c(), 1, this.vorlage.func_177230_c().func_180651_a(this.vorlage));
	    }
	 
	/**
     * Return the seeds that this crop plants as an item.
     */
    protected Item func_149866_i(){
        // No seed item exists for this crop.
        return null;
    }

    /**
     * Return the crop that this seed item plants.
     */
    protected Item func_149865_P(){
        // The harvested crop item is the template flower's block item.
        return Item.func_150898_a(this.vorlage.func_177230_c());
    }
	
    public void func_176487_g(World worldIn, BlockPos pos, IBlockState state){
    	// Bone meal adds a random 2 to 5 inclusive to the age, capped at 7. For example, age 3 + 4
    	// = 7 becomes vorlage, and age 1 + 2 = 3 stays a crop at age 3.
    	int i = state.func_177229_b(field_176488_a).intValue() + MathHelper.func_76136_a(worldIn.field_73012_v, 2, 5);

        if (i > 7){
            i = 7;
        }

        if (i < 7){
            worldIn.func_180501_a(pos, state.func_177226_a(field_176488_a, Integer.valueOf(i)), 2);
        }else{
        	worldIn.func_180501_a(pos, this.vorlage, 2);
        }
    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
    	// The inherited tick ages the crop by one; at 7 the block turns into vorlage, as with bone meal.
    	super.func_180650_b(worldIn, pos, state, rand);
    	// The state is read again because the inherited tick may already have changed or removed
    	// the block.
    	IBlockState now = worldIn.func_180495_p(pos);
    	if (now.func_177230_c() == this && this.func_185525_y(now)){
    		worldIn.func_180501_a(pos, this.vorlage, 2);
    	}
    }
	
	protected boolean func_185514_i(IBlockState state){
		// The ground a plant can sit on is decided only by the API list.
		return SEMApi.canFlowerStandOn(state.func_177230_c());
	}
	
	public boolean func_176196_c(World worldIn, BlockPos pos){
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		// All three checks must pass: the API list, the inherited placement check and the soil's
		// own canSustainPlant.
		return (func_185514_i(soil) && super.func_176196_c(worldIn, pos)) && soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
	}
	
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state){
    	// Once this block is in place, only the soil's canSustainPlant decides whether it stays;
    	// any other state is tested against the API list.
    	if(state.func_177230_c() == this){
    		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
    		return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
    	}
        return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
    }

}
