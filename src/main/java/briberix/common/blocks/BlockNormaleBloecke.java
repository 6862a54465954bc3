/*
 * Defines a stone block whose five variants differ only in the VARIANT property. BlockSEMVarianten
 * turns that property into metadata, drops and creative-tab entries, and the constructor makes the
 * block a pickaxe block at harvest level 0.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * Marble, marble bricks and dark stone bricks as variants of one block; the metadata is the variant.
 */
public class BlockNormaleBloecke extends BlockSEMVarianten<BlockNormaleBloecke.EnumType> {

	/**
	 * Must be static: the superclass reads it through getVariant inside the Block constructor,
	 * before instance fields are assigned.
	 */
	public static final PropertyEnum<BlockNormaleBloecke.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", BlockNormaleBloecke.EnumType.class);

	public BlockNormaleBloecke() {
		super(Material.field_151576_e);
		this.func_149711_c(2.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185851_d);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149663_c("normaleBloecke");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "normalebloecke");
	}

	@Override
	protected PropertyEnum<BlockNormaleBloecke.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * The ordinal is the metadata, so MARMOR is 0 and DARKSTONEBRICK3 is 4; new variants go at the
	 * end so saved metadata keeps its meaning.
	 */
	public static enum EnumType implements IStringSerializable {
		MARMOR("marmor"),
		MARMORSTEIN("marmorstein"),
		DARKSTONEBRICK1("finsternissteinbrick1"),
		DARKSTONEBRICK2("finsternissteinbrick2"),
		DARKSTONEBRICK3("finsternissteinbrick3");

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
