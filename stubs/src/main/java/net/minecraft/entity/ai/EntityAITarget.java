/** Stand-in for the game's EntityAITarget: a task that picks the mob's attack target. */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Range is fixed at 16 blocks, where the game reads the follow-range attribute; sight and teams go
 * unchecked.
 */
public abstract class EntityAITarget extends EntityAIBase {

    /** taskOwner */
    protected final EntityCreature field_75299_d;
    /** shouldCheckSight */
    protected boolean field_75297_f;
    /** target */
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature owner, boolean checkSight) {
        this.field_75299_d = owner;
        this.field_75297_f = checkSight;
    }

    /** getTargetDistance */
    protected double func_111175_f() {
        return 16.0D;
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = field_75299_d.func_70638_az();
        return target != null && target.func_70089_S() && field_75299_d.func_70068_e(target) <= func_111175_f() * func_111175_f();
    }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
    }
}
