/** Stand-in for the game's EntityAINearestAttackableTarget: targets the nearest living entity of a class within range. */
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Searches 16 blocks each way and 4 up or down on every call, with no sight check and without the
 * game's one-in-ten chance per tick.
 */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {

    /** targetClass */
    protected final Class<T> field_75307_b;
    /** targetEntity */
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class<T> targetClass, boolean checkSight) {
        super(owner, checkSight);
        this.field_75307_b = targetClass;
    }

    @Override
    public boolean func_75250_a() {
        double range = func_111175_f();
        AxisAlignedBB box = new AxisAlignedBB(field_75299_d.field_70165_t - range, field_75299_d.field_70163_u - 4.0D, field_75299_d.field_70161_v - range,
                field_75299_d.field_70165_t + range, field_75299_d.field_70163_u + 4.0D, field_75299_d.field_70161_v + range);
        List<T> list = field_75299_d.field_70170_p.func_72872_a(field_75307_b, box);
        field_75309_a = null;
        double best = Double.MAX_VALUE;
        for (T candidate : list) {
            double d = field_75299_d.func_70068_e(candidate);
            if (candidate != field_75299_d && candidate.func_70089_S() && d < best) {
                best = d;
                field_75309_a = candidate;
            }
        }
        return field_75309_a != null;
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75309_a);
    }
}
