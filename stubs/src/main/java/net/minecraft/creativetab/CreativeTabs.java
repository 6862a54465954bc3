/** Stand-in for the game's CreativeTabs: a tab of the creative inventory and the stacks it lists. */
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {

    /** CREATIVE_TAB_ARRAY */
    public static final List<CreativeTabs> field_78032_a = new ArrayList<CreativeTabs>();

    private final int index;
    private final String tabLabel;

    public CreativeTabs(int index, String label) {
        this.index = index;
        this.tabLabel = label;
        while (field_78032_a.size() <= index) {
            field_78032_a.add(null);
        }
        field_78032_a.set(index, this);
    }

    /** Forge: the next free tab index. */
    public static int getNextID() {
        return field_78032_a.size();
    }

    /** getTabIndex */
    public int func_78021_a() {
        return index;
    }

    /** getTabLabel */
    public String func_78013_b() {
        return tabLabel;
    }

    /** getTabIconItem */
    public abstract ItemStack func_78016_d();

    /** displayAllRelevantItems: every item of this tab with its subtypes */
    public void func_78018_a(NonNullList<ItemStack> list) {
        for (Item item : Item.field_150901_e) {
            if (item.func_77640_w() == this) {
                item.func_150895_a(item, this, list);
            }
        }
    }
}
