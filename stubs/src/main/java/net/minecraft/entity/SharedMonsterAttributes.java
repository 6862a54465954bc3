/** Stand-in for the game's SharedMonsterAttributes. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * Unlike the game's, these attributes have no value range, so nothing clamps them.
 */
public class SharedMonsterAttributes {

    /** MAX_HEALTH */
    public static final IAttribute field_111267_a = attribute("generic.maxHealth", 20.0D);
    /** MOVEMENT_SPEED */
    public static final IAttribute field_111263_d = attribute("generic.movementSpeed", 0.7D);
    /** ATTACK_DAMAGE */
    public static final IAttribute field_111264_e = attribute("generic.attackDamage", 2.0D);

    private static IAttribute attribute(final String name, final double def) {
        return new IAttribute() {
            @Override
            public String func_111108_a() {
                return name;
            }

            @Override
            public double func_111110_b() {
                return def;
            }
        };
    }
}
