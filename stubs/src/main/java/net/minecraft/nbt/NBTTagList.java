/** Stand-in for the game's NBTTagList: a list of values of one type. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> list = new ArrayList<NBTBase>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a() {
        return 9;
    }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : list) {
            copy.list.add(tag.func_74737_b());
        }
        return copy;
    }

    /** appendTag */
    public void func_74742_a(NBTBase tag) {
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            // A tag whose type differs from the list's first tag is dropped silently here; the
            // game drops it too, but logs a warning.
            return;
        }
        list.add(tag);
    }

    /** getCompoundTagAt */
    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound) {
            return (NBTTagCompound) list.get(i);
        }
        return new NBTTagCompound();
    }

    /** tagCount */
    public int func_74745_c() {
        return list.size();
    }

    /** getTagType */
    public int func_150303_d() {
        return tagType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
