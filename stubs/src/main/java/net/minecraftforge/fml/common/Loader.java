/** Stand-in for FML's Loader: which mods are loaded. */
package net.minecraftforge.fml.common;

import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {

    private static final Set<String> LOADED = new LinkedHashSet<String>();
    private static String activeModId = "minecraft";

    /** The launcher names each mod as it loads it. */
    public static void addLoadedMod(String modid) {
        LOADED.add(modid);
    }

    /** The launcher names the mod whose code runs now; a registry name without a domain belongs to it. */
    public static void setActiveMod(String modid) {
        activeModId = modid;
    }

    public static String activeModId() {
        return activeModId;
    }

    public static boolean isModLoaded(String modid) {
        return LOADED.contains(modid);
    }
}
