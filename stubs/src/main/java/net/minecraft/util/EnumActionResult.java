/** Stand-in for the game's EnumActionResult. */
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
