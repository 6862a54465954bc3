package briberix.api;

import net.minecraft.block.Block;

/**
 * Eine Samentuete: ihre Metadaten, Farbe und die Feldblume, die sie pflanzt.
 */
public class SamentueteInfo {

	public String name;
	public int color;
	public Block block;
	public int blockMeta;
	/**
	 * meta is the key in SEMApi.samentueten; blockMeta belongs to block.
	 */
	public int meta;

	public SamentueteInfo(String name, int color, Block block, int blockMeta, int meta) {
		this.name = name;
		this.color = color;
		this.block = block;
		this.blockMeta = blockMeta;
		this.meta = meta;
	}
}
