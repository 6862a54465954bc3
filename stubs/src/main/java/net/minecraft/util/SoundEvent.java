/** Stand-in for the game's SoundEvent: a named sound (sounds are not played here). */
package net.minecraft.util;

public class SoundEvent {

    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    /** getSoundName */
    public ResourceLocation func_187503_a() {
        return soundName;
    }
}
