/** Stand-in for Forge's Capability: a kind of interface a tile entity may offer per side. */
package net.minecraftforge.common.capabilities;

public class Capability<T> {

    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }
}
