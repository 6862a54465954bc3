/*
 * Base block for machines that face one of four horizontal directions and hold a tile entity of a
 * configurable TileEntitySEM subclass, which is created by reflection. A machine can be split into
 * an on block and an off block. setState swaps between them and keeps both the facing and the tile
 * entity. Drops and picked stacks always use the off block. The static keepInventory flag links
 * setState to func_180663_b: while the flag is set, removing the old block does not scatter its
 * inventory. Right-clicking opens GUI 0 of SEMMain when the tile entity matches the configured
 * class.
 */
package briberix.common.blocks;

import java.util.Random;

import net.minecraft.block.Block;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;
import briberix.common.tileentity.TileEntitySEM;
import briberix.common.tileentity.TileEntitySEMModifiable;

public class BlockSEMMachine extends BlockContainer {

	// Horizontal facing of the machine
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	/**
	 * Block placed by setState when lit is true; it is this block unless a separate on block was
	 * given.
	 */
	protected Block stateOn;
	/**
	 * Block placed when lit is false, and the block whose item is dropped or picked.
	 */
	protected Block stateOff;
	/**
	 * Class whose no-argument constructor func_149915_a calls, and against which the interaction
	 * and removal code check the tile entity.
	 */
	private Class<? extends TileEntitySEM> tileEntityClass;
	/**
	 * Shared by every machine block and true only during the swap in setState, so the removal code
	 * then leaves the inventory in place.
	 */
	private static boolean keepInventory;

	// Applies if there are no different block states for on and off
	public BlockSEMMachine(Material material, Class<? extends TileEntitySEM> tileEntity, String name, String unlocalizedName) {
		super(material);
		this.stateOn = this;
		this.stateOff = this;
		this.tileEntityClass = tileEntity;
		this.init(name, false, unlocalizedName);
	}

	/**
	 * on and off may be null, for example when the SEMBlocks fields are not assigned yet; init
	 * then puts this block in their place.
	 */
	public BlockSEMMachine(Material material, Block on, Block off, Class<? extends TileEntitySEM> tileEntity, boolean burning, String name, String unlocalizedName) {
		super(material);
		this.stateOn = on;
		this.stateOff = off;
		this.tileEntityClass = tileEntity;
		this.init(name, burning, unlocalizedName);
	}

	private void init(String name, boolean lit, String unlocalizedName) {
		this.func_149711_c(3.5F); //setHardness -> hardness
		this.func_149752_b(10F); //setResistance -> resistance
		this.func_149672_a(SoundType.field_185851_d); // setSound SoundType.STONE -> sound private variable
		this.func_149663_c(unlocalizedName); // setUnlocalizedName
		this.func_149647_a(SEMMain.tabMaschinen); // setCreativeTab
		this.setRegistryName("sem", name); // setRegistryName

		// Only burning variants get the light value 1.0.
		if (lit) {
			this.func_149715_a(1.0F);
		}

		// Fall back to this block when no separate on/off block was given
		if (this.stateOn == null) {
			this.stateOn = this;
		}
		if (this.stateOff == null) {
			this.stateOff = this;
		}
	}

	/**
	 * Sets the real on/off pair after construction, once both blocks exist.
	 */
	public void correctStates(Block off, Block on) {
		this.stateOff = off;
		this.stateOn = on;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random par2Random, int fortune) {
		// Both variants drop the off block's item, so a lit machine never yields its on block.
		return Item.func_150898_a(this.stateOff);
	}

