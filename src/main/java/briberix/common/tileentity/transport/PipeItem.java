/*
 * Carries one item stack through the pipe network together with its colour, a countdown, a target
 * position, the path of positions toward it, and a count of failed moves. The countdown is driven
 * from outside: setCooldown arms it, updateCooldown lowers it by one and isCooldownReady reports
 * zero or below. saveToNBT and loadFromNBT round-trip stack, colour, cooldown, target and path,
 * with positions stored as long values. The fail counter is not saved.
 */
package briberix.common.tileentity.transport;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class PipeItem 
{
	private ItemStack stack = ItemStack.field_190927_a;
	private ColorManager.Color farbe = ColorManager.Color.FARBLOS;
	private int cooldown=0;
	private BlockPos target = null;
	/**
	 * May be set to null; saveToNBT then writes no pathSize, and a reloaded item starts with an
	 * empty list rather than null.
	 */
	private ArrayList<BlockPos> path = new ArrayList<BlockPos>();
	private int failCounter = 0;

	
	public PipeItem(ItemStack stack) 
	{
		this.stack = stack;
	}
	
	public PipeItem(ItemStack stack,ColorManager.Color farbe) 
	{
		this.stack = stack;
		this.farbe=farbe;
	}

	public ItemStack getStack() 
	{
		return stack.func_77946_l();
	}
	
	public void setStack(ItemStack stack)
	{
		this.stack=stack;
	}
	
	public ColorManager.Color getFarbe() 
	{
		return farbe;
	}
	
	public void setFarbe(ColorManager.Color farbe) 
	{
		this.farbe=farbe;
	}
	
	public void setCooldown(int cool)
	{
		cooldown=cool;
	}
	
	public boolean isCooldownReady()
	{
		if(cooldown<=0)
		{
			return true;
		}
		return false;
	}
	
	public void updateCooldown()
	{
		// No lower bound: calling this after the countdown is ready drives it below zero, which
		// isCooldownReady still treats as ready.
		cooldown--;
	}


	/**
	 * Immer Block mit inv
	 */
	public BlockPos getTarget() 
	{
		return target;
	}


	public void setTarget(BlockPos target) 
	{
		this.target = target;
	}

	/**
	 * Pipepath, erst der Startblock für die pipe, und am ende der Zielblock.
	 */
	public ArrayList<BlockPos> getPath() 
	{
		return path;
	}


	public void setPath(ArrayList<BlockPos> path) 
	{
		this.path = path;
	}

	public void resetFailCounter()
	{
		failCounter=0;
	}
	
	public int getFailCounter()
	{
		return failCounter;
	}
	
	public void addFailCounter()
	{
		failCounter++;
	}
	
	public NBTTagCompound saveToNBT() 
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("baseItem",stack.func_77955_b(new NBTTagCompound()));
		nbt.func_74768_a("farbe",farbe.getColorMeta());
		nbt.func_74768_a("cooldown",cooldown);
		if(target!=null)
		{
			nbt.func_74772_a("target", target.func_177986_g());
		}
		if(path!=null)
		{
			nbt.func_74768_a("pathSize", path.size());
			for(int i=0;i<path.size();i++)
			{
				nbt.func_74772_a("path-"+i,path.get(i).func_177986_g());
			}
		}
		return nbt;
	}

	public static PipeItem loadFromNBT(NBTTagCompound nbt)
	{
		// The colour goes through getColorFromMeta, so an unknown stored value loads as FARBLOS.
		PipeItem item = new PipeItem(new ItemStack(nbt.func_74775_l("baseItem")),ColorManager.getColorFromMeta(nbt.func_74762_e("farbe")));
		item.setCooldown(nbt.func_74762_e("cooldown"));
		if(nbt.func_74764_b("target"))
		{
			item.setTarget(BlockPos.func_177969_a(nbt.func_74763_f("target")));
		}
		if(nbt.func_74764_b("pathSize"))
		{
			// Positions are appended to the empty list the constructor created, in saved order
			// from 0 to pathSize - 1.
			for(int i=0;i<nbt.func_74762_e("pathSize");i++)
			{
				item.path.add(BlockPos.func_177969_a(nbt.func_74763_f("path-"+i)));
			}
		}
		return item;
	}
	
	public PipeItem copy()
	{
		// The copy shares the same stack object and starts with a zero fail counter. The target is
		// rebuilt from its long form and the path list is cloned shallowly, so positions are
		// shared but adding to one list leaves the other unchanged.
		PipeItem ret = new PipeItem(stack,farbe);
		ret.cooldown=cooldown;
		if(target!=null)
		{
			ret.target=BlockPos.func_177969_a(target.func_177986_g());
		}
		if(path!=null)
		{
			ret.path=(ArrayList<BlockPos>) path.clone();
		}
		return ret;
	}

	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// Hash and equality cover cooldown, colour and stack only. Two items with different
		// targets or paths therefore compare equal, and the hash changes whenever the cooldown is
		// set or counted down.
		result = prime * result + this.cooldown;
		result = prime * result + ((farbe == null) ? 0 : farbe.hashCode());
		result = prime * result + ((stack == null) ? 0 : stack.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		PipeItem other = (PipeItem) obj;
		if (this.cooldown != other.cooldown)
			return false;
		if (this.farbe != other.farbe)
			return false;
		if (this.stack == null) 
		{
			if (other.stack != null)
				return false;
		} 
		else if (!this.stack.equals(other.stack))
			return false;
		return true;
	}


}
