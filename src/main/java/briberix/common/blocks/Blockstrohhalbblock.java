/*
 * A straw slab that copies its hardness, resistance and light level from a master block at
 * construction. Metadata carries only the half: bit 8 selects TOP, and func_176201_c writes it
 * back. The state container includes the half property only when func_176552_j is false, which it
 * always is here, so the base state, meta mapping and container stay consistent. Creative listing
 * skips the item of the double block, and pick-block always returns the single-slab item.
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class Blockstrohhalbblock extends BlockSlab
{
	private Block master;
	
	/**
	 * The flag is not read: func_176552_j, which BlockstrohhalbblockGanz overrides, tells the halves
	 * apart. The master is the straw block, which SEMBlocks creates first.
	 */
	public Blockstrohhalbblock(boolean isDouble)
	{
		this(SEMBlocks.stroh);
	}
	
	public Blockstrohhalbblock(Block block)
	{
		super(Material.field_151584_j);
		func_149713_g(1);
		master = block;
		func_149647_a(SEMMain.tabBloecke);
		// Reads the master's hardness, passing null for world, state and position.
		func_149711_c(master.func_176195_g(null, null, null));
		func_149752_b(master.func_149638_a(null) * 5.0F);
		// The master's light value (0 to 15) is scaled to the 0 to 1 fraction the setter takes;
		// for example, 15 gives 1.0F.
		func_149715_a(master.func_149750_m(master.func_176223_P()) / 15.0F);
		
		// The container comes from func_180661_e, so the half property exists in it before BOTTOM
		// is set as the default for a placed single slab.
		IBlockState iblockstate = this.field_176227_L.func_177621_b();
		if(!this.func_176552_j()) {
			iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
		}
		
		this.func_180632_j(iblockstate);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list)
	{
		// Adding nothing for the double block's item leaves only the single slab in creative tabs.
		if(item == Item.func_150898_a(SEMBlocks.strohhalbblockGanz)) return;
		
		list.add(new ItemStack(item, 1, 0));
	}
	
	@SideOnly(Side.CLIENT)
	private static boolean func_150003_a(Block block)
	{
		return block == SEMBlocks.strohhalbblock;
	}
	
	@SideOnly(Side.CLIENT)
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{
		// Every branch returns the single-slab item; for example, picking a strohhalbblockGanz
		// block gives a strohhalbblock stack.
		if(func_150003_a(this)) return new ItemStack(Item.func_150898_a(this));
		if(this == SEMBlocks.strohhalbblockGanz) return new ItemStack(Item.func_150898_a(SEMBlocks.strohhalbblock));
		return new ItemStack(Item.func_150898_a(SEMBlocks.strohhalbblock));
	}
	
	@Override
	public String func_150002_b(int meta)
	{
		// The translation key is the unlocalized name plus the metadata; for example, meta 0 gives
		// "<name>.0".
		return super.func_149739_a() + "." + meta;
	}
	
	@Override
	public boolean func_176552_j()
	{
		return false;
	}

	@Override
	public IProperty func_176551_l()
	{
		// The slab has no variant property, so this and the variant lookup below both return null.
		return null;
	}

	@Override
	public Comparable<?> func_185674_a(ItemStack stack)
	{
		return null;
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_176203_a(int meta)
	{
		IBlockState iblockstate = this.func_176223_P();
		if(!func_176552_j())
		{
			// Only bit 8 is read: meta 8 gives TOP and meta 0 gives BOTTOM, and all other bits are
			// ignored.
			iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
		}
		
		return iblockstate;
	}
	
	@Override
	public int func_176201_c(IBlockState state)
	{
		int i = 0;
		// This is the inverse of func_176203_a: TOP sets bit 8 and BOTTOM leaves 0.
		if(!func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
			i |= 8;
		}
		
		return i;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// A double slab gets no properties, while a single slab gets the half property.
		return func_176552_j() ? new BlockStateContainer(this, new IProperty[0]) : new BlockStateContainer(this, new IProperty[] { field_176554_a });
	}
}
