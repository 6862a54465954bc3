/*
 * Defines the metal storage block with seven metals as variants, iron material and pickaxe harvest
 * level 1. BlockSEMVarianten turns VARIANT into state, metadata and creative entries.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * Storage blocks of the mod's metals; SEMBlocks registers them in the ore dictionary by their literal
 * metadata, so the order of the variants must not change.
 */
public class Blockmetallbloecke extends BlockSEMVarianten<Blockmetallbloecke.EnumType> {

	/**
	 * Static, since the superclass reads it through getVariant during the Block constructor.
	 */
	public static final PropertyEnum<Blockmetallbloecke.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockmetallbloecke.EnumType.class);

	public Blockmetallbloecke() {
		super(Material.field_151573_f);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.setHarvestLevel("pickaxe", 1);
		this.func_149663_c("metallBloecke");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "metallbloecke");
	}

	@Override
	protected PropertyEnum<Blockmetallbloecke.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * Ordinals fix the metadata: BRONZE 0, KUPFER 1, MESSING 2, TEUFELSEISEN 3, ZINN 4, ZINK 5,
	 * STAHL 6; new metals belong after STAHL.
	 */
	public static enum EnumType implements IStringSerializable {
		BRONZE("bronzeblock"),
		KUPFER("kupferblock"),
		MESSING("messingblock"),
		TEUFELSEISEN("teufelseisenblock"),
		ZINN("zinnblock"),
		ZINK("zinkblock"),
		STAHL("stahlblock");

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
