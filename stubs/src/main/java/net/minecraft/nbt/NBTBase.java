/** Stand-in for the game's NBTBase: one value of a saved tag tree. */
package net.minecraft.nbt;

public abstract class NBTBase {

    /** getId: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound */
    public abstract byte func_74732_a();

    /** copy */
    public abstract NBTBase func_74737_b();

    /** A single number or string. */
    static final class Value extends NBTBase {

        final byte id;
        final Object value;

        Value(int id, Object value) {
            this.id = (byte) id;
            this.value = value;
        }

        @Override
        public byte func_74732_a() {
            return id;
        }

        @Override
        public NBTBase func_74737_b() {
            // Returns itself, where the game makes a new tag.
            return this;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Value && ((Value) o).id == id && ((Value) o).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode() * 31 + id;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
