/*
 * Pairs a tile entity found during a search with its distance and the pipe node it was reached
 * through. Candidates can then be ranked by getEntfernung and traced back through that node's
 * parent chain.
 */
package briberix.common.tileentity.transport;

import net.minecraft.tileentity.TileEntity;

public class SearchTileEntity 
{
	private TileEntity te;
	private int entfernung=0;
	private SearchCoords pipe=null;

	public SearchTileEntity(TileEntity te,int entfernung,SearchCoords connPipe) 
	{
		this.te=te;
		this.entfernung=entfernung;
		this.pipe=connPipe;
	}

	/**
	 * Despite its name this sets the tile entity, exactly as setTe does.
	 */
	public void setCoords(TileEntity te) 
	{
		this.te = te;
	}

	public int getEntfernung() 
	{
		//Pipes sollten schlecht gewertet werden, als hoffnung auf schnelleres laufen
		if(te.getClass().getName().equals("futurepack.common.block.TileEntityPipe"))
		{
			return entfernung+1000;
		}
		return entfernung;
	}

	public void setEntfernung(int entfernung) 
	{
		this.entfernung = entfernung;
	}

	public TileEntity getTe() 
	{
		return te;
	}
	
	public void setTe(TileEntity te)
	{
		this.te=te;
	}

	public SearchCoords getPipe() 
	{
		return pipe;
	}

	public void setPipe(SearchCoords pipe) 
	{
		this.pipe = pipe;
	}

	/**
	 * Equality and hashCode depend only on the tile entity.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((te == null) ? 0 : te.hashCode());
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
		SearchTileEntity other = (SearchTileEntity) obj;
		if (te == null) 
		{
			if (other.te != null)
				return false;
		} 
		else if (!te.equals(other.te))
			return false;
		return true;
	}
	
	
}
