/** Stand-in for the game's EnumFacing: the six directions, with their axes and offsets. */
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

import com.google.common.base.Predicate;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", EnumFacing.Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", EnumFacing.Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", EnumFacing.Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", EnumFacing.Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", EnumFacing.Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", EnumFacing.Axis.X, 1, 0, 0);

    /** VALUES */
    public static final EnumFacing[] field_82609_l = new EnumFacing[6];
    private static final EnumFacing[] HORIZONTALS = new EnumFacing[4];

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final Axis axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    static {
        for (EnumFacing f : values()) {
            field_82609_l[f.index] = f;
            if (f.horizontalIndex >= 0) {
                HORIZONTALS[f.horizontalIndex] = f;
            }
        }
    }

    /** getIndex */
    public int func_176745_a() {
        return index;
    }

    /** getHorizontalIndex */
    public int func_176736_b() {
        return horizontalIndex;
    }

    /** getOpposite */
    public EnumFacing func_176734_d() {
        return field_82609_l[opposite];
    }

    /** rotateY: clockwise seen from above */
    public EnumFacing func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /** rotateYCCW */
    public EnumFacing func_176735_f() {
        return func_176746_e().func_176734_d();
    }

    /** getFrontOffsetX */
    public int func_82601_c() {
        return offsetX;
    }

    /** getFrontOffsetY */
    public int func_96559_d() {
        return offsetY;
    }

    /** getFrontOffsetZ */
    public int func_82599_e() {
        return offsetZ;
    }

    /** getAxis */
    public Axis func_176740_k() {
        return axis;
    }

    /** getName2 */
    public String func_176742_j() {
        return name;
    }

    @Override
    public String func_176610_l() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** byName */
    public static EnumFacing func_176739_a(String name) {
        if (name == null) {
            return null;
        }
        for (EnumFacing f : values()) {
            if (f.name.equals(name.toLowerCase())) {
                return f;
            }
        }
        return null;
    }

    /** getFront: by index, wrapping */
    public static EnumFacing func_82600_a(int index) {
        return field_82609_l[Math.abs(index % field_82609_l.length)];
    }

    /** getHorizontal */
    public static EnumFacing func_176731_b(int horizontalIndex) {
        return HORIZONTALS[Math.abs(horizontalIndex % HORIZONTALS.length)];
    }

    /** fromAngle: the horizontal facing a yaw angle looks at */
    public static EnumFacing func_176733_a(double angle) {
        return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
    }

    public enum Axis implements Predicate<EnumFacing>, IStringSerializable {
        X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

        private final String name;
        private final Plane plane;

        Axis(String name, Plane plane) {
            this.name = name;
            this.plane = plane;
        }

        /** isVertical */
        public boolean func_176722_c() {
            return plane == Plane.VERTICAL;
        }

        /** isHorizontal */
        public boolean func_176720_b() {
            return plane == Plane.HORIZONTAL;
        }

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && facing.func_176740_k() == this;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        /** facings */
        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[] { NORTH, EAST, SOUTH, WEST } : new EnumFacing[] { UP, DOWN };
        }

        @Override
        public boolean apply(EnumFacing facing) {
            return facing != null && facing.func_176740_k().plane == this;
        }

        @Override
        public Iterator<EnumFacing> iterator() {
            return Arrays.asList(func_179516_a()).iterator();
        }
    }
}
