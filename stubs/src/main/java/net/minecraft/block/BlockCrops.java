/** Stand-in for the game's BlockCrops: a plant that ages from 0 to 7. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockCrops extends BlockBush {

    /** AGE */
    public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

    protected BlockCrops() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176488_a, 0));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176488_a);
    }

    @Override
    protected boolean func_185514_i(IBlockState state) {
        return state.func_177230_c() == Blocks.field_150458_ak;
    }

    /** getMaxAge */
    public int func_185526_g() {
        return 7;
    }

    /** isMaxAge */
    public boolean func_185525_y(IBlockState state) {
        return state.func_177229_b(field_176488_a) >= func_185526_g();
    }

    /** A random tick ages the crop by one. */
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(world, pos, state, rand);
        IBlockState now = world.func_180495_p(pos);
        // The game grows a crop only at light 9 or more, and then only by a chance tied to nearby
        // farmland. This stub adds one age on every random tick, so age 6 goes to 7 and age 7
        // stays.
        if (now.func_177230_c() == this && !func_185525_y(now)) {
            world.func_180501_a(pos, now.func_177226_a(field_176488_a, now.func_177229_b(field_176488_a) + 1), 2);
        }
    }

    /** grow: what bone meal does */
    public void func_176487_g(World world, BlockPos pos, IBlockState state) {
        int age = Math.min(state.func_177229_b(field_176488_a) + MathHelper.func_76136_a(world.field_73012_v, 2, 5), func_185526_g());
        world.func_180501_a(pos, state.func_177226_a(field_176488_a, age), 2);
    }

    /** getSeed */
    protected Item func_149866_i() {
        return Items.field_151014_N;
    }

    /** getCrop */
    protected Item func_149865_P() {
        return Items.field_151015_O;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return func_185525_y(state) ? func_149865_P() : func_149866_i();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176488_a, meta & 7);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176488_a);
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Crop;
    }
}
