/** Stand-in for the game's ItemArmor: an armour piece for one equipment slot. */
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {

    /** armorType */
    public final EntityEquipmentSlot field_77881_a;
    /** damageReduceAmount */
    public final int field_77879_b;
    /** renderIndex */
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        this.material = material;
        this.field_77881_a = slot;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(slot);
        func_77656_e(material.func_78046_a(slot));
        // The game's constructor also puts the item in the combat creative tab and registers a
        // dispenser behaviour; here the tab stays null.
        this.field_77777_bU = 1;
    }

    /** getArmorMaterial */
    public ItemArmor.ArmorMaterial func_82812_d() {
        return material;
    }

    /** The armour materials; more are made by EnumHelper. */
    public static class ArmorMaterial {

        private static final int[] MAX_DAMAGE = new int[] { 13, 15, 16, 11 };

        private final String name;
        private final String textureName;
        private final int maxDamageFactor;
        private final int[] damageReductionAmounts;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;

        public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmounts, int enchantability, SoundEvent soundEvent,
                float toughness) {
            this.name = name;
            this.textureName = textureName;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmounts = damageReductionAmounts;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        /** getDurability */
        public int func_78046_a(EntityEquipmentSlot slot) {
            return MAX_DAMAGE[slot.func_188454_b()] * maxDamageFactor;
        }

        /** getDamageReductionAmount */
        public int func_78044_b(EntityEquipmentSlot slot) {
            return damageReductionAmounts[slot.func_188454_b()];
        }

        /** getName */
        public String func_179242_c() {
            return textureName;
        }

        public String name() {
            return name;
        }
    }
}
