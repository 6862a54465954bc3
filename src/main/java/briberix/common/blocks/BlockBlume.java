/*
 * A flower block whose colour type is always yellow, with placement allowed on any ground SEMApi
 * lists or that the inherited rule accepts. The instance held in SEMBlocks.feuerblume can also be
 * placed on and stay on sand. Flowers are drawn without the random position offset.
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.api.SEMApi;
import briberix.common.SEMMain;

public class BlockBlume extends BlockFlower {
	
	
	public BlockBlume(String regName) {
		this.func_149647_a(SEMMain.tabDeco);
		this.func_149672_a(SoundType.field_185850_c);
		this.setRegistryName("sem", regName);
	}

	public EnumFlowerColor func_176495_j(){
		// Returns YELLOW for every instance, whatever its registry name.
		return EnumFlowerColor.YELLOW;
	}
	
	public boolean func_176196_c(World worldIn, BlockPos pos){
		Block ground = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
		// the blocks flowers can stand on are looked up in the api
		if(this == SEMBlocks.feuerblume){
			// Only the fire flower instance gets the sand case; the API list and the inherited
			// check apply to both branches.
			return SEMApi.canFlowerStandOn(ground) || ground == Blocks.field_150354_m || super.func_176196_c(worldIn, pos);
		}else{
			return SEMApi.canFlowerStandOn(ground) || super.func_176196_c(worldIn, pos);
		}

	}
	
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state){
		// the fire flower also stays on the sand it may be placed on
		if(this == SEMBlocks.feuerblume && worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m){
			return true;
		}
		// Any other ground goes through the inherited stay rule.
		return super.func_180671_f(worldIn, pos, state);
	}
	
	/**
	 * NONE keeps the flower centred in its block instead of shifted randomly.
	 */
	@SideOnly(Side.CLIENT)
	public Block.EnumOffsetType func_176218_Q(){
		return Block.EnumOffsetType.NONE;
	}

}
