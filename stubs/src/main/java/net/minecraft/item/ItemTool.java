/** Stand-in for the game's ItemTool: a tool of a material that wears when used. */
package net.minecraft.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Unlike the game's tool, breaking a block costs no durability and the material's efficiency never
 * speeds mining here; only hits wear it.
 */
public class ItemTool extends Item {

    /** toolMaterial */
    protected Item.ToolMaterial field_77862_b;
    /** damageVsEntity */
    protected float field_77865_bY;
    /** attackSpeed */
    protected float field_185065_c;
    private final String toolClass;

    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, String toolClass) {
        this.field_77862_b = material;
        this.field_77865_bY = attackDamage + material.func_78000_c();
        this.field_185065_c = attackSpeed;
        this.toolClass = toolClass;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    @Override
    public double attackDamage(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.MAINHAND ? field_77865_bY : 0.0D;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
        return this.toolClass != null && this.toolClass.equals(toolClass) ? field_77862_b.func_77996_d() : -1;
    }

    /** getToolMaterialName */
    public String func_77861_e() {
        return field_77862_b.toString();
    }
}
