/** Stand-in for the game's ItemHoe. */
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

/**
 * Unlike the game's hoe, this one tills no dirt.
 */
public class ItemHoe extends Item {

    /** theToolMaterial */
    protected Item.ToolMaterial field_77843_a;

    public ItemHoe(Item.ToolMaterial material) {
        this.field_77843_a = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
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
