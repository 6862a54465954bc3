/** Stand-in for the game's EntityEquipmentSlot: hands and armour slots. */
package net.minecraft.inventory;

/**
 * Unlike the game's, these constants hold no inventory slot number or name.
 */
public enum EntityEquipmentSlot {
    MAINHAND(EntityEquipmentSlot.Type.HAND, 0), OFFHAND(EntityEquipmentSlot.Type.HAND, 1), FEET(EntityEquipmentSlot.Type.ARMOR, 0),
    LEGS(EntityEquipmentSlot.Type.ARMOR, 1), CHEST(EntityEquipmentSlot.Type.ARMOR, 2), HEAD(EntityEquipmentSlot.Type.ARMOR, 3);

    private final EntityEquipmentSlot.Type slotType;
    private final int index;

    EntityEquipmentSlot(EntityEquipmentSlot.Type slotType, int index) {
        this.slotType = slotType;
        this.index = index;
    }

    /** getSlotType */
    public EntityEquipmentSlot.Type func_188453_a() {
        return slotType;
    }

    /** getIndex within its type */
    public int func_188454_b() {
        return index;
    }

    public enum Type {
        HAND, ARMOR
    }
}
