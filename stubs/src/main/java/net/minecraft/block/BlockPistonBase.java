/** Stand-in for the game's BlockPistonBase: a piston's facing and whether it is extended (pistons do not push here). */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public class BlockPistonBase extends Block {

    /** FACING */
    public static final PropertyDirection field_176387_N = PropertyDirection.func_177714_a("facing");
    /** EXTENDED */
    public static final PropertyBool field_176320_b = PropertyBool.func_177716_a("extended");

    private final boolean isSticky;

    public BlockPistonBase(boolean isSticky) {
        // The game's piston also sets stone sounds and a hardness of 0.5 in its constructor; this
        // stub sets neither.
        super(Material.field_76233_E);
        this.isSticky = isSticky;
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.NORTH).func_177226_a(field_176320_b, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176387_N, field_176320_b);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_176320_b, (meta & 8) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176387_N).func_176745_a() | (state.func_177229_b(field_176320_b) ? 8 : 0);
    }
}
