/** Stand-in for the game's EnumAction: how an item in use is held. */
package net.minecraft.item;

public enum EnumAction {
    NONE, EAT, DRINK, BLOCK, BOW
}
