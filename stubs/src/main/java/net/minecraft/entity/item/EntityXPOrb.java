/** Stand-in for the game's EntityXPOrb: an orb worth some experience. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {

    /** xpValue */
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        func_70107_b(x, y, z);
        this.field_70530_e = value;
    }

    /** getXPSplit: the largest orb size that fits in the amount */
    public static int func_70527_a(int amount) {
        int[] sizes = { 2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1 };
        for (int size : sizes) {
            if (amount >= size) {
                return size;
            }
        }
        return 1;
    }

    /** getXpValue */
    public int func_70526_d() {
        return field_70530_e;
    }
}
