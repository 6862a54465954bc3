/** Stand-in for the game's ITickable: updated once a world tick. */
package net.minecraft.util;

public interface ITickable {

    /** update */
    void func_73660_a();
}
