/*
 * Defines the leather block with eight colour variants. BlockSEMVarianten builds the block state
 * from the VARIANT property that getVariant returns, maps metadata to colours, and lists one item
 * per colour. The constructor sets material, sound, names, tab and the sem:lederbloecke registry
 * name.
 */
package briberix.common.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

import briberix.common.SEMMain;

/**
 * Blocks of hard leather in eight colours; the metadata is the colour.
 */
public class BlockLederBloecke extends BlockSEMVarianten<BlockLederBloecke.EnumType> {

	/**
	 * Static, because the superclass reads it through getVariant while the Block constructor is
	 * still running, before instance fields exist.
	 */
	public static final PropertyEnum<BlockLederBloecke.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", BlockLederBloecke.EnumType.class);

	public BlockLederBloecke() {
		super(Material.field_151580_n);
		this.func_149711_c(0.8F);
		this.func_149752_b(4.0F);
		this.func_149672_a(SoundType.field_185854_g);
		this.func_149663_c("lederBloecke");
		this.func_149647_a(SEMMain.tabBloecke);
		this.setRegistryName("sem", "lederbloecke");
	}

	@Override
	protected PropertyEnum<BlockLederBloecke.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * Enum order is the metadata: BRAUN is 0 and WEISS is 7, so reordering or inserting constants
	 * changes what saved blocks and items become.
	 */
	public static enum EnumType implements IStringSerializable {
		BRAUN("lederblockbraun"),
		SCHWARZ("lederblockschwarz"),
		GRUEN("lederblockgruen"),
		ROT("lederblockrot"),
		BLAU("lederblockblau"),
		LILA("lederblocklila"),
		HELLGRUEN("lederblockhellgruen"),
		WEISS("lederblockweiss");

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
