/*
 * Defines the steam engine block, which holds a TileEntitySteamEngine and keeps only a horizontal
 * FACING in its state. Placement reads the placer's horizontal facing twice: getStateForPlacement
 * picks the state, and func_180633_a writes it again and copies a named item's name onto the tile
 * entity. A right-click opens GUI 0 from the server side, and removal spills the tile entity's
 * inventory before the superclass runs. Metadata is the facing index, with vertical values turned
 * into NORTH.
 */
package briberix.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberix.common.SEMMain;
import briberix.common.tileentity.steam.TileEntitySteamEngine;

/**
 * Steam engine drawn by its tile entity renderer. Its horizontal facing is the side that gives off
 * energy, so it points the way the placing player looks.
 */
@SuppressWarnings("deprecation")
public class BlockSteamEngine extends BlockContainer {

	/**
	 * Limited to the four horizontal directions, which is why func_176203_a must remap vertical
	 * metadata.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	public BlockSteamEngine() {
		super(Material.field_151573_f);
		// NORTH is the default state until placement sets the real facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149663_c("steamEngine");
		this.func_149647_a(SEMMain.tabMaschinen);
		this.setRegistryName("sem", "steamengine");
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// On the client the click counts as handled and does nothing else; the GUI opens from the
		// server call.
		if (worldIn.field_72995_K) {
			return true;
		}
		// The type check keeps openGui from running when the tile entity at pos is missing or of
		// another class.
		if (worldIn.func_175625_s(pos) instanceof TileEntitySteamEngine) {
			playerIn.openGui(SEMMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof TileEntitySteamEngine) {
			// Spills every stack of the engine's inventory at pos, then notifies neighbours of the
			// change.
			InventoryHelper.func_180175_a(worldIn, pos, (TileEntitySteamEngine) tileentity);
			worldIn.func_175666_e(pos, this);
		}
		// The super call removes the tile entity, so it comes after the drops.
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntitySteamEngine();
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// The engine faces the way the placer looks, unlike the iron chest, which takes the
		// opposite direction.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Flag 2 sends the facing to clients without a neighbour update.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()), 2);
		// Only a named item passes its name on; otherwise customName keeps the new tile entity's
		// value.
		if (stack.func_82837_s()) {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntitySteamEngine) {
				((TileEntitySteamEngine) tileentity).customName = stack.func_82833_r();
			}
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		// Returns false here and in func_149686_d, so the block is not treated as a solid full
		// cube.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// No block model is drawn for any state.
		return EnumBlockRenderType.INVISIBLE;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata uses EnumFacing indices; 0 and 1 are vertical, which FACING cannot hold, so
		// they become NORTH. Example: meta 5 gives EAST, meta 0 gives NORTH.
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);
		if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
			enumfacing = EnumFacing.NORTH;
		}
		return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Stores an index from 2 to 5, which func_176203_a turns back into the same direction.
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
}
