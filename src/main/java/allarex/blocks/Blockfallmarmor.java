/*
 * A stone-like block in the magic tab that keeps its normal collision box until redstone power
 * reaches it, then drops the box while still drawn and selectable.
 */
package allarex.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import allarex.core.SEMMagie;

public class Blockfallmarmor extends Block {


	public Blockfallmarmor() {
		super(Material.field_151576_e);
		func_149647_a(SEMMagie.tabMagie);
        func_149672_a(SoundType.field_185851_d);
        this.setRegistryName("semmagie", "fallmarmor");
        this.func_149711_c(2.0F);
        this.func_149752_b(1.0F);
        this.func_149663_c("fallMarmor");
	}

	
    // while the block is powered it has no collision box, so entities fall through it like
    // through a trapdoor
    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // Power can only be read from a full World, so any other IBlockAccess gets the ordinary
        // box; any nonzero level, 1 through 15, counts as powered.
        if (worldIn instanceof World && ((World) worldIn).func_175687_A(pos) != 0) {
            return field_185506_k;
        }
        return super.func_180646_a(blockState, worldIn, pos);
    }

}
