/** Stand-in for FML's Loader: which mods are loaded. */
package net.minecraftforge.fml.common;

import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {

    private static final Set<String> LOADED = new LinkedHashSet<String>();

    /** The launcher names each mod as it loads it. */
    public static void addLoadedMod(String modid) {
        LOADED.add(modid);
    }

    public static boolean isModLoaded(String modid) {
        return LOADED.contains(modid);
    }
}
