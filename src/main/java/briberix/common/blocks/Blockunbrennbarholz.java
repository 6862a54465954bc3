/*
 * Plank block of seven variants that hands its variant property to the BlockSEMVarianten
 * superclass through getVariant. It is set to hardness 2.0 and blast resistance 5.0, with a wooden
 * material and sound, and it is placed in the SEMMain.tabBloecke tab.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * Planks of the seven woods held by gold nails; unlike Blockbrennbarholz they are given no fire
 * values.
 */
public class Blockunbrennbarholz extends BlockSEMVarianten<Blockunbrennbarholz.EnumType> {

	public static final PropertyEnum<Blockunbrennbarholz.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockunbrennbarholz.EnumType.class);

	public Blockunbrennbarholz() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149663_c("unbrennbarHolz");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "unbrennbarholz");
	}

	@Override
	protected PropertyEnum<Blockunbrennbarholz.EnumType> getVariant() {
		return VARIANT;
	}

	public static enum EnumType implements IStringSerializable {
		UNBRENNBARHOLZ1("unbrennbarholz1"),
		UNBRENNBARHOLZ2("unbrennbarholz2"),
		UNBRENNBARHOLZ3("unbrennbarholz3"),
		UNBRENNBARHOLZ4("unbrennbarholz4"),
		UNBRENNBARHOLZ5("unbrennbarholz5"),
		UNBRENNBARHOLZ6("unbrennbarholz6"),
		UNBRENNBARHOLZ7("unbrennbarholz7");

		private final String name;

		private EnumType(String name) {
			this.name = name;
		}

		public int getMetadata() {
			// Metadata is the ordinal, so UNBRENNBARHOLZ1 is 0 and UNBRENNBARHOLZ7 is 6;
			// reordering the constants remaps saved blocks.
			return this.ordinal();
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
	}
}
