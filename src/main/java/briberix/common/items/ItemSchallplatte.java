/*
 * Music disc item that passes its record name and sound event straight to the vanilla record
 * constructor.
 */
package briberix.common.items;

import net.minecraft.item.ItemRecord;
import net.minecraft.util.SoundEvent;

public class ItemSchallplatte extends ItemRecord{
	
	protected ItemSchallplatte(String soundName, SoundEvent soundIn)
    {
        super(soundName, soundIn);
        }  
}
