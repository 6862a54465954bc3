/*
 * Defines a pipe block backed by a TileEntityPipeSpeed, with a shared box smaller than a full
 * block returned by both of its box methods. Placing it with a custom-named stack sets the pipe's
 * sign text on the server. Right-clicking with the item at Items.field_151100_aR, the hammer or
 * the item at Items.field_151057_cb sets the colour, the sign direction or the sign text. Sign
 * text is limited to two characters, and a longer name only triggers a red chat message. Breaking
 * the block drops the pipe's stored item and its inventory before the base class removes the tile
 * entity.
 */
package briberix.common.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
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
import briberix.common.items.SEMItems;
import briberix.common.tileentity.transport.ColorManager;
import briberix.common.tileentity.transport.TileEntityPipe;
import briberix.common.tileentity.transport.TileEntityPipeSpeed;

@SuppressWarnings("deprecation")
public class BlockPipeSpeed extends BlockContainer {
	/**
	 * A single unrotated box spanning about 0.1625 to 0.875 on each axis; both box methods return
	 * this same instance.
	 */
	private AxisAlignedBB bound = new AxisAlignedBB(0.16249999403953552, 0.16249999403953552, 0.16249999403953552, 0.875, 0.875, 0.875);

	public BlockPipeSpeed() {
		super(Material.field_151573_f);
		func_149647_a(SEMMain.tabMaschinen);

		func_149711_c(3.0F);
		func_149672_a(SoundType.field_185851_d);
		func_149752_b(15.0F);

		func_149663_c("pipeSpeed");
		setRegistryName("sem", "rohrtempo");
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return bound;
	}

	@Nullable
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return bound;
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
	public void func_180633_a(World world, BlockPos position, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		super.func_180633_a(world, position, state, placer, stack);

		// Only a stack with a custom name changes anything: a name "AB" is stored as the sign
		// text, while "ABC" only sends the message to a player placer.
		if (stack.func_82837_s()) {
			String schildName = stack.func_82833_r();
			if (schildName.length() > 2) {
				if (placer instanceof EntityPlayer) {
					((EntityPlayer)placer).func_145747_a(new TextComponentString(TextFormatting.RED + "Der Name darf nicht laenger als 2 Zeichen sein."));
				}
			} else {
				// Cast to the base pipe type, and a missing tile entity is skipped.
				TileEntityPipe pipe = (TileEntityPipe) world.func_175625_s(position);
				if (pipe != null) {
					pipe.setSchild(schildName);
				}
			}
		}
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX,
			float hitY, float hitZ) {
		// All changes happen on the server; on the client the method returns false.
		if (!world.field_72995_K) {
			if (player.func_184614_ca() != null) {
				if (player.func_184614_ca().func_77973_b() == Items.field_151100_aR) {
					// ColorManager reads the colour from the held stack.
					ColorManager.Color color = ColorManager.getColorFromStack(player.func_184614_ca());

					TileEntityPipeSpeed pipe = (TileEntityPipeSpeed) world.func_175625_s(pos);

					if (pipe != null) {
						// The colourless value clears the stored colour instead of being stored.
						if (color == ColorManager.Color.FARBLOS) {
							pipe.resetFarbe();
						} else {
							pipe.setFarbe(color);
						}

						// Side faces store the opposite direction, while top and bottom keep the
						// clicked side: clicking the north face gives south, and clicking the top
						// gives up.
						if (side != EnumFacing.UP && side != EnumFacing.DOWN) {
							pipe.setSignDirection(side.func_176734_d());
						} else {
							pipe.setSignDirection(side);
						}
					}
					// Returns true once the held item matches, even when no tile entity was found.
					return true;
				} else if (player.func_184614_ca().func_77973_b() == SEMItems.hammer) {
					TileEntityPipeSpeed pipe = (TileEntityPipeSpeed) world.func_175625_s(pos);
					if (pipe != null) {
						if (side != EnumFacing.UP && side != EnumFacing.DOWN) {
							pipe.setSignDirection(side.func_176734_d());
						} else {
							pipe.setSignDirection(side);
						}
					}
				} else if (player.func_184614_ca().func_77973_b() == Items.field_151057_cb) {
					TileEntityPipeSpeed pipe = (TileEntityPipeSpeed) world.func_175625_s(pos);
					// A named item stores its name as the sign text, while an unnamed one clears
					// it; both then set the direction as the other branches do.
					if (player.func_184614_ca().func_82837_s()) {
						String schildName = player.func_184614_ca().func_82833_r();
						// An overlong name leaves the pipe unchanged.
						if (schildName.length() > 2) {
							player.func_145747_a(new TextComponentString(TextFormatting.RED + "Der Name darf nicht laenger als 2 Zeichen sein."));
							return true;
						}
						if (pipe != null) {
							pipe.setSchild(schildName);
							if (side != EnumFacing.UP && side != EnumFacing.DOWN) {
								pipe.setSignDirection(side.func_176734_d());
							} else {
								pipe.setSignDirection(side);
							}
							return true;
						}
					} else {
						if (pipe != null) {
							pipe.resetSchild();
							if (side != EnumFacing.UP && side != EnumFacing.DOWN) {
								pipe.setSignDirection(side.func_176734_d());
							} else {
								pipe.setSignDirection(side);
							}
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityPipeSpeed();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockState) {
		// Drops are spawned only on the server.
		if (!world.field_72995_K) {
			TileEntityPipeSpeed pipe = (TileEntityPipeSpeed) world.func_175625_s(pos);
			if (pipe != null) {
				// The stored item is dropped separately from pipeInv, and both are dropped before
				// super, which removes the tile entity.
				if (pipe.storedItem != null) {
					func_180635_a(world, pos, pipe.storedItem);
				}
				pipe.pipeInv.dropItems(world, pos);
			}
		}
		super.func_180663_b(world, pos, blockState);
	}
}
