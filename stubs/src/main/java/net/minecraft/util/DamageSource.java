/** Stand-in for the game's DamageSource: the kinds of damage. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

    /** inFire */
    public static final DamageSource field_76372_a = new DamageSource("inFire").setFireDamage();
    /** onFire */
    public static final DamageSource field_76370_b = new DamageSource("onFire").setFireDamage();
    /** lava */
    public static final DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
    /** drown */
    public static final DamageSource field_76369_e = new DamageSource("drown");
    /** fall */
    public static final DamageSource field_76379_h = new DamageSource("fall");
    /** generic */
    public static final DamageSource field_76377_j = new DamageSource("generic");

    /** damageType */
    public final String field_76373_n;
    private boolean fireDamage;
    private Entity source;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    private DamageSource setFireDamage() {
        fireDamage = true;
        return this;
    }

    /** causePlayerDamage / causeMobDamage */
    public static DamageSource func_76358_a(Entity attacker) {
        // A plain DamageSource named mob that keeps the attacker; the game returns an
        // EntityDamageSource subclass here.
        DamageSource damage = new DamageSource("mob");
        damage.source = attacker;
        return damage;
    }

    /** isFireDamage */
    public boolean func_76347_k() {
        return fireDamage;
    }

    /** getEntity: the attacker, if any */
    public Entity func_76346_g() {
        return source;
    }
}
