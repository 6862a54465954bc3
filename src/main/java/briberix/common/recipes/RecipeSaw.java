/*
 * Holds one single-output saw recipe with experience and a multiplicatable flag. Its input is
 * matched like the mill recipe: same item, equal metadata or a wildcard, and an offered
 * func_190916_E at least the recipe's. SaegeRezeptManager creates these and searches them by input
 * or by output.
 */
package briberix.common.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class RecipeSaw {
    private final ItemStack in;
    private final ItemStack out;
    private final float exp;
    private final boolean multiplicatable;

    public RecipeSaw(ItemStack in, ItemStack out, float exp, boolean isMultiplicatable) {
        this.in = in;
        this.out = out;
        this.exp = exp;
        this.multiplicatable = isMultiplicatable;
    }

    public boolean matches(ItemStack it) {
        // A null stack never matches; any other stack goes on to the item comparison.
        if (it == null) return false;
        if (in.func_77973_b() != it.func_77973_b()) return false;
        if (in.func_77952_i() == OreDictionary.WILDCARD_VALUE || in.func_77952_i() == it.func_77952_i())
            if (it.func_190916_E() >= in.func_190916_E()) return true;
        return false;
    }

    public ItemStack getOutput() {
        return (out.func_77946_l());
    }

    @Override
    public String toString() {
        return "SteamSaw:" + in + "->" + out;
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
