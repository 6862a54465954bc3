/** Stand-in for the game's EntityAIHurtByTarget: targets whoever last hurt the mob. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Ignores the help flag and excluded types; the game alerts nearby mobs.
 */
public class EntityAIHurtByTarget extends EntityAITarget {

    private final boolean entityCallsForHelp;
    private final Class<?>[] excludedReinforcementTypes;

    public EntityAIHurtByTarget(EntityCreature owner, boolean entityCallsForHelp, Class<?>... excluded) {
        super(owner, true);
        this.entityCallsForHelp = entityCallsForHelp;
        this.excludedReinforcementTypes = excluded;
    }

    @Override
    public boolean func_75250_a() {
        return field_75299_d.func_70643_av() != null;
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
    }
}
