/** Stand-in for the game's RayTraceResult: what a look or ray hit. */
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult {

    private final BlockPos blockPos;
    /** typeOfHit */
    public RayTraceResult.Type field_72313_a;
    /** sideHit */
    public EnumFacing field_178784_b;
    /** hitVec */
    public Vec3d field_72307_f;
    /** entityHit */
    public Entity field_72308_g;

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this(RayTraceResult.Type.BLOCK, hitVec, side, pos);
    }

    public RayTraceResult(RayTraceResult.Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.blockPos = pos;
        this.field_178784_b = side;
        this.field_72307_f = hitVec;
    }

    /** getBlockPos */
    public BlockPos func_178782_a() {
        return blockPos;
    }

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
