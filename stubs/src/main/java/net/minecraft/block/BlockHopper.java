/** Stand-in for the game's BlockHopper: faces down or to a side and pushes its items there. */
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockHopper extends BlockContainer {

    /** FACING */
    public static final PropertyDirection field_176430_a = PropertyDirection.func_177712_a("facing", new Predicate<EnumFacing>() {
        @Override
        public boolean apply(EnumFacing f) {
            return f != EnumFacing.UP;
        }
    });

    public BlockHopper() {
        super(Material.field_151573_f);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176430_a, EnumFacing.DOWN));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176430_a);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityHopper();
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing f = EnumFacing.func_82600_a(meta & 7);
        return func_176223_P().func_177226_a(field_176430_a, f == EnumFacing.UP ? EnumFacing.DOWN : f);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // The game also stores an enabled flag, setting bit 8 when the hopper is disabled. This
        // stub has no such property, so bit 8 is never written and is masked off on read.
        return state.func_177229_b(field_176430_a).func_176745_a();
    }
}
