/*
 * Defines the framed-glass block with three variants. Besides the shared variant handling of
 * BlockSEMVarianten, it decides face by face whether to draw a side by comparing the neighbour's
 * block and VARIANT with its own, and falls back to the superclass rule otherwise.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

/**
 * Framed glass in three patterns; it is see-through, so it is not opaque and draws in the cutout layer.
 */
public class Blockglas extends BlockSEMVarianten<Blockglas.EnumType> {

	public static final PropertyEnum<Blockglas.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockglas.EnumType.class);

	public Blockglas() {
		super(Material.field_151592_s);
		this.func_149711_c(0.3F);
		this.func_149752_b(1.5F);
		this.func_149672_a(SoundType.field_185853_f);
		this.func_149663_c("glas");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "glas");
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k() {
		// CUTOUT draws each texture pixel fully shown or fully hidden, without blending partial
		// alpha.
		return BlockRenderLayer.CUTOUT;
	}

	/**
	 * Faces between two glass blocks of the same pattern are hidden, as with vanilla glass.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
		// Looks up the state of the block on the far side of this face.
		IBlockState other = world.func_180495_p(pos.func_177972_a(side));
		// Both checks must match: GLAS1 beside GLAS2 still draws the shared face, so the pattern
		// edge stays visible; any other neighbour goes to the superclass rule.
		if (other.func_177230_c() == this && other.func_177229_b(VARIANT) == state.func_177229_b(VARIANT)) {
			return false;
		}
		return super.func_176225_a(state, world, pos, side);
	}

	@Override
	protected PropertyEnum<Blockglas.EnumType> getVariant() {
		return VARIANT;
	}

	public static enum EnumType implements IStringSerializable {
		GLAS1("glas1"),
		GLAS2("glas2"),
		/**
		 * Ordinal is the metadata, GLAS1 0 to GLAS3 2.
		 */
		GLAS3("glas3");

		private final String name;

		private EnumType(String name) {
			this.name = name;
		}

		public int getMetadata() {
			return this.ordinal();
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
	}
}
