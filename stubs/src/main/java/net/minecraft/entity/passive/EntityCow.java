/** Stand-in for the game's EntityCow. */
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {

    public EntityCow(World world) {
        super(world);
        this.field_70131_O = 1.4F;
    }
}
