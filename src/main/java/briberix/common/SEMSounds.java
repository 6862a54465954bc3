/*
 * Holds the mod's single sound event, named under the mod ID namespace.
 */
package briberix.common;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SEMSounds {

	public static final SoundEvent SOUNDTRACK = new SoundEvent(new ResourceLocation(SEMVersion.modID, "record.sem"));

}
