/** Stand-in for the game's IAttribute: a named entity attribute with its default. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute {

    /** getName */
    String func_111108_a();

    /** getDefaultValue */
    double func_111110_b();
}
