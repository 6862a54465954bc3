/*
 * Tile entity that ticks but does nothing on each tick.
 */
package briberix.common.tileentity.steam;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityLiquidPipe extends TileEntity implements ITickable {
	@Override
	public void func_73660_a() {
	}

}
