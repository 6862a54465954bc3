package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * The ores of the mod; SEMBlocks registers them in the ore dictionary by their literal metadata, so the
 * order of the variants must not change.
 */
public class Blockerze extends BlockSEMVarianten<Blockerze.EnumType> {

	public static final PropertyEnum<Blockerze.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockerze.EnumType.class);

	public Blockerze() {
		super(Material.field_151576_e);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185851_d);
		// Level 1 needs a stone pickaxe or better.
		this.setHarvestLevel("pickaxe", 1);
		this.func_149663_c("erze");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "erze");
	}

	@Override
	protected PropertyEnum<Blockerze.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * Ordinals are the stored metadata and the ore dictionary keys, so new ores go at the end.
	 * Eight of the sixteen values are used.
	 */
	public static enum EnumType implements IStringSerializable {
		ZINNERZ("zinnerz"),
		ZINKERZ("zinkerz"),
		KUPFERERZ("kupfererz"),
		SALZERZ("salzerz"),
		TEUFELSEISENERZ("teufelseisenerz"),
		SCHWEFELERZ("schwefelerz"),
		KOHLEERZ("kohleerz"),
		// SEMBlocks registers metadata 6 and 7 as "oreCoal", so there are two coal ores
		KOHLEERZ2("kohleerz2");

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
