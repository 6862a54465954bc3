/*
 * Replaces the vanilla yellow flower. It is kept out of creative tabs, and it drops and picks as
 * the vanilla dandelion item, with the pick keeping this state's meta. It stands on ground that
 * SEMApi accepts or on grass, dirt or farmland, and placement also requires the soil's
 * canSustainPlant. It renders without a position offset.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockYellowFlower;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.api.SEMApi;

public class BlockFlowerOverrideYellow extends BlockYellowFlower {
	
	public BlockFlowerOverrideYellow() {
		// A null tab keeps this block out of the creative menu.
		this.func_149647_a(null);
		this.func_149711_c(0.0F);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149663_c("flower1");
		this.setRegistryName("sem", "sem-floweryellow");
	}
	
	/**
     * Get the Item that this Block should drop when harvested.
     */
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Harvesting gives the vanilla yellow flower item, whatever the random value or fortune.
		return Item.func_150898_a(Blocks.field_150327_N);
	}

	protected boolean func_185514_i(IBlockState state){
		// The vanilla grass, dirt and farmland are accepted alongside the SEMApi ground list.
		return SEMApi.canFlowerStandOn(state.func_177230_c()) || state.func_177230_c() == Blocks.field_150349_c ||
			   state.func_177230_c() == Blocks.field_150346_d || state.func_177230_c() == Blocks.field_150458_ak;
	}

	public boolean func_176196_c(World worldIn, BlockPos pos){
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		// Placement needs the ground list, the inherited check and the soil's canSustainPlant
		// together.
		return (func_185514_i(soil) && super.func_176196_c(worldIn, pos)) && soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
	}
	
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state){
    	// For a flower already in place only the soil's canSustainPlant counts; any other state
    	// falls back to the ground list.
    	if(state.func_177230_c() == this){
    		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
    		return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
    	}
        return this.func_185514_i(worldIn.func_180495_p(pos.func_177977_b()));
    }
	
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player){
		Item item = Item.func_150898_a(Blocks.field_150327_N);

        // With no item for the vanilla block the pick returns null.
        if (item == null){
            return null;
        }else{
        	// The damage value is this state's meta, so the picked stack matches the flower shown.
        	return new ItemStack(item, 1, state.func_177230_c().func_176201_c(state));
        }
	}
	
	/**
	 * No offset, so the flower stays centred.
	 */
	@SideOnly(Side.CLIENT)
	public Block.EnumOffsetType func_176218_Q()
	{
		return Block.EnumOffsetType.NONE;
	}

}
