/*
 * The same pipe as its parent, except getKosten reports 500 instead of 1.
 */
package briberix.common.tileentity.transport;

public class TileEntityPipeDistance extends TileEntityPipe{

	@Override
	public int getKosten(){
		return 500;
	}
}
