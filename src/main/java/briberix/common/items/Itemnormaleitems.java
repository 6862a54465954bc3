/*
 * A single item that stands for many materials, told apart by the stack's func_77952_i value,
 * which EnumType maps to a name. func_77667_c builds "item." plus that name, and func_150895_a
 * lists one stack per enum constant. The tooltip adds a translated green line for the four dough
 * types. EnumType.byMetadata resolves a value through a lookup array filled in the enum's static
 * block.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class Itemnormaleitems extends Item
{

	public Itemnormaleitems()
	{
		this.func_77655_b("normaleitems");
		this.func_77627_a(true);
		this.func_77656_e(0);
		func_77637_a(SEMMain.tabItems);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list,
			boolean par4)
	{
		// The four dough types share the name teigschuessel, so these translated lines are what
		// tells them apart.
		if (stack.func_77952_i() == EnumType.BROTTEIG.getMetadata())
		{
			list.add(TextFormatting.GREEN
					+ new TextComponentTranslation("semItem.brotteig.name")
							.func_150254_d());
		}
		if (stack.func_77952_i() == EnumType.WAFFELTEIG.getMetadata())
		{
			list.add(TextFormatting.GREEN
					+ new TextComponentTranslation("semItem.waffelteig.name")
							.func_150254_d());
		}
		if (stack.func_77952_i() == EnumType.PFANNKUCHENTEIG.getMetadata())
		{
			list.add(TextFormatting.GREEN + new TextComponentTranslation(
					"semItem.pfannkuchenteig.name").func_150254_d());
		}
		if (stack.func_77952_i() == EnumType.KARTOFFELBROTTEIG.getMetadata())
		{
			list.add(TextFormatting.GREEN + new TextComponentTranslation(
					"semItem.kartoffelbrotteig.name").func_150254_d());
		}

	}

	@Override
	public String func_77667_c(ItemStack itemstack)
	{
		// Out-of-range values fall back to the first type; e.g. 99 gives "item.hartlederbraun",
		// and every dough type gives "item.teigschuessel".
		return "item." + EnumType.byMetadata(itemstack.func_77952_i()).name;
	}

	public void func_150895_a(Item item, CreativeTabs par2CreativeTabs,
			NonNullList list)
	{
		// The loop index is used as metadata, which matches because each constant's meta equals
		// its position, 0 to 40.
		for (int i = 0; i < EnumType.values().length; ++i)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	/**
	 * Each constant pairs a metadata value with the name used for its translation key and
	 * serialized form.
	 */
	public static enum EnumType implements IStringSerializable
	{
		HARTLEDERBRAUN(0, "hartlederbraun"), HARTLEDERSCHWARZ(1,
				"hartlederschwarz"), HARTLEDERGRUEN(2,
				"hartledergruen"), HARTLEDERROT(3, "hartlederrot"), HARTLEDERBLAU(
				4, "hartlederblau"), HARTLEDERLILA(5, "hartlederlila"),

		EISENSTAUB(6, "eisenstaub"), GOLDSTAUB(7, "goldstaub"), MESSINGSTAUB(
				8, "messingstaub"), OBSIDIANSTAUB(9, "obsidianstaub"),

		KUPFERBARREN(10, "kupferbarren"), ZINNBARREN(11, "zinnbarren"), BRONZEBARREN(
				12, "bronzebarren"), ZINKBARREN(13, "zinkbarren"), MESSINGBARREN(
				14, "messingbarren"), TEUFELSEISENBARREN(15, "teufelseisenbarren"),

		WAFFELTEIG(16, "teigschuessel"), PFANNKUCHENTEIG(17,
				"teigschuessel"), KARTOFFELBROTTEIG(18, "teigschuessel"),

		MUCK(19, "muck"), KLINGEL(20, "klingel"), GLAS_LEER(21, "glasleer"), SALZ(
				22, "salz"), BROTTEIG(23, "teigschuessel"), MEHL(24, "mehl"),
		SANDGUSSFORM(25, "sandgussform"), EISENNAGEL(26, "eisennagel"), GOLDNAGEL(
				27, "goldnagel"), BRONZESTAUB(28, "bronzestaub"), ZINNSTAUB(29,
				"zinnstaub"), ZINKSTAUB(30, "zinkstaub"), KUPFERSTAUB(31,
				"kupferstaub"), TEUFELSEISENSTAUB(32, "teufelseisenstaub"), STAHLBARREN(
				33, "steelingot"), SCHWEFEL(34, "schwefel"), EISENRING(35,
				"eisenring"), KUPFERRING(36, "kupferring"), HARTLEDERHELLGRUEN(
				37, "hartlederhellgruen"), HARTLEDERWEISS(38, "hartlederweiss"), FETT(39,
						"fett"),

		SCHMIERFETTDOSE(40, "schmierfettdose");

		/**
		 * Indexed by meta and sized by the number of constants, so every meta must be below that
		 * count or the static block throws.
		 */
		private static final EnumType[] META_LOOKUP = new EnumType[values().length];
		private final int meta;
		private final String name;

		private EnumType(int meta, String name)
		{
			this.meta = meta;
			this.name = name;
		}

		public int getMetadata()
		{
			return this.meta;
		}

		public String toString()
		{
			return this.name;
		}

		/**
		 * Any value outside the array, e.g. -1 or 41, maps to HARTLEDERBRAUN rather than failing.
		 */
		public static EnumType byMetadata(int meta)
		{
			if (meta < 0 || meta >= META_LOOKUP.length)
			{
				meta = 0;
			}
			return META_LOOKUP[meta];
		}

		public String func_176610_l()
		{
			return this.name;
		}

		public String getUnlocalizedName()
		{
			return this.name;
		}

		/**
		 * Runs after all constants exist. If two constants shared a meta, the later one would take
		 * the slot.
		 */
		static
		{
			EnumType[] types = values();
			for (int i = 0; i < types.length; ++i)
			{
				EnumType type = types[i];
				META_LOOKUP[type.getMetadata()] = type;
			}
		}
	}

}
