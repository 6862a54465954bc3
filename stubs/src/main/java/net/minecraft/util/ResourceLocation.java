/** Stand-in for the game's ResourceLocation: a "domain:path" name. */
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {

    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        if (colon >= 0) {
            resourceDomain = colon == 0 ? "minecraft" : name.substring(0, colon).toLowerCase();
            // The path keeps its case in this stub, but the game lowercases it too, so
            // minecraft:Stone and minecraft:stone are equal only there.
            resourcePath = name.substring(colon + 1);
        } else {
            resourceDomain = "minecraft";
            resourcePath = name;
        }
    }

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = domain.toLowerCase();
        this.resourcePath = path;
    }

    /** getResourcePath */
    public String func_110623_a() {
        return resourcePath;
    }

    /** getResourceDomain */
    public String func_110624_b() {
        return resourceDomain;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
