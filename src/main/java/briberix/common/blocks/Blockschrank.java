/*
 * Wardrobe block with one variant property whose seven values map one-to-one onto metadata 0-6.
 * That mapping is used alike for the block state, the dropped item and the creative-tab stacks.
 * Each placed block gets a fresh TileEntityschrank. A server-side right-click opens GUI 0 at the
 * block's coordinates. On removal the tile's inventory is spilled before the tile entity goes
 * away, and the block renders through its model.
 */
package briberix.common.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;
import briberix.common.tileentity.storage.TileEntityschrank;

/**
 * Wardrobe of the seven woods; the metadata is the wood. Right-click opens its inventory (GUI 0),
 * breaking it drops the contents.
 */
public class Blockschrank extends BlockContainer {

	/**
	 * Holds the wood; the metadata conversion below relies on getMetadata being the constant's
	 * ordinal.
	 */
	public static final PropertyEnum<Blockschrank.EnumType> VARIANT = PropertyEnum.func_177709_a("variant", Blockschrank.EnumType.class);

	public Blockschrank() {
		super(Material.field_151575_d);
		// New blocks default to the first wood, metadata 0.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.SCHRANK1));
		this.func_149711_c(2.5F);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149663_c("schrank");
		this.func_149647_a(SEMMain.tabDeco);
		this.setRegistryName("sem", "schrank");
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// On the client the click is only reported as handled; the GUI is opened from the server
		// side.
		if (worldIn.field_72995_K) {
			return true;
		}
		// Without a TileEntityschrank at the position nothing opens, yet the click still counts as
		// handled.
		if (worldIn.func_175625_s(pos) instanceof TileEntityschrank) {
			playerIn.openGui(SEMMain.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof TileEntityschrank) {
			// Spills every stack held by the wardrobe's inventory into the world at this position.
			InventoryHelper.func_180175_a(worldIn, pos, (TileEntityschrank) tileentity);
			worldIn.func_175666_e(pos, this);
		}
		// The super call removes the tile entity, so it comes after the drops.
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityschrank();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public int func_180651_a(IBlockState state) {
		// The dropped item keeps the wood: a SCHRANK3 block drops damage value 2.
		return state.func_177229_b(VARIANT).getMetadata();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
		// One stack per wood, damage values 0 through 6.
		for (EnumType type : EnumType.values()) {
			list.add(new ItemStack(item, 1, type.getMetadata()));
		}
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata outside 0-6 falls back to SCHRANK1; for example, meta 9 gives index 0 instead
		// of an ArrayIndexOutOfBoundsException.
		return this.func_176223_P().func_177226_a(VARIANT, EnumType.values()[meta >= 0 && meta < EnumType.values().length ? meta : 0]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(VARIANT).getMetadata();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { VARIANT });
	}

	public static enum EnumType implements IStringSerializable {
		SCHRANK1("schrank1"),
		SCHRANK2("schrank2"),
		SCHRANK3("schrank3"),
		SCHRANK4("schrank4"),
		SCHRANK5("schrank5"),
		SCHRANK6("schrank6"),
		SCHRANK7("schrank7");

		private final String name;

		private EnumType(String name) {
			this.name = name;
		}

		/**
		 * Because metadata is the ordinal, reordering or inserting constants changes the wood of
		 * blocks and items already saved.
		 */
		public int getMetadata() {
			return this.ordinal();
		}

		@Override
		public String func_176610_l() {
			// This string is the value name the variant property uses in block-state names.
			return this.name;
		}
	}
}
