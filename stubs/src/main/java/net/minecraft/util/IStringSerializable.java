/** Stand-in for the game's IStringSerializable: a value with a name. */
package net.minecraft.util;

public interface IStringSerializable {

    /** getName */
    String func_176610_l();
}
