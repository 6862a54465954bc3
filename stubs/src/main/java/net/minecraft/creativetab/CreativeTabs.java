/** Stand-in for the game's CreativeTabs: a tab of the creative inventory and the stacks it lists. */
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {

    /** CREATIVE_TAB_ARRAY */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    /** tabIndex */
    private final int field_78033_n;
    private final String tabLabel;

    public CreativeTabs(int index, String label) {
        this.field_78033_n = index;
        this.tabLabel = label;
        if (field_78032_a.length <= index) {
            field_78032_a = Arrays.copyOf(field_78032_a, index + 1);
        }
        field_78032_a[index] = this;
    }

    /** Forge: the next free tab index. */
    public static int getNextID() {
        return field_78032_a.length;
    }

    /** getTabIndex */
    public int func_78021_a() {
        return field_78033_n;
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
