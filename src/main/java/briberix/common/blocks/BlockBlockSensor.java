/*
 * A machine block that faces one of six directions and comes as a powered and an unpowered
 * instance, told apart only by the constructor flag and registry name. The powered instance gives
 * a weak redstone signal of 15. A server-side right click opens GUI 0 when a TileEntityBlockSensor
 * is present. updateState swaps between the two instances in place and keeps the facing and the
 * tile entity. It does this by setting the shared static keepInventory flag, so func_180663_b
 * skips its tile-entity handling during the swap.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;
import briberix.common.tileentity.rest.TileEntityBlockSensor;

public class BlockBlockSensor extends BlockContainer {
	/**
	 * Created with no filter, so all six directions are allowed; the facing index 0–5 is the only
	 * thing stored in metadata.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	/**
	 * Static, so it is shared by every instance; it is true only inside updateState, while the
	 * block at a position is being replaced.
	 */
	private static boolean keepInventory;
	/**
	 * Fixed at construction; it picks both the registry name and the signal strength.
	 */
	private boolean hasPower = false;

	public BlockBlockSensor(boolean shouldPower) {
		super(Material.field_76233_E);
		// New states face north until placement sets the facing.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(0.5F);
		this.func_149647_a(SEMMain.tabMaschinen);
		this.hasPower = shouldPower;
		// Hardness ends at 3.5, because this later call replaces the 0.5 set above.
		this.func_149711_c(3.5F);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149663_c("blocksensor");
		// Two registry names let the powered and unpowered instances be registered side by side.
		if(hasPower) this.setRegistryName("sem", "blocksensoran");
		else this.setRegistryName("sem", "blocksensoraus");
	}

	/**
	 * Both instances report that they give power; the unpowered one then supplies strength 0.
	 */
	public boolean func_149744_f(IBlockState state){
		return true;
	}

	/**
	 * The strength ignores the side and the facing, so every neighbour sees 15 from the powered
	 * instance and 0 from the other.
	 */
	public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side){
		if(hasPower) return 15;
		else return 0;
	}

	/**
	 * Both instances pick as the unpowered sensor's item, so a player never gets the powered
	 * variant as an item.
	 */
	@SideOnly(Side.CLIENT)
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state){
		return new ItemStack(Item.func_150898_a(SEMBlocks.blockSensorAus));
	}

	public EnumBlockRenderType func_149645_b(IBlockState state){
		return EnumBlockRenderType.MODEL;
	}

	/**
	 * On the client it returns true with no action, which leaves the GUI to the server. On the
	 * server it opens GUI 0 only when the tile entity is a sensor, and it still consumes the click
	 * when none is there.
	 */
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
		if(worldIn.field_72995_K) return true;
		else {
			TileEntity tileentity = worldIn.func_175625_s(pos);

			if(tileentity instanceof TileEntityBlockSensor) {
				playerIn.openGui(SEMMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
			return true;
		}
	}

	/**
	 * Called after the block has been placed; turns it to face the placer.
	 */
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Flag 2 sends the new facing to clients without a neighbour update.
		worldIn.func_180501_a(pos, state.func_177226_a(FACING, getFacingFromEntity(worldIn, pos, placer)), 2);
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
	{
		return this.func_176223_P().func_177226_a(FACING, getFacingFromEntity(world, pos, placer));
	}

	/**
	 * Only the low three bits are read: meta 9 gives 9 & 7 = 1, which is index 1. Indexes 6 and 7
	 * give null.
	 */
	public static EnumFacing getFacing(int meta)
	{
		int facingIndex = meta & 7;
		return facingIndex > 5 ? null : EnumFacing.func_82600_a(facingIndex);
	}

	/**
	 * The vertical faces need the entity within 2 blocks of the block's corner on both x and z,
	 * each tested strictly. For example, eye height 1.62 at y 64 gives an eye at 65.62. A block at
	 * y 63 then gives 2.62 > 2, so UP. A block at y 66 gives 0.38 > 0, so DOWN. Otherwise the
	 * result is the opposite of the entity's horizontal facing.
	 */
	public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn)
	{
		if (MathHelper.func_76135_e((float) entityIn.field_70165_t - clickedBlock.func_177958_n()) < 2.0F && MathHelper.func_76135_e((float) entityIn.field_70161_v - clickedBlock.func_177952_p()) < 2.0F)
		{
			double d0 = entityIn.field_70163_u + entityIn.func_70047_e();

			if (d0 - clickedBlock.func_177956_o() > 2.0D)
				return EnumFacing.UP;

			if (clickedBlock.func_177956_o() - d0 > 0.0D)
				return EnumFacing.DOWN;
		}
		return entityIn.func_174811_aO().func_176734_d();
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// During an updateState swap this is skipped, so replacing the block does not run the
		// tile-entity handling.
		if (!keepInventory)
		{
			TileEntity tileentity = worldIn.func_175625_s(pos);
			if (tileentity instanceof TileEntityBlockSensor) worldIn.func_175666_e(pos, this);
		}

		// The superclass call runs in every case, including during a swap.
		super.func_180663_b(worldIn, pos, state);
	}

	public IBlockState func_176203_a(int meta){
		// The facing is decoded through getFacing, the counterpart of the index written by
		// func_176201_c.
		return this.func_176223_P().func_177226_a(FACING, getFacing(meta));
	}

	public int func_176201_c(IBlockState state){
		// Only the facing index is stored, and getFacing reads it back through the same 0–7 mask.
		return state.func_177229_b(FACING).func_176745_a();
	}

	protected BlockStateContainer func_180661_e(){
		// Only FACING lives in the state; the powered or unpowered status lives in which block
		// instance is placed.
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
	/**
	 * Ändert den Zustand und den Stil des Blockes
	 */
	public static void updateState(boolean active, World worldIn, BlockPos pos)
	{
		// The state and tile entity are read before the swap, because replacing the block removes
		// the tile entity at pos.
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		TileEntity tileentity = worldIn.func_175625_s(pos);
		// Must be set before the setBlockState calls so that the old block's func_180663_b sees
		// it, and cleared afterwards so that normal breaking works again.
		keepInventory = true;

		if (active)
		{
			// The facing is copied from the old state; flag 3 notifies neighbours and sends the
			// change to clients.
			worldIn.func_180501_a(pos, SEMBlocks.blockSensorAn.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
			worldIn.func_180501_a(pos, SEMBlocks.blockSensorAn.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
		}
		else
		{
			worldIn.func_180501_a(pos, SEMBlocks.blockSensorAus.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
			worldIn.func_180501_a(pos, SEMBlocks.blockSensorAus.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
		}

		keepInventory = false;

		// The same tile-entity object is validated and put back, so its data survives the change
		// of block instance.
		if (tileentity != null)
		{
			tileentity.func_145829_t();
			worldIn.func_175690_a(pos, tileentity);
		}
	}

	public TileEntity func_149915_a(World worldIn, int meta){
		// Every placement gets a new sensor tile entity whatever the meta.
		return new TileEntityBlockSensor();
	}

}
