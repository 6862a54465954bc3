package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.BlockSlab;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

/**
 * Stone slabs in five variants; the same class makes the half slab and the double slab. Bits 0 to 2
 * of the metadata hold the variant, bit 8 the upper half.
 */
public class BlockhalbblockSEM extends BlockSlab {

	public static final PropertyEnum<BlockhalbblockSEM.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", BlockhalbblockSEM.EnumType.class);

	private final boolean isDouble;

	public BlockhalbblockSEM(boolean isDouble) {
		super(Material.field_151576_e);
		this.isDouble = isDouble;
		// BlockSlab reads func_176552_j before the field above is set, so it is set again here.
		this.field_149787_q = isDouble;
		this.func_149713_g(1);
		this.func_149711_c(2.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149647_a(SEMMain.tabBloecke);
		// The default state is the bottom marble slab, and the double slab keeps BOTTOM as well.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.MARMOR).func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM));
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// The half and the double slab both drop the half-slab item, and the double slab drops two
		// of them.
		return Item.func_150898_a(SEMBlocks.halbStufe);
	}

	@Override
	public int func_149745_a(Random rand) {
		return this.isDouble ? 2 : 1;
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// The drop damage is the variant alone, so a top slab drops the same item as a bottom one.
		return state.func_177229_b(VARIANT).getMetadata();
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(SEMBlocks.halbStufe, 1, state.func_177229_b(VARIANT).getMetadata());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
		// the double slab gets no entries of its own
		if (this.isDouble) {
			return;
		}
		for (EnumType type : EnumType.values()) {
			list.add(new ItemStack(item, 1, type.getMetadata()));
		}
	}

	@Override
	public String func_150002_b(int meta) {
		// Meta beyond the five variants gives the marble name through byMetadata.
		return super.func_149739_a() + "." + EnumType.byMetadata(meta).getUnlocalizedName();
	}

	@Override
	public boolean func_176552_j() {
		return this.isDouble;
	}

	@Override
	public IProperty<?> func_176551_l() {
		return VARIANT;
	}

	@Override
	public Comparable<?> func_185674_a(ItemStack stack) {
		// Item damage is masked to its low three bits, and damage 5 to 7 then falls back to
		// MARMOR.
		return EnumType.byMetadata(stack.func_77960_j() & 7);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 12 is variant 4 (DARKSTONEBRICK) on the top half. The double slab ignores the
		// value-8 bit and stays BOTTOM.
		IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta & 7));
		if (!this.isDouble) {
			iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
		}
		return iblockstate;
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// This is the inverse of func_176203_a: a top DARKSTONEBRICK half slab gives 4 | 8 = 12.
		int i = state.func_177229_b(VARIANT).getMetadata();
		if (!this.isDouble && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
			i |= 8;
		}
		return i;
	}

	/**
	 * The state is built inside the Block constructor, before isDouble is set, so both slabs get the
	 * half property; the double slab leaves it at BOTTOM.
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { field_176554_a, VARIANT });
	}

	/**
	 * The name of each variant is also the model name of its double slab, which looks like the full
	 * block it is cut from.
	 */
	public static enum EnumType implements IStringSerializable {
		MARMOR(0, "marmor"),
		MARMORSTEIN(1, "marmorstein"),
		DARKCOBBLE(2, "finsternispflasterstein"),
		DARKBRICKSTONE(3, "finsternisbrick"),
		DARKSTONEBRICK(4, "finsternissteinbrick1");

		/**
		 * Indexed by meta, so each meta must lie in 0 to 4 and be used only once. The static block
		 * fills the array after all constants exist.
		 */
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
			// Out-of-range meta gives MARMOR instead of throwing.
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
