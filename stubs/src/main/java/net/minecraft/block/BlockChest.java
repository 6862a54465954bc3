/** Stand-in for the game's BlockChest: a chest that holds 27 stacks. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Unlike the game's chest, which is drawn as an animated entity block, this stub keeps the
 * invisible render type it inherits.
 */
public class BlockChest extends BlockContainer {

    public BlockChest() {
        super(Material.field_151575_d);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, BlockHorizontal.field_185512_D);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityChest();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing f = EnumFacing.func_82600_a(meta);
        return func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, f.func_176740_k() == EnumFacing.Axis.Y ? EnumFacing.NORTH : f);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BlockHorizontal.field_185512_D).func_176745_a();
    }
}
