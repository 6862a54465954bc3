/** Stand-in for the game's FontRenderer: text widths of six pixels a character (drawing is not done here). */
package net.minecraft.client.gui;

public class FontRenderer {

    /** getStringWidth */
    public int func_78256_a(String text) {
        // Game widths vary per character; here each is six.
        return text == null ? 0 : text.length() * 6;
    }

    /** drawString */
    public int func_78276_b(String text, int x, int y, int color) {
        return x + func_78256_a(text);
    }
}
