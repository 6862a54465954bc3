/*
 * A stone block with hardness 1.5 and resistance 10 that drops the dark cobblestone block's item
 * instead of itself.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockDunklerStein extends BlockSEM {
	public BlockDunklerStein() {
		super(Material.field_151576_e, "finsternisstein", SoundType.field_185851_d);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149663_c("finsternisstein");
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Random and fortune are ignored, so the drop type never changes.
		return Item.func_150898_a(SEMBlocks.dunklerpflasterstein);
	}
}
