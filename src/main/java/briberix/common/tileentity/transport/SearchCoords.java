/*
 * A node in a position search that records a block position, a distance value and the node it was
 * reached from. Following getParent while hasParent is true walks back to the node created with a
 * null parent. getPos and getCoords return the same field.
 */
package briberix.common.tileentity.transport;

import net.minecraft.util.math.BlockPos;

public class SearchCoords 
{
	private BlockPos coords;
	private int entfernung=0;
	/**
	 * Null marks the starting node of a chain; setParent can relink a node after creation.
	 */
	private SearchCoords parent = null;

	public SearchCoords(BlockPos coords,int entfernung,SearchCoords parent) 
	{
		this.coords=coords;
		this.entfernung=entfernung;
		this.parent=parent;
	}

	public BlockPos getCoords() 
	{
		return coords;
	}

	public void setCoords(BlockPos coords) {
		this.coords = coords;
	}

	public int getEntfernung() {
		return entfernung;
	}

	public void setEntfernung(int entfernung) {
		this.entfernung = entfernung;
	}


	public BlockPos getPos() 
	{
		return coords;
	}

	public boolean hasParent()
	{
		if(parent!=null)
		{
			return true;
		}
		return false;
	}
	
	public SearchCoords getParent() 
	{
		return parent;
	}

	public void setParent(SearchCoords parent) 
	{
		this.parent = parent;
	}


	/**
	 * hashCode and equals use only coords, so nodes at the same position are equal whatever their
	 * distance.
	 */
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((coords == null) ? 0 : coords.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SearchCoords other = (SearchCoords) obj;
		if (coords == null) 
		{
			if (other.coords != null)
				return false;
		} 
		else if (!coords.equals(other.coords))
			return false;
		return true;
	}
	

	
}
