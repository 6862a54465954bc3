/** Stand-in for the game's EntityLiving: a mob with its AI task lists. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

/**
 * Ticks target tasks and then tasks on each server update unless AI is off; unlike the game,
 * initEntityAI also runs on client worlds.
 */
public abstract class EntityLiving extends EntityLivingBase {

    /** tasks */
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    /** targetTasks */
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private EntityLivingBase attackTarget;
    private boolean noAI;

    public EntityLiving(World world) {
        super(world);
        func_184651_r();
    }

    /** initEntityAI */
    protected void func_184651_r() {
    }

    /** getAttackTarget */
    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    /** setAttackTarget */
    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
    }

    /** setNoAI */
    public void func_94061_f(boolean disable) {
        this.noAI = disable;
    }

    /** isAIDisabled */
    public boolean func_175446_cd() {
        return noAI;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!noAI && !field_70170_p.field_72995_K) {
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
        }
    }
}
