/*
 * Defines a bed block variant registered under the sem domain with low hardness, whose bed check
 * accepts every state. Breaking it yields the shared SEMItems.sembetten item from the foot half
 * only. func_180651_a picks that item's metadata from which of the sixteen coloured bed blocks
 * this is, so each colour drops its own variant. The client pick-block also returns sembetten.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.BlockBed;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.items.SEMItems;

@SuppressWarnings("deprecation")
public class BlockSEMBett extends BlockBed {

	public BlockSEMBett(String regName) {
		super();

		func_149672_a(SoundType.field_185848_a);
		func_149711_c(0.2F);

		setRegistryName("sem", regName);
	}

	@Override
	public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, Entity player) {
		return true;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// The head half drops nothing, so breaking a two-part bed yields a single item from its
		// foot.
		return state.func_177229_b(BlockBed.field_176472_a) == BlockBed.EnumPartType.HEAD ? null : SEMItems.sembetten;
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// Blocks are compared by instance in order: the bettcyan block returns 9, and any block
		// not listed falls through to 0, the same value as bettweiss.
		if (state.func_177230_c() == SEMBlocks.bettweiss) return 0;
		else if (state.func_177230_c() == SEMBlocks.bettorange) return 1;
		else if (state.func_177230_c() == SEMBlocks.bettmagenta) return 2;
		else if (state.func_177230_c() == SEMBlocks.betthellblau) return 3;
		else if (state.func_177230_c() == SEMBlocks.bettgelb) return 4;
		else if (state.func_177230_c() == SEMBlocks.betthellgruen) return 5;
		else if (state.func_177230_c() == SEMBlocks.bettpink) return 6;
		else if (state.func_177230_c() == SEMBlocks.bettdunkelgrau) return 7;
		else if (state.func_177230_c() == SEMBlocks.betthellgrau) return 8;
		else if (state.func_177230_c() == SEMBlocks.bettcyan) return 9;
		else if (state.func_177230_c() == SEMBlocks.bettviolett) return 10;
		else if (state.func_177230_c() == SEMBlocks.bettdunkelblau) return 11;
		else if (state.func_177230_c() == SEMBlocks.bettbraun) return 12;
		else if (state.func_177230_c() == SEMBlocks.bettdunkelgruen) return 13;
		else if (state.func_177230_c() == SEMBlocks.bettschwarz) return 14;
		else if (state.func_177230_c() == SEMBlocks.bettstroh) return 15;
		return 0;
	}

	@SideOnly(Side.CLIENT)
	public Item getItem(World worldIn, BlockPos pos) {
		return SEMItems.sembetten;
	}
}
