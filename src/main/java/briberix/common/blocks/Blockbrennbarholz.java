/*
 * Defines a wooden block in seven numbered variants sharing one hardness, resistance and wood
 * sound. BlockSEMVarianten builds the state, metadata and creative entries from VARIANT.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * Nailed planks of the seven woods; they burn like wood.
 */
public class Blockbrennbarholz extends BlockSEMVarianten<Blockbrennbarholz.EnumType> {

	/**
	 * Static, since the superclass reads it through getVariant during the Block constructor.
	 */
	public static final PropertyEnum<Blockbrennbarholz.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockbrennbarholz.EnumType.class);

	public Blockbrennbarholz() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149663_c("brennbarHolz");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "brennbarholz");
	}

	@Override
	protected PropertyEnum<Blockbrennbarholz.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * Metadata 0 to 6 map to BRENNBARHOLZ1 to BRENNBARHOLZ7; each name's number is one more than
	 * its metadata, and the order must stay fixed.
	 */
	public static enum EnumType implements IStringSerializable {
		BRENNBARHOLZ1("brennbarholz1"),
		BRENNBARHOLZ2("brennbarholz2"),
		BRENNBARHOLZ3("brennbarholz3"),
		BRENNBARHOLZ4("brennbarholz4"),
		BRENNBARHOLZ5("brennbarholz5"),
		BRENNBARHOLZ6("brennbarholz6"),
		BRENNBARHOLZ7("brennbarholz7");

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
