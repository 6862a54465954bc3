/** Stand-in for the game's SoundType: the sounds of a block (sounds are not played here). */
package net.minecraft.block;

public class SoundType {

    /** WOOD */
    public static final SoundType field_185848_a = new SoundType("wood");
    /** GROUND */
    public static final SoundType field_185849_b = new SoundType("gravel");
    /** PLANT */
    public static final SoundType field_185850_c = new SoundType("grass");
    /** STONE */
    public static final SoundType field_185851_d = new SoundType("stone");
    /** METAL */
    public static final SoundType field_185852_e = new SoundType("metal");
    /** GLASS */
    public static final SoundType field_185853_f = new SoundType("glass");
    /** CLOTH */
    public static final SoundType field_185854_g = new SoundType("cloth");

    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
