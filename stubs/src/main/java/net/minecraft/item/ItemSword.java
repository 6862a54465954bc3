/** Stand-in for the game's ItemSword. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Unlike the game's sword, breaking blocks costs no durability and cobweb is not cut faster here.
 */
public class ItemSword extends Item {

    private final Item.ToolMaterial material;
    private final float attackDamage;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        this.attackDamage = 3.0F + material.func_78000_c();
    }

    @Override
    public double attackDamage(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.MAINHAND ? attackDamage : 0.0D;
    }

    /** getDamageVsEntity */
    public float func_150931_i() {
        return material.func_78000_c();
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }
}
