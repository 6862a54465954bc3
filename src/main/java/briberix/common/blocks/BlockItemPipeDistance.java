/*
 * Builds a second pipe block with the same Schild, colour, direction and drop handling as
 * BlockItemPipe, but with an off-centre box and the registry name "rohrdistanz". It creates a
 * TileEntityPipeDistance for each position, yet every handler reads the tile entity back as a
 * TileEntityPipe and calls setSchild, setFarbe, setSignDirection and pipeInv on it. Clicks and
 * placement both enforce a Schild name of at most two characters.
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
import briberix.common.tileentity.transport.TileEntityPipeDistance;

public class BlockItemPipeDistance extends BlockContainer {
	
	/**
	 * Off-centre box, 0.1625 to 0.875 per axis, shared by every instance of
	 * this block.
	 */
	private AxisAlignedBB bound = new AxisAlignedBB(0.1625F, 0.1625F, 0.1625F, 0.875F, 0.875F, 0.875F);
	
    /**
     * Hardness, sound, tab and resistance match BlockItemPipe; only the registry name and the
     * "pipeDistance" key passed to func_149663_c differ.
     */
    public BlockItemPipeDistance() {
        super(Material.field_151573_f);
        this.func_149647_a(SEMMain.tabMaschinen);
        this.func_149711_c(3.0f);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149752_b(15);
        this.setRegistryName("sem", "rohrdistanz");
        this.func_149663_c("pipeDistance");
    }
    
    /**
     * Returns the shared bound for every state and position, as does func_180646_a, so both boxes
     * stay identical.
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
     * The stack's custom name is used only if it has at most two characters: "B2" is stored
     * through setSchild, while "B23" only sends a red message to an EntityPlayer placer. An
     * unnamed stack changes nothing.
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
        		// The tile entity comes from createNewTileEntity's TileEntityPipeDistance but is
        		// read as a TileEntityPipe here; when it is null, the name is dropped silently.
        		TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(position);
            	if(pipe != null){
            		pipe.setSchild(schildName);
            	}
        	}
        }
    }
    
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
    	// Nothing runs while field_72995_K is true or func_184614_ca() is null; both cases return
    	// false.
    	if(!world.field_72995_K && player.func_184614_ca() != null){
    		if(player.func_184614_ca().func_77973_b() == Items.field_151100_aR){
    			ColorManager.Color color = ColorManager.getColorFromStack(player.func_184614_ca());
        		TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(pos);
        		if(pipe != null){
            		// Held colour FARBLOS resets the stored colour, and any other value replaces
            		// it.
            		if(color == ColorManager.Color.FARBLOS){
            			pipe.resetFarbe();
            		}else{
            			pipe.setFarbe(color);
            		}
            		// UP and DOWN are stored as clicked, and the four horizontal faces go through
            		// func_176734_d first; the same rule recurs in the hammer and
            		// Items.field_151057_cb branches.
            		if(side == EnumFacing.UP || side == EnumFacing.DOWN){
            			pipe.setSignDirection(side);
            		}else{
            			pipe.setSignDirection(side.func_176734_d());
            		}
            	}
        		// True is returned whether or not a pipe was present.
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
        			// A name longer than two characters sends the red message and returns true,
        			// with the pipe unchanged.
        			if(schildName.length() > 2){
            			player.func_145747_a(new TextComponentString(TextFormatting.RED + "Der Name darf nicht laenger als 2 Zeichen sein."));
            			return true;
            		}else{
            			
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
        			// A stack without a custom name clears the Schild and still turns the
        			// direction; a missing pipe makes the call return false.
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
    	return new TileEntityPipeDistance();
    }

    /**
     * When field_72995_K is false, the stored item and then the pipeInv contents are dropped,
     * before super is called.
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
