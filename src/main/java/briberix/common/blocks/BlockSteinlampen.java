/*
 * Defines the stone lamp block, constructed twice with the an flag deciding which instance is
 * which. The lit instance gets light level 1.0 and a creative tab; the dark one gets neither.
 * Clicks, drops and pick-block all reach the other instance through SEMBlocks.steinLampenAn and
 * steinLampenAus, so both must be set before a lamp is used.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberix.common.SEMMain;

/**
 * Stone and metal lamps; the same class makes the lit and the dark block, and right-clicking swaps them.
 */
public class BlockSteinlampen extends BlockSEMVarianten<BlockSteinlampen.EnumType> {

	public static final PropertyEnum<BlockSteinlampen.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", BlockSteinlampen.EnumType.class);

	/**
	 * True for the lit instance; chooses which SEMBlocks lamp a click switches to.
	 */
	private final boolean an;

	public BlockSteinlampen(boolean on, String regName) {
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(1.5F);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149663_c("steinLampen");
		this.setRegistryName("sem", regName);
		this.an = on;
		// Only the lit lamp gives light and appears in a creative tab; a dark lamp only comes from
		// clicking a placed one.
		if (on) {
			this.func_149715_a(1.0F);
			this.func_149647_a(SEMMain.tabDeco);
		}
	}

	/**
	 * Right-click switches between the lit and the dark block, keeping the variant.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The swap runs on the server only; flag 3 updates neighbours and clients, and both sides
		// return true so the click counts as used.
		if (!worldIn.field_72995_K) {
			Block other = this.an ? SEMBlocks.steinLampenAus : SEMBlocks.steinLampenAn;
			// Carries VARIANT over, so a dark marble lamp becomes a lit marble lamp.
			worldIn.func_180501_a(pos, other.func_176223_P().func_177226_a(VARIANT, state.func_177229_b(VARIANT)), 3);
		}
		return true;
	}

	/**
	 * A dark lamp drops the lit one, which is the lamp the recipes make.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(SEMBlocks.steinLampenAn);
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		// Metadata comes from the variant, so pick-block on a dark SANDSTEINLAMPE gives the lit
		// lamp with damage 3.
		return new ItemStack(SEMBlocks.steinLampenAn, 1, state.func_177229_b(VARIANT).getMetadata());
	}

	@Override
	protected PropertyEnum<BlockSteinlampen.EnumType> getVariant() {
		return VARIANT;
	}

	/**
	 * Ordinal is the metadata for both lamp instances, COBBLELAMPE 0 to DUNKLESTEINLAMPE 4.
	 */
	public static enum EnumType implements IStringSerializable {
		COBBLELAMPE("cobblelampe"),
		EISENLAMPE("eisenlampe"),
		MARMORLAMPE("marmorlampe"),
		SANDSTEINLAMPE("sandsteinlampe"),
		DUNKLESTEINLAMPE("dunklesteinlampe");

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
