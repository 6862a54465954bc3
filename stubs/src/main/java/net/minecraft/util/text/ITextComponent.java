/** Stand-in for the game's ITextComponent: a chat text. */
package net.minecraft.util.text;

public interface ITextComponent {

    /** getFormattedText */
    String func_150254_d();

    /** getUnformattedText */
    String func_150260_c();
}
