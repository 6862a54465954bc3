/*
 * Places two-block beds in sixteen colour variants when a player uses the item on the top face of
 * a block. The item's metadata picks the variant. The creative tab lists one stack for each
 * metadata value from 0 to 15. The use handler maps that value to one of the SEMBlocks beds, or to
 * the vanilla bed for any other value. Placement runs on the server: it picks the foot cell, takes
 * the head cell from the player's yaw, checks edit permission, free space and solid ground for
 * both cells, then writes the foot and head states and takes one item.
 */
package briberix.common.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import briberix.common.SEMMain;
import briberix.common.blocks.SEMBlocks;

public class ItemBettSEM extends Item{

	/**
	 * Puts the item in the decoration tab and marks it as having subtypes, so metadata tells the
	 * colours apart instead of being merged.
	 */
	public ItemBettSEM() 
	{
		func_77637_a(SEMMain.tabDeco);
	   this.func_77627_a(true);
	   // Zero durability stops the metadata from counting as damage, so it serves only as the
	   // colour index.
	   this.func_77656_e(0);
	}
	
	/**
	 * Adds sixteen stacks, metadata 0 to 15, and each one matches a colour branch in the use
	 * handler.
	 */
	@Override
	public void func_150895_a(Item item, CreativeTabs tabs, NonNullList list){
		for(int i = 0;i<16;i++){
			list.add(new ItemStack(item, 1, i));
		}
	}
	
	/**
	 * Returns SUCCESS on the client, for faces other than the top, and after a bed is placed.
	 * Returns FAIL when the player may not edit a cell, when a cell is blocked, or when a cell
	 * lacks support.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer playerIn,
			World worldIn, BlockPos pos, EnumHand hand, EnumFacing side,
			float hitX, float hitY, float hitZ) 
	{
		ItemStack itemstack = playerIn.func_184586_b(hand);
		// The client only reports success so the hand animates; the server does the real
		// placement.
		if (worldIn.field_72995_K)
		{
            return EnumActionResult.SUCCESS;
        }
        else if (side != EnumFacing.UP)
        {
            return EnumActionResult.SUCCESS;
        }
        else
        { 
        	IBlockState iblockstate = worldIn.func_180495_p(pos);
            Block block = iblockstate.func_177230_c();
            boolean flag = block.func_176200_f(worldIn, pos);

            // A replaceable clicked block, such as tall grass, is overwritten by the foot. Any
            // other clicked block keeps it, and the foot goes one block higher.
            if (!flag)
            {
                pos = pos.func_177984_a();
            }

            // Turns yaw into a quarter-turn index. Yaw 0 gives floor(0.5)=0, south. Yaw 90 gives
            // floor(1.5)=1, west. Yaw -90 gives floor(-0.5)=-1, and &3 turns that into 3, east, so
            // negative yaw wraps into range.
            int i = MathHelper.func_76128_c(playerIn.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
            EnumFacing enumfacing = EnumFacing.func_176731_b(i);
            // The head goes one block further along the direction the player faces, so the bed
            // stretches away from the player.
            BlockPos blockpos = pos.func_177972_a(enumfacing);
            boolean flag1 = worldIn.func_180495_p(blockpos).func_177230_c().func_176200_f(worldIn, blockpos);
            // flag still describes the clicked block, so it only helps when the foot stayed there.
            // After moving up, the foot cell must be air.
            boolean flag2 = worldIn.func_175623_d(pos) || flag;
            boolean flag3 = worldIn.func_175623_d(blockpos) || flag1;

            // The player must be allowed to edit both cells with this stack.
            if (playerIn.func_175151_a(pos, side, itemstack) && playerIn.func_175151_a(blockpos, side, itemstack))
            {    	
                // Both cells must be air or replaceable, and the block under each one must have a
                // solid top face.
                if (flag2 && flag3 && worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP) && worldIn.func_180495_p(blockpos.func_177977_b()).isSideSolid(worldIn, blockpos.func_177977_b(), EnumFacing.UP))
                {	
                	enumfacing.func_176736_b();
            		
            		// Each branch builds the foot state: unoccupied, facing the player's
            		// direction, with the FOOT part.
            		IBlockState iblockstate1 = null;
            		
                	if(itemstack.func_77952_i() == 0)
                	{           	
                	iblockstate1 = SEMBlocks.bettweiss.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 1)
                	{           	
                	iblockstate1 = SEMBlocks.bettorange.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 2)
                	{           	
                	iblockstate1 = SEMBlocks.bettmagenta.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 3)
                	{           	
                	iblockstate1 = SEMBlocks.betthellblau.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 4)
                	{           	
                	iblockstate1 = SEMBlocks.bettgelb.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 5)
                	{           	
                	iblockstate1 = SEMBlocks.betthellgruen.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 6)
                	{           	
                	iblockstate1 = SEMBlocks.bettpink.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 7)
                	{           	
                	iblockstate1 = SEMBlocks.bettdunkelgrau.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 8)
                	{           	
                	iblockstate1 = SEMBlocks.betthellgrau.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 9)
                	{           	
                	iblockstate1 = SEMBlocks.bettcyan.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 10)
                	{           	
                	iblockstate1 = SEMBlocks.bettviolett.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 11)
                	{           	
                	iblockstate1 = SEMBlocks.bettdunkelblau.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 12)
                	{           	
                	iblockstate1 = SEMBlocks.bettbraun.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 13)
                	{           	
                	iblockstate1 = SEMBlocks.bettdunkelgruen.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 14)
                	{           	
                	iblockstate1 = SEMBlocks.bettschwarz.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else if(itemstack.func_77952_i() == 15)
                	{           	
                	iblockstate1 = SEMBlocks.bettstroh.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	else
                	{
                		// Metadata outside 0 to 15 places the vanilla bed instead of a coloured
                		// one.
                		iblockstate1 = Blocks.field_150324_C.func_176223_P().func_177226_a(BlockBed.field_176471_b, Boolean.valueOf(false)).func_177226_a(BlockBed.field_185512_D, enumfacing).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
                	}
                	
                    		
                // Flag 3 updates neighbours and sends the change to clients. The head is written
                // only when the foot was set, so a head is never placed alone.
                if (worldIn.func_180501_a(pos, iblockstate1, 3))
                {
                    // Building the head from the foot state keeps the bed block and facing the
                    // same and changes only the part.
                    IBlockState iblockstate2 = iblockstate1.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD);
                    worldIn.func_180501_a(blockpos, iblockstate2, 3);
                }

                // Takes one item from the held stack before reporting success.
                itemstack.func_190918_g(1);
                      return EnumActionResult.SUCCESS;
                }
                else
                {
                  return EnumActionResult.FAIL;
                }
            }
            else
            {
              return EnumActionResult.FAIL;
            }
        } 
	}
}
