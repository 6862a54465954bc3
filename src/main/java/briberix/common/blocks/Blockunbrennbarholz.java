package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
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

import briberix.common.SEMMain;

/**
 * Planks of the seven woods held by gold nails; unlike Blockbrennbarholz they are given no fire
 * values.
 */
public class Blockunbrennbarholz extends Block {

	public static final PropertyEnum<Blockunbrennbarholz.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockunbrennbarholz.EnumType.class);

	public Blockunbrennbarholz() {
		super(Material.field_151575_d);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.UNBRENNBARHOLZ1));
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149663_c("unbrennbarHolz");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "unbrennbarholz");
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return state.func_177229_b(VARIANT).getMetadata();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
		for (EnumType type : EnumType.values()) {
			list.add(new ItemStack(item, 1, type.getMetadata()));
		}
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(VARIANT).getMetadata();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { VARIANT });
	}

	public static enum EnumType implements IStringSerializable {
		UNBRENNBARHOLZ1(0, "unbrennbarholz1"),
		UNBRENNBARHOLZ2(1, "unbrennbarholz2"),
		UNBRENNBARHOLZ3(2, "unbrennbarholz3"),
		UNBRENNBARHOLZ4(3, "unbrennbarholz4"),
		UNBRENNBARHOLZ5(4, "unbrennbarholz5"),
		UNBRENNBARHOLZ6(5, "unbrennbarholz6"),
		UNBRENNBARHOLZ7(6, "unbrennbarholz7");

		private static final EnumType[] META_LOOKUP = new EnumType[values().length];
		private final int meta;
		private final String name;

		private EnumType(int meta, String name) {
			this.meta = meta;
			this.name = name;
		}

		public int getMetadata() {
			return this.meta;
		}

		@Override
		public String toString() {
			return this.name;
		}

		public static EnumType byMetadata(int meta) {
			if (meta < 0 || meta >= META_LOOKUP.length) {
				meta = 0;
			}
			return META_LOOKUP[meta];
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}

		public String getUnlocalizedName() {
			return this.name;
		}

		static {
			for (EnumType type : values()) {
				META_LOOKUP[type.getMetadata()] = type;
			}
		}
	}
}
