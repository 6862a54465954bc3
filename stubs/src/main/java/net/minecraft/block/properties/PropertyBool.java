/** Stand-in for the game's PropertyBool. */
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyBool extends PropertyHelper<Boolean> {

    protected PropertyBool(String name) {
        super(name, Boolean.class);
    }

    /** create */
    public static PropertyBool func_177716_a(String name) {
        return new PropertyBool(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        // False comes first here, while the game lists true first.
        return Arrays.asList(Boolean.FALSE, Boolean.TRUE);
    }

    @Override
    public String func_177702_a(Boolean value) {
        return value.toString();
    }
}
