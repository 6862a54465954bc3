/** Stand-in for the game's EntityAnimal. */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * Extends EntityCreature directly, without the game's breeding.
 */
public abstract class EntityAnimal extends EntityCreature {

    public EntityAnimal(World world) {
        super(world);
    }
}
