/*
 * Holds one mill recipe: an input stack, two outputs named fein and grob, experience and a
 * multiplicatable flag, all fixed at construction. matches requires the same item, equal metadata
 * or the ore dictionary wildcard on the recipe side, and an offered func_190916_E at least the
 * recipe's.
 */
package briberix.common.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeMill {
    private final ItemStack in;
    private final ItemStack outFein;
    private final ItemStack outGrob;
    private final float exp;
    private final boolean multiplicatable;

    public RecipeMill(ItemStack in, ItemStack outFein, ItemStack outGrob, float exp, boolean isMultiplicatable) {
        this.in = in;
        this.outFein = outFein;
        this.outGrob = outGrob;
        this.exp = exp;
        this.multiplicatable = isMultiplicatable;
    }

    public boolean matches(ItemStack it) {
        if (it.func_190926_b()) return false;
        if (in.func_77973_b() != it.func_77973_b()) return false;
        // Example: a recipe input with wildcard metadata and func_190916_E of 2 matches an offered
        // stack of the same item with metadata 5 and value 3, but not one with value 1.
        if (in.func_77952_i() == OreDictionary.WILDCARD_VALUE || in.func_77952_i() == it.func_77952_i())
            if (it.func_190916_E() >= in.func_190916_E()) return true;
        return false;
    }

    // Mill: Type 0 fein | 1 grob
    public ItemStack getOutput(int type) {
        // Any type other than 0, not only 1, selects the grob output.
        return (type == 0 ? outFein.func_77946_l() : outGrob.func_77946_l());
    }

    @Override
    public String toString() {
        return "SteamMill:" + in + "->" + outFein + "(fein) |" + outGrob + "(grob)";
    }

    public ItemStack getInput() {
        return in.func_77946_l();
    }

    public float getResultExp() {
        return exp;
    }

    public boolean isMultiplicatable() {
        return this.multiplicatable;
    }
}
