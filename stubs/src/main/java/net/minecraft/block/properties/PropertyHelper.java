/** Stand-in for the game's PropertyHelper: name and value class of a property; two properties with the same name, value class and allowed values are equal. */
package net.minecraft.block.properties;

import java.util.HashSet;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {

    private final Class<T> valueClass;
    private final String name;

    protected PropertyHelper(String name, Class<T> valueClass) {
        this.valueClass = valueClass;
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public Class<T> func_177699_b() {
        return valueClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PropertyHelper)) {
            return false;
        }
        PropertyHelper<?> other = (PropertyHelper<?>) o;
        return valueClass.equals(other.valueClass) && name.equals(other.name)
                && new HashSet<Object>(func_177700_c()).equals(new HashSet<Object>(other.func_177700_c()));
    }

    @Override
    public int hashCode() {
        return 31 * valueClass.hashCode() + name.hashCode();
    }

    /**
     * Gives only the name; the game's also lists class and values.
     */
    @Override
    public String toString() {
        return name;
    }
}
