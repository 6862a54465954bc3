/** Stand-in for the game's EntityMob. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * Lacks the game's melee attack code.
 */
public abstract class EntityMob extends EntityCreature {

    public EntityMob(World world) {
        super(world);
    }
}
