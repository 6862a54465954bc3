/** Stand-in for the game's SoundEvents (sounds are not played here). */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {

    /** BLOCK_FIRE_EXTINGUISH */
    public static final SoundEvent field_187646_bt = new SoundEvent(new ResourceLocation("block.fire.extinguish"));
    /** ITEM_ARMOR_EQUIP_IRON */
    public static final SoundEvent field_187716_o = new SoundEvent(new ResourceLocation("item.armor.equip_iron"));
    /** ITEM_ARMOR_EQUIP_LEATHER */
    public static final SoundEvent field_187728_s = new SoundEvent(new ResourceLocation("item.armor.equip_leather"));
    /** ITEM_SHIELD_BREAK */
    public static final SoundEvent field_187769_eM = new SoundEvent(new ResourceLocation("item.shield.break"));
}
