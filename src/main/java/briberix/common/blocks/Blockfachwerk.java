/*
 * Defines the timber-framing block with sixteen variants sharing one hardness, resistance and wood
 * sound. BlockSEMVarianten turns VARIANT into state, metadata and creative entries.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * Sixteen kinds of timber framing; the metadata is the kind.
 */
public class Blockfachwerk extends BlockSEMVarianten<Blockfachwerk.EnumType> {

	/**
	 * Static, since the superclass reads it through getVariant while the Block constructor runs.
	 */
	public static final PropertyEnum<Blockfachwerk.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockfachwerk.EnumType.class);

	public Blockfachwerk() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149663_c("fachwerk");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "fachwerk");
	}

	@Override
	protected PropertyEnum<Blockfachwerk.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * FACHWERK1 is metadata 0 and FACHWERK16 is 15, filling every value four bits of block
	 * metadata can hold, so the enum cannot grow under this scheme.
	 */
	public static enum EnumType implements IStringSerializable {
		FACHWERK1("fachwerk1"),
		FACHWERK2("fachwerk2"),
		FACHWERK3("fachwerk3"),
		FACHWERK4("fachwerk4"),
		FACHWERK5("fachwerk5"),
		FACHWERK6("fachwerk6"),
		FACHWERK7("fachwerk7"),
		FACHWERK8("fachwerk8"),
		FACHWERK9("fachwerk9"),
		FACHWERK10("fachwerk10"),
		FACHWERK11("fachwerk11"),
		FACHWERK12("fachwerk12"),
		FACHWERK13("fachwerk13"),
		FACHWERK14("fachwerk14"),
		FACHWERK15("fachwerk15"),
		FACHWERK16("fachwerk16");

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
