/*
 * Defines the iron chest block and its TileEntityeisenkiste. A server-side right-click asks the
 * tile entity's canOpen about the clicking player, then either opens GUI 0 or sends a red locked
 * message. Removal spills the inventory before the superclass runs. The state holds only a
 * horizontal FACING set at placement to face the placer, its metadata is the facing index, and its
 * box is smaller than a full block.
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import briberix.common.SEMMain;
import briberix.common.tileentity.storage.TileEntityeisenkiste;

/**
 * Iron chest that a key can lock (see Itemschluessel); a locked chest opens only for those its tile
 * entity allows. It is drawn by its tile entity renderer and faces the player who placed it.
 */
@SuppressWarnings("deprecation")
public class Blockeisenkiste extends BlockContainer {

	/**
	 * Horizontal only, so func_176203_a must remap vertical metadata.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	/**
	 * Insets the box by 1/16 of a block on all four sides and stops at 14/16 of the height: 0.0625
	 * to 0.9375 across and 0 to 0.875 up.
	 */
	private static final AxisAlignedBB KISTE_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.875D, 0.9375D);

	public Blockeisenkiste() {
		super(Material.field_151573_f);
		// NORTH stays the default until placement sets the facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149663_c("eisenkiste");
		this.func_149647_a(SEMMain.tabDeco);
		this.setRegistryName("sem", "eisenkiste");
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The client only reports the click as handled; the check and the GUI run on the server.
		if (worldIn.field_72995_K) {
			return true;
		}
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof TileEntityeisenkiste) {
			// Both outcomes fall through to return true, so the click is consumed whether or not
			// the chest opens.
			if (((TileEntityeisenkiste) tileentity).canOpen(playerIn)) {
				playerIn.openGui(SEMMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			} else {
				// Sent only from the server branch, so the player sees the message once per click.
				playerIn.func_145747_a(new TextComponentString(TextFormatting.RED + "This chest is locked."));
			}
		}
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof TileEntityeisenkiste) {
			// Spills every stack at pos and notifies neighbours, while the tile entity still
			// exists.
			InventoryHelper.func_180175_a(worldIn, pos, (TileEntityeisenkiste) tileentity);
			worldIn.func_175666_e(pos, this);
		}
		// The super call removes the tile entity, so it comes after the drops.
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityeisenkiste();
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// func_176734_d takes the opposite direction, so a player looking north places a chest
		// whose front faces south, towards them.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Writes the same opposite facing again with flag 2, so clients get it without a neighbour
		// update.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The same box is returned for every state and facing.
		return KISTE_AABB;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// ENTITYBLOCK_ANIMATED leaves drawing to the tile entity renderer instead of a block
		// model.
		return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Vertical indices 0 and 1 cannot be stored in FACING and become NORTH; for example meta 1
		// gives NORTH and meta 3 gives SOUTH.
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
