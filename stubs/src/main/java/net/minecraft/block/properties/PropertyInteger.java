/** Stand-in for the game's PropertyInteger: the numbers from min to max. */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {

    private final List<Integer> allowedValues = new ArrayList<Integer>();

    /**
     * Unlike the game, this stub does not reject a negative min or a max that is not above min.
     */
    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        for (int i = min; i <= max; i++) {
            allowedValues.add(i);
        }
    }

    /** create */
    public static PropertyInteger func_177719_a(String name, int min, int max) {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String func_177702_a(Integer value) {
        return value.toString();
    }
}
