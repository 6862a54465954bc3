/** Stand-in for the game's IProperty: one property of a block state, with its allowed values. */
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>> {

    /** getName */
    String func_177701_a();

    /** getAllowedValues */
    Collection<T> func_177700_c();

    /** getValueClass */
    Class<T> func_177699_b();

    /** getName of a value */
    String func_177702_a(T value);
}
