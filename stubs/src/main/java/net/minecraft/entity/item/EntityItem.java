/** Stand-in for the game's EntityItem: a stack lying in the world. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Never moves, merges or despawns; it dies only when its stack empties.
 */
public class EntityItem extends Entity {

    private ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70107_b(x, y, z);
        this.item = stack;
        this.field_70131_O = 0.25F;
    }

    /** getEntityItem */
    public ItemStack func_92059_d() {
        return item;
    }

    /** setEntityItemStack */
    public void func_92058_a(ItemStack stack) {
        this.item = stack;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (item.func_190926_b()) {
            func_70106_y();
        }
    }
}
