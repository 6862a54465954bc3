/** Part of the stand-in ore recipes: turns recipe arguments (item, block, stack, ore name) into ingredients. */
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

final class OreRecipeInput {

    private OreRecipeInput() {
    }

    static Object of(Object in) {
        if (in instanceof ItemStack) {
            return ((ItemStack) in).func_77946_l();
        } else if (in instanceof Item) {
            return new ItemStack((Item) in);
        } else if (in instanceof Block) {
            return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
        } else if (in instanceof String) {
            return OreDictionary.getOres((String) in);
        }
        throw new RuntimeException("Invalid ore recipe input: " + in);
    }

    static ItemStack output(Object result) {
        if (result instanceof ItemStack) {
            return ((ItemStack) result).func_77946_l();
        } else if (result instanceof Item) {
            return new ItemStack((Item) result);
        }
        return new ItemStack((Block) result);
    }
}
