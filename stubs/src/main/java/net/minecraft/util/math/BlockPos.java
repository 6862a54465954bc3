/** Stand-in for the game's BlockPos: a block position with its neighbours. */
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {

    /** ORIGIN */
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    private static final int BITS_X = 26;
    private static final int BITS_Y = 12;
    private static final int SHIFT_Y = BITS_X;
    private static final int SHIFT_X = BITS_X + BITS_Y;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public BlockPos(Vec3d vec) {
        this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
    }

    public BlockPos(Vec3i v) {
        this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    /** add */
    public BlockPos func_177982_a(int x, int y, int z) {
        return x == 0 && y == 0 && z == 0 ? this : new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    /** add */
    public BlockPos func_177963_a(double x, double y, double z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    /** add */
    public BlockPos func_177971_a(Vec3i v) {
        return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    /** subtract */
    public BlockPos func_177973_b(Vec3i v) {
        return func_177982_a(-v.func_177958_n(), -v.func_177956_o(), -v.func_177952_p());
    }

    /** offset */
    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177967_a(facing, 1);
    }

    /** offset by n */
    public BlockPos func_177967_a(EnumFacing facing, int n) {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }

    /** up */
    public BlockPos func_177984_a() {
        return func_177972_a(EnumFacing.UP);
    }

    /** up by n */
    public BlockPos func_177981_b(int n) {
        return func_177967_a(EnumFacing.UP, n);
    }

    /** down */
    public BlockPos func_177977_b() {
        return func_177972_a(EnumFacing.DOWN);
    }

    /** down by n */
    public BlockPos func_177979_c(int n) {
        return func_177967_a(EnumFacing.DOWN, n);
    }

    /** north */
    public BlockPos func_177978_c() {
        return func_177972_a(EnumFacing.NORTH);
    }

    /** north by n */
    public BlockPos func_177964_d(int n) {
        return func_177967_a(EnumFacing.NORTH, n);
    }

    /** south */
    public BlockPos func_177968_d() {
        return func_177972_a(EnumFacing.SOUTH);
    }

    /** south by n */
    public BlockPos func_177970_e(int n) {
        return func_177967_a(EnumFacing.SOUTH, n);
    }

    /** west */
    public BlockPos func_177976_e() {
        return func_177972_a(EnumFacing.WEST);
    }

    /** west by n */
    public BlockPos func_177985_f(int n) {
        return func_177967_a(EnumFacing.WEST, n);
    }

    /** east */
    public BlockPos func_177974_f() {
        return func_177972_a(EnumFacing.EAST);
    }

    /** east by n */
    public BlockPos func_177965_g(int n) {
        return func_177967_a(EnumFacing.EAST, n);
    }

    /** toImmutable */
    public BlockPos func_185334_h() {
        return this;
    }

    /** toLong */
    public long func_177986_g() {
        return ((long) func_177958_n() & ((1L << BITS_X) - 1)) << SHIFT_X | ((long) func_177956_o() & ((1L << BITS_Y) - 1)) << SHIFT_Y
                | ((long) func_177952_p() & ((1L << BITS_X) - 1));
    }

    /** fromLong */
    public static BlockPos func_177969_a(long packed) {
        int x = (int) (packed << (64 - SHIFT_X - BITS_X) >> (64 - BITS_X));
        int y = (int) (packed << (64 - SHIFT_Y - BITS_Y) >> (64 - BITS_Y));
        int z = (int) (packed << (64 - BITS_X) >> (64 - BITS_X));
        return new BlockPos(x, y, z);
    }
}
