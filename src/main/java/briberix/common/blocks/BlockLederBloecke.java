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
 * Blocks of hard leather in eight colours; the metadata is the colour.
 */
public class BlockLederBloecke extends Block {

	public static final PropertyEnum<BlockLederBloecke.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", BlockLederBloecke.EnumType.class);

	public BlockLederBloecke() {
		super(Material.field_151580_n);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.BRAUN));
		this.func_149711_c(0.8F);
		this.func_149752_b(4.0F);
		this.func_149672_a(SoundType.field_185854_g);
		this.func_149663_c("lederBloecke");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "lederbloecke");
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
		BRAUN(0, "lederblockbraun"),
		SCHWARZ(1, "lederblockschwarz"),
		GRUEN(2, "lederblockgruen"),
		ROT(3, "lederblockrot"),
		BLAU(4, "lederblockblau"),
		LILA(5, "lederblocklila"),
		HELLGRUEN(6, "lederblockhellgruen"),
		WEISS(7, "lederblockweiss");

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
