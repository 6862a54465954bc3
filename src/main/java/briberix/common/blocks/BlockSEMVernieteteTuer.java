/*
 * A door block whose broken-block drop and pick-block stack come from an identity lookup against
 * three registered door blocks, with a vanilla item as the fallback. The registry-name constructor
 * delegates to the material constructor, then sets hardness, sound and registry name.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.items.SEMItems;

public class BlockSEMVernieteteTuer extends BlockDoor
{
	public BlockSEMVernieteteTuer(String regName)
	{
		this(Material.field_151575_d);
		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185848_a);
		setRegistryName("sem", regName);
	}
	
	public BlockSEMVernieteteTuer(Material materialIn)
	{
		super(materialIn);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Returning null for the upper half means only the lower half yields an item, so breaking
		// a two-block door gives one item rather than two.
		return state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? null : this.getItem();
	}
	
	@SideOnly(Side.CLIENT)
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		return new ItemStack(this.getItem());
	}
	
	private Item getItem()
	{
		// Matching is by instance identity against the SEMBlocks fields, so a door that is none of
		// the three falls through to the vanilla item below.
		if(this == SEMBlocks.vernieteteholztuer1) return SEMItems.vernieteteholztuer1;
		if(this == SEMBlocks.vernieteteholztuer2) return SEMItems.vernieteteholztuer2;
		if(this == SEMBlocks.vernieteteholztuer3) return SEMItems.vernieteteholztuer3;
		
		return Items.field_179570_aq;
	}
}
