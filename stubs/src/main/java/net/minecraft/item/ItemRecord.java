/** Stand-in for the game's ItemRecord: a music disc (sounds are not played here). */
package net.minecraft.item;

import net.minecraft.util.SoundEvent;

public class ItemRecord extends Item {

    /** recordName */
    public final String field_150929_a;
    private final SoundEvent sound;

    protected ItemRecord(String name, SoundEvent sound) {
        this.field_150929_a = "item.record." + name + ".desc";
        this.sound = sound;
        // Unlike the game, the disc is not put in the record-by-sound map.
        this.field_77777_bU = 1;
    }
}
