/*
 * Shared base for blocks whose only state is one enum property. Each subclass hands over its
 * static PropertyEnum through getVariant, and every override here reads that property. The state
 * container is built from it, metadata and dropped item damage are its ordinal, and the creative
 * list gets one stack per value. Metadata and variant stay matched only while the enum order is
 * kept.
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Block with variants; the metadata is the variant's place in its enum, and the first variant is
 * the default.
 */
public abstract class BlockSEMVarianten<E extends Enum<E> & IStringSerializable> extends Block {

	public BlockSEMVarianten(Material material) {
		super(material);
	}

	/**
	 * Called while the block is built, so it must return a static field.
	 */
	protected abstract PropertyEnum<E> getVariant();

	@Override
	public int func_180651_a(IBlockState state) {
		// Returns the same number func_176201_c stores as metadata, so an item's damage and a
		// placed block's metadata agree.
		return state.func_177229_b(getVariant()).ordinal();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
		// One stack per allowed value, with the ordinal as damage, in enum order.
		for (E type : getVariant().func_177700_c()) {
			list.add(new ItemStack(item, 1, type.ordinal()));
		}
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		E[] types = getVariant().func_177699_b().getEnumConstants();
		// Out-of-range metadata falls back to the first variant: with three variants, meta 5 or -1
		// both give types[0] instead of throwing.
		return this.func_176223_P().func_177226_a(getVariant(), types[meta >= 0 && meta < types.length ? meta : 0]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(getVariant()).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { getVariant() });
	}
}
