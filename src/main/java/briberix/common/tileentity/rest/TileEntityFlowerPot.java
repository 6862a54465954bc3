/*
 * A tile entity with no state or behaviour beyond its base class.
 */
package briberix.common.tileentity.rest;

import net.minecraft.tileentity.TileEntity;

public class TileEntityFlowerPot extends TileEntity
{

	public TileEntityFlowerPot()
	{
		super();
	}
}
