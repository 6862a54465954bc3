/** Stand-in for the game's Vec3i: an immutable integer position. */
package net.minecraft.util.math;

public class Vec3i implements Comparable<Vec3i> {

    public static final Vec3i field_177959_e = new Vec3i(0, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3i(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    /** getX */
    public int func_177958_n() {
        return x;
    }

    /** getY */
    public int func_177956_o() {
        return y;
    }

    /** getZ */
    public int func_177952_p() {
        return z;
    }

    /** distanceSq */
    public double func_177954_c(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceSq */
    public double func_177951_i(Vec3i other) {
        return func_177954_c(other.x, other.y, other.z);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vec3i)) {
            return false;
        }
        Vec3i v = (Vec3i) o;
        return v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vec3i o) {
        if (y != o.y) {
            return y - o.y;
        }
        if (z != o.z) {
            return z - o.z;
        }
        return x - o.x;
    }

    @Override
    public String toString() {
        // Prints as [x=1, y=2, z=3]; the game builds this string with Guava's toStringHelper,
        // giving the class name and braces, such as BlockPos{x=1, y=2, z=3}.
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}
