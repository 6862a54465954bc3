/*
 * Defines a machine block that stores a facing direction in its block state and backs each placed
 * block with a TileEntityLoaderMKI. The facing is chosen at placement from where the placer stands
 * and looks. It is saved to metadata as the direction index and read back by masking the low three
 * bits. Right-clicking on the server opens GUI id 0 of SEMMain for the block's coordinates.
 * Breaking the block makes the tile entity drop its buffer before the base class removes it.
 */
package briberix.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import briberix.common.SEMMain;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;

@SuppressWarnings("deprecation")
public class BlockLoaderMKI extends BlockContainer {
	/**
	 * The only state property; func_180661_e registers it, so every state of this block carries a
	 * direction.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	/**
	 * Read by func_180663_b; while it is false, breaking the block drops the tile entity's buffer.
	 */
	private static boolean keepInventory;

	public BlockLoaderMKI() {
		super(Material.field_151576_e);
		this.func_149711_c(2.0F);
		this.func_149752_b(2.0F);

		func_149663_c("loaderMKI");
		setRegistryName("sem", "loadermki");

		func_149647_a(SEMMain.tabMaschinen);
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing side, float hitX, float hitY, float hitZ) {

		// On the client world the click is reported as handled without opening anything, so only
		// the server opens the GUI.
		if (worldIn.field_72995_K) {
			return true;
		} else {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityLoaderMKI) {
				playerIn.openGui(SEMMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
			return true;
		}
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.INVISIBLE;
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Overwrites the placed state with a facing computed from the placer, using update flag 2
		// so the change is sent to clients.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, getFacingFromEntity(worldIn, pos, placer)), 2);
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand
	) {
		return func_176223_P().func_177226_a(FACING, getFacingFromEntity(world, pos, placer));
	}

	public static EnumFacing getFacing(int meta) {
		// Only the low three bits carry the direction: meta 13 gives 5 and meta 3 gives 3, while 6
		// and 7 have no direction and return null.
		int j = meta & 7;
		return j > 5 ? null : EnumFacing.func_82600_a(j);
	}

	public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn) {
		// The vertical cases apply only when the entity stands within 2 blocks of the position on
		// both X and Z; otherwise the entity's horizontal facing is used.
		if (MathHelper.func_76135_e((float)entityIn.field_70165_t - clickedBlock.func_177958_n()) < 2.0F
				&& MathHelper.func_76135_e((float)entityIn.field_70161_v - clickedBlock.func_177952_p()) < 2.0F) {
			double d0 = entityIn.field_70163_u + entityIn.func_70047_e();

			// Example: an eye level of 65.62 against a block at y 63 differs by 2.62, which is
			// above 2, so the block faces down; an eye level below the block's y gives up.
			if (d0 - clickedBlock.func_177956_o() > 2.0D) {
				return EnumFacing.DOWN;
			}

			if (clickedBlock.func_177956_o() - d0 > 0.0D) {
				return EnumFacing.UP;
			}
		}

		return entityIn.func_174811_aO();
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		if (!keepInventory) {
			TileEntity tileentity = worldIn.func_175625_s(pos);

			// The tile entity is looked up before super runs, because super removes it;
			// neighbouring comparators are then updated.
			if (tileentity instanceof TileEntityLoaderMKI) {
				((TileEntityLoaderMKI)tileentity).dropBuffer();
				worldIn.func_175666_e(pos, this);
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}

	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityLoaderMKI();
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(FACING, getFacing(meta));
	}

	public int func_176201_c(IBlockState state) {
		// Stores the direction index 0 to 5 as metadata, the inverse of getFacing.
		return state.func_177229_b(FACING).func_176745_a();
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}
}
