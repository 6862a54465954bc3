/*
 * Defines an item pipe block whose state lives in a TileEntityPipe made for each position, with
 * one fixed box and no drawn model. Placing a custom-named stack, or clicking with a named
 * Items.field_151057_cb, sets the pipe's Schild name, which may be at most two characters.
 * Clicking with Items.field_151100_aR sets or resets its ColorManager colour, and a hammer click
 * only turns the sign direction. Each handler fetches the tile entity afresh and leaves it alone
 * when none is found.
 */
package briberix.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import briberix.common.SEMMain;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.transport.ColorManager;
import briberix.common.tileentity.transport.TileEntityPipe;

public class BlockItemPipe extends BlockContainer {
	
	/**
	 * One box for every state and position: 0.125 to 0.875 on each axis, centred in its cell.
	 */
	private AxisAlignedBB bound = new AxisAlignedBB(0.125F, 0.125F, 0.125F, 0.875F, 0.875F, 0.875F);
	
    public BlockItemPipe() {
        super(Material.field_151573_f);
        this.func_149647_a(SEMMain.tabMaschinen);
        this.func_149711_c(3.0f);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149752_b(15);
        this.setRegistryName("sem", "bambusrohr");
        this.func_149663_c("pipe");
    }
    
    /**
     * func_180646_a below returns this same object, so the two boxes always stay equal; changing
     * bound changes both.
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
        return EnumBlockRenderType.INVISIBLE;
    }

    /**
     * Calls super first, then reads the stack. Without a custom name the pipe is left alone. A
     * name of at most two characters, such as "A1", goes to setSchild. A longer one, such as
     * "ABC", is refused with a red chat message, sent only when the placer is an EntityPlayer.
     */
    @Override
    public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(world, position, state, placer, stack);
        if(stack.func_82837_s()){
        	String schildName = stack.func_82833_r();
        	if(schildName.length() > 2){
        		if(placer instanceof EntityPlayer){
            		((EntityPlayer) placer).func_145747_a(new TextComponentString(TextFormatting.RED + "Der Name darf nicht laenger als 2 Zeichen sein."));
            	}
        	}else{
        		TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(position);
            	if(pipe != null){
            		pipe.setSchild(schildName);
            	}
        	}
        }
    }
    
    /**
     * Acts only while field_72995_K is false and func_184614_ca() is non-null; the held item then
     * picks one of three branches, and any other item returns false.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
    	if(!world.field_72995_K && player.func_184614_ca() != null){
    		if(player.func_184614_ca().func_77973_b() == Items.field_151100_aR){
    			ColorManager.Color color = ColorManager.getColorFromStack(player.func_184614_ca());
        		TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(pos);
        		if(pipe != null){
            		// FARBLOS clears the colour through resetFarbe; every other colour from
            		// getColorFromStack is stored.
            		if(color == ColorManager.Color.FARBLOS){
            			pipe.resetFarbe();
            		}else{
            			pipe.setFarbe(color);
            		}
            		// Direction rule used in every branch: a click on UP or DOWN stores that face
            		// itself, while a horizontal face is stored after func_176734_d, so a click on
            		// NORTH stores NORTH.func_176734_d().
            		if(side == EnumFacing.UP || side == EnumFacing.DOWN){
            			pipe.setSignDirection(side);
            		}else{
            			pipe.setSignDirection(side.func_176734_d());
            		}
            	}
        		// Returns true even when no pipe was found, so this branch always counts as
        		// handled.
        		return true;
           	}else if(player.func_184614_ca().func_77973_b() == SEMItems.hammer){
           		TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(pos);
        		if(pipe != null){
        			if(side == EnumFacing.UP || side == EnumFacing.DOWN){
        				pipe.setSignDirection(side);
        			}else{
        				pipe.setSignDirection(side.func_176734_d());
        			}
        		}
           	}else if (player.func_184614_ca().func_77973_b() == Items.field_151057_cb){
           		TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(pos);
           		if(player.func_184614_ca().func_82837_s()){
           			String schildName = player.func_184614_ca().func_82833_r();
        			if(schildName.length() > 2){
            			player.func_145747_a(new TextComponentString(TextFormatting.RED + "Der Name darf nicht laenger als 2 Zeichen sein."));
            			// An over-long name ends the call without touching the pipe.
            			return true;
            		}else{
            			
            			// With no pipe found, this path falls through to return false.
            			if(pipe != null){
                			pipe.setSchild(schildName);
                			if(side == EnumFacing.UP || side == EnumFacing.DOWN){
                				pipe.setSignDirection(side);
                			}else{
                				pipe.setSignDirection(side.func_176734_d());
                			}
                			return true;
                		}
            		}
        		}else{
        			if(pipe != null){
            			pipe.resetSchild();
            			if(side == EnumFacing.UP || side == EnumFacing.DOWN){
            				pipe.setSignDirection(side);
            			}else{
            				pipe.setSignDirection(side.func_176734_d());
            			}
            			return true;
            		}
        		}
           	}
    	}
		return false;
    	
    }
    
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
    	return new TileEntityPipe();
    }

    /**
     * Only while field_72995_K is false: a non-null storedItem is dropped through func_180635_a,
     * then pipeInv drops its contents. Both happen before super runs, and with no tile entity
     * nothing is dropped.
     */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
        if (!world.field_72995_K) {

            TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(pos);

            if (pipe != null) {
                if (pipe.storedItem != null) func_180635_a(world, pos, pipe.storedItem);
                pipe.pipeInv.dropItems(world, pos);
            }
        }
        super.func_180663_b(world, pos, blockState);
    }

}