	// Called when the block is added to the world; adjusts the facing to the neighbouring blocks.
	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		this.setDefaultFacing(worldIn, pos, state);
	}

	/**
	 * The facing flips only if the neighbour on the facing side passes func_185913_b and the
	 * opposite neighbour does not; for example, NORTH with the north neighbour true and the south
	 * neighbour false becomes SOUTH.
	 */
	private void setDefaultFacing(World worldIn, BlockPos pos, IBlockState state) {
		if (!worldIn.field_72995_K) {
			IBlockState north = worldIn.func_180495_p(pos.func_177978_c());
			IBlockState south = worldIn.func_180495_p(pos.func_177968_d());
			IBlockState west = worldIn.func_180495_p(pos.func_177976_e());
			IBlockState east = worldIn.func_180495_p(pos.func_177974_f());
			EnumFacing enumfacing = state.func_177229_b(FACING);
			
			if (enumfacing == EnumFacing.NORTH && north.func_185913_b() && !south.func_185913_b()) {
                enumfacing = EnumFacing.SOUTH;
            }
            else if (enumfacing == EnumFacing.SOUTH && south.func_185913_b() && !north.func_185913_b()) {
                enumfacing = EnumFacing.NORTH;
            }
            else if (enumfacing == EnumFacing.WEST && west.func_185913_b() && !east.func_185913_b()) {
                enumfacing = EnumFacing.EAST;
            }
            else if (enumfacing == EnumFacing.EAST && east.func_185913_b() && !west.func_185913_b()) {
                enumfacing = EnumFacing.WEST;
            }
			worldIn.func_180501_a(pos, state.func_177226_a(FACING, enumfacing), 2); // setting a block state => pos, block state, update flag
		}
	}
	
	/**
	* Called when the block is right clicked by a player.
	*/
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (worldIn.field_72995_K) {
			return true;
		}
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// cast throws if the tile entity is not a tileEntityClass instance; the catch then skips
		// openGui and only prints the trace.
		try {
			this.tileEntityClass.cast(tileentity);
			playerIn.openGui(SEMMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

	public boolean func_149740_M(IBlockState state) {
		return true;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Skipped while setState is replacing the block, so the tile entity's items stay with it.
		if (!BlockSEMMachine.keepInventory) {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			try {
				this.tileEntityClass.cast(tileentity);
				// The main inventory is dropped first; modifiable machines also drop their
				// separate modification inventory.
				InventoryHelper.func_180175_a(worldIn, pos, (TileEntitySEM) tileentity);
				if (tileentity instanceof TileEntitySEMModifiable) {
					InventoryHelper.func_180175_a(worldIn, pos, ((TileEntitySEMModifiable) tileentity).modification);
					worldIn.func_175666_e(pos, this);
				} else {
					worldIn.func_175666_e(pos, this);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}

	/**
	* Returns a new instance of a block's tile entity class. Called on placing the block.
	*/
	public TileEntity func_149915_a(World worldIn, int meta) {
		// newInstance needs an accessible no-argument constructor; if it fails, the trace is
		// printed and no tile entity is returned.
		try {
			return this.tileEntityClass.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
			return null;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// The facing comes from the placer's func_174811_aO, turned through func_176734_d.
		return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack par6ItemStack) {
		// Sets the facing again in the world with the same rule, then copies a custom stack name
		// onto the tile entity.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 2);
		if (par6ItemStack.func_82837_s()) {
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntitySEM) {
				((TileEntitySEM) tileentity).setCustomName(par6ItemStack.func_82833_r());
			}
		}
	}

	@Override
	public int func_180641_l(IBlockState blockState, World worldIn, BlockPos pos) {
		if (worldIn.func_175625_s(pos) != null) {
			if (((TileEntitySEM) worldIn.func_175625_s(pos)).isSlotUsed(2)) {
				// The value is based on the count in slot 2, divided by 4 with integer division,
				// minus 1, with a floor of 1: count 64 gives 15, count 10 gives 1, and count 3
				// gives -1, which is raised to 1. An empty slot 2 or no tile entity gives 0.
				int tmp = Math.round(((TileEntitySEM) worldIn.func_175625_s(pos)).getSlot(2).func_190916_E() / 4) - 1;
				if (tmp <= 0) {
					tmp = 1;
				}
				return tmp;
			} else {
				return 0;
			}
		} else {
			return 0;
		}
	}

	/**
	* Item stack given when the block is picked; always the off block.
	*/
	@SideOnly(Side.CLIENT)
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
		return new ItemStack(Item.func_150898_a(this.stateOff));
	}
	
	/**
	 * Renders the block with its model.
	 */
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	// State from metadata
	public IBlockState func_176203_a(int meta) {
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

		// Only horizontal facings are allowed; vertical values fall back to north.
		if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
			enumfacing = EnumFacing.NORTH;
		}
		return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}

	// Metadata from state
	@Override
	public int func_176201_c(IBlockState state) {
		// Inverse of func_176203_a; only horizontal facings are stored, so the round trip keeps
		// the facing.
		return state.func_177229_b(FACING).func_176745_a();
	}

	/**
	 * Creates the block state container holding the facing property.
	 */
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { FACING });
	}

	public void setState(boolean lit, World worldIn, BlockPos pos) {
		// The state and the tile entity are read before the swap, because setting the new block
		// replaces both.
		IBlockState blockstate = worldIn.func_180495_p(pos);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// Without this flag, replacing the block would run the removal path and drop the machine's
		// items.
		BlockSEMMachine.keepInventory = true;
		if (lit) {
			// The new block keeps the old facing, and only the block changes between on and off.
			worldIn.func_180501_a(pos, this.stateOn.func_176223_P().func_177226_a(FACING, blockstate.func_177229_b(FACING)), 3);
		} else {
			worldIn.func_180501_a(pos, this.stateOff.func_176223_P().func_177226_a(FACING, blockstate.func_177229_b(FACING)), 3);
		}
		BlockSEMMachine.keepInventory = false;
		// The saved tile entity is passed to func_145829_t and set back at pos, so the same
		// inventory and progress continue in the new block.
		if (tileentity != null) {
			tileentity.func_145829_t();
			worldIn.func_175690_a(pos, tileentity);
		}
	}
	
}
