/** Stand-in for the game's NBTTagCompound: named values, as saved with blocks, entities and items. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {

    /**
     * Keys keep their insertion order in this stub, so iteration and toString follow the order the
     * tags were set; the game's compound is backed by a hash map, whose order is not defined.
     */
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    /** getKeySet */
    public Set<String> func_150296_c() {
        return tags.keySet();
    }

    /** hasKey */
    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** hasKey with a type; 99 means any number */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag == null) {
            return false;
        }
        byte id = tag.func_74732_a();
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    /** removeTag */
    public void func_82580_o(String key) {
        tags.remove(key);
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase value) {
        tags.put(key, value);
    }

    /** getTag */
    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    /** setByte */
    public void func_74774_a(String key, byte value) {
        tags.put(key, new Value(1, value));
    }

    /** setShort */
    public void func_74777_a(String key, short value) {
        tags.put(key, new Value(2, value));
    }

    /** setInteger */
    public void func_74768_a(String key, int value) {
        tags.put(key, new Value(3, value));
    }

    /** setLong */
    public void func_74772_a(String key, long value) {
        tags.put(key, new Value(4, value));
    }

    /** setFloat */
    public void func_74776_a(String key, float value) {
        tags.put(key, new Value(5, value));
    }

    /** setDouble */
    public void func_74780_a(String key, double value) {
        tags.put(key, new Value(6, value));
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        tags.put(key, new Value(8, value));
    }

    /** setBoolean */
    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    private Number number(String key) {
        NBTBase tag = tags.get(key);
        if (tag instanceof Value && ((Value) tag).value instanceof Number) {
            return (Number) ((Value) tag).value;
        }
        return 0;
    }

    /** getByte */
    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    /** getShort */
    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    /** getInteger */
    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    /** getLong */
    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    /** getFloat */
    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    /** getDouble */
    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    /** getBoolean */
    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    /** getString */
    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof Value && tag.func_74732_a() == 8 ? (String) ((Value) tag).value : "";
    }

    /** getCompoundTag: the stored compound, or a new empty one */
    public NBTTagCompound func_74775_l(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList: the stored list of that element type, or a new empty one */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) {
                return list;
            }
        }
        return new NBTTagList();
    }

    /** hasNoTags */
    public boolean func_82582_d() {
        return tags.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Prints the Java map form, such as {x=1, id=chest}, not the game's own text format for
        // tags.
        return tags.toString();
    }
}
