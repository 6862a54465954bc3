/** Stand-in for the game's StatBase: a counted statistic. */
package net.minecraft.stats;

public class StatBase {

    /** statId */
    public final String field_75975_e;

    public StatBase(String id) {
        this.field_75975_e = id;
    }
}
