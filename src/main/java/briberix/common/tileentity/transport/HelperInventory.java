/*
 * Resolves an item handler for a tile entity seen from one side, either through the item handler
 * capability or by wrapping a plain inventory, and answers whether such a handler exists. The
 * position-based checks all funnel into getHandler. hasInvAtPosition takes the side from
 * TransportManager.getFacing of the two positions, hasInvFromSide fetches the tile entity at the
 * position, and hasTeInvFromSide tests the handler for null.
 */
package briberix.common.tileentity.transport;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class HelperInventory 
{
	public static boolean hasInvAtPosition(World world, BlockPos blockPos, BlockPos inputBlock) 
	{
		return hasInvFromSide(world, blockPos, TransportManager.getFacing(blockPos, inputBlock));
	}

	public static boolean hasInvFromSide(World world, BlockPos pos, EnumFacing side)
	{
		return hasTeInvFromSide(world.func_175625_s(pos),side);
	}

	public static boolean hasTeInvFromSide(TileEntity tileEntity, EnumFacing side) 
	{
		if(getHandler(tileEntity, side)!=null)
		{
			return true;
		}

		return false;
	}

	public static IItemHandler getHandler(TileEntity tile,EnumFacing face)
	{
		 if (tile == null)
		        return null;
		 
	       if (tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face))
	       {
	           return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, face);
	       }
	       else
	       {
	    	    // The raw inventory is wrapped only when the tile offers the capability on no side
	    	    // at all. A tile that exposes it on some other side yields null for this face
	    	    // instead of a wrapper around its raw inventory.
	    	    boolean convertInv=true;
	    	    
	    	    //fehlerhafte implementierung verhindern
		        for (EnumFacing side : EnumFacing.field_82609_l)
		        {
		        	if(tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side))
		        	{
		        		convertInv=false;
		        		break;
		        	}
		        }
		    
		        if(convertInv)
		        {
		        	// The sided check comes first because an ISidedInventory is also an
		        	// IInventory. The sided wrapper keeps the requested face, and the plain
		        	// wrapper ignores it.
		        	if(tile instanceof ISidedInventory)
		        	{
		        		return new SidedInvWrapper((ISidedInventory)tile,face);
		        	}
		        	else if(tile instanceof IInventory)
		        	{
		        		return new InvWrapper((IInventory) tile);
		        	}
		        }
	       }
		return null;
	}
    
}
