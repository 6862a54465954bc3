/** Stand-in for the game's IBlockState: a block with values for its properties; the block answers for it. */
package net.minecraft.block.state;

import java.util.Collection;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Holds only part of the game's IBlockState methods.
 */
public interface IBlockState {

    /** getBlock */
    Block func_177230_c();

    /** getPropertyKeys */
    Collection<IProperty<?>> func_177227_a();

    /** getValue */
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    /** withProperty */
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    /** getProperties */
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

    /** getMaterial */
    Material func_185904_a();

    /** isFullBlock */
    boolean func_185913_b();

    /** isFullCube */
    boolean func_185917_h();

    /** isOpaqueCube */
    boolean func_185914_p();

    /** isNormalCube */
    boolean func_185915_l();

    /** getBlockHardness */
    float func_185887_b(World world, BlockPos pos);

    /** getBoundingBox */
    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);

    /** getActualState */
    IBlockState func_185899_b(IBlockAccess world, BlockPos pos);

    /** canProvidePower */
    boolean func_185897_m();

    /** getWeakPower */
    int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side);

    /** Forge: whether the side is a full solid face */
    boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);

    /** getStrongPower */
    int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side);
}
