/*
 * Holds the items travelling through one pipe, capped at itemLimit, and moves them on each update.
 * takeItem stores a copy with its cooldown set to itemCooldown. update counts each cooldown down
 * and, once it reaches zero, hands the item to TransportManager.tryItemTransport, removing it on
 * success and retrying after another cooldown on failure. saveToNBT and loadFromNBT persist the
 * limit and items but not the cooldown setting, which the loader takes as an argument.
 */
package briberix.common.tileentity.transport;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PipeInventory 
{
	private ArrayList<PipeItem> items = new ArrayList<PipeItem>();
	private final int itemLimit;
	private final int itemCooldown;
	private TileEntityPipe owner = null;
	
	public PipeInventory(int itemLimit,TileEntityPipe owner,int itemCooldown) 
	{
		this.itemLimit=itemLimit;
		this.owner=owner;
		this.itemCooldown=itemCooldown;
	}
	
	public PipeInventory(int itemLimit,TileEntityPipe owner)
	{
		this(itemLimit, owner,5);
	}
	
	public boolean canTakeItem()
	{
		if(items.size()<itemLimit)
		{
			return true;
		}
		return false;
	}
	
	public boolean takeItem(PipeItem item)
	{
		if(canTakeItem())
		{
			// The stored item is a copy, so resetting its cooldown here leaves the caller's
			// PipeItem unchanged.
			PipeItem newItem = item.copy();
			newItem.setCooldown(itemCooldown);
			items.add(newItem);
			return true;
		}
		return false;
	}

	/**
	 * Wenn in der PipeInv items liegen dann brauchts ein update, sonst nicht
	 */
	public boolean mustUpdate()
	{
		return items.size()>0;
	}

	/**
	 * Hier liegt die Logik der Transportpipe
	 */
	public void update() 
	{
		// Removals go to the clone so the list being indexed does not shrink mid-loop, and the
		// clone replaces items at the end.
		ArrayList<PipeItem> tmpList = (ArrayList<PipeItem>) items.clone();
		boolean add=true;
		for(int i=0;i<items.size();i++)
		{
			PipeItem item = items.get(i);
			item.updateCooldown();
			// With the default cooldown of 5, a newly taken item counts 4, 3, 2, 1, 0 and makes
			// its first attempt on the fifth update.
			if(item.isCooldownReady())
			{
				if(TransportManager.tryItemTransport(this, item))
				{
					add=false;
					tmpList.remove(item);
				}
				else 
				{
					item.addFailCounter();
					item.setCooldown(itemCooldown);
					// After ten failed attempts, each five updates apart with the default
					// cooldown, target and path are cleared and counting starts again from zero.
					if(item.getFailCounter()>=10)
					{
						item.setTarget(null);
						item.setPath(null);
						item.resetFailCounter();
					}
				}
			}
			
			// add turns false after the first successful transport in this pass and stays false,
			// so later items in the pass are not written back with set.
			if(add)
			{
				tmpList.set(i,item);
			}
		}
		
		items=tmpList;
	}

	public TileEntityPipe getOwner() 
	{
		return owner;
	}
	
	public void setOwner(TileEntityPipe owner) 
	{
		this.owner=owner;
	}

	public void dropItems(World world, BlockPos pos) 
	{
		for(PipeItem item : items)
		{
			Block.func_180635_a(world, pos, item.getStack());
		}
	}

	public NBTTagCompound saveToNBT(NBTTagCompound nbt) 
	{
		nbt.func_74768_a("itemLimit",itemLimit);
		nbt.func_74768_a("itemCount", items.size());
		for(int i=0;i<items.size();i++)
		{
			nbt.func_74782_a("item-"+i,items.get(i).saveToNBT());
		}
		return nbt;
	}

	public static PipeInventory loadFromNBT(NBTTagCompound nbt,TileEntityPipe owner)
	{
		return loadFromNBT(nbt,owner,5);
	}
	
	public static PipeInventory loadFromNBT(NBTTagCompound nbt,TileEntityPipe owner,int itemCooldown) 
	{
		// Items loaded here keep their saved cooldown; only takeItem resets it.
		PipeInventory ret = new PipeInventory(nbt.func_74762_e("itemLimit"),owner,itemCooldown);
		int count = nbt.func_74762_e("itemCount");
		for(int i=0;i<count;i++)
		{
			ret.items.add(PipeItem.loadFromNBT(nbt.func_74775_l("item-"+i)));
		}
		return ret;
	}
}
