/** Part of the stand-in recipes: matches a shaped grid or a shapeless list against a crafting grid. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public final class RecipeMatcher {

    private RecipeMatcher() {
    }

    /** An ingredient is null (nothing), an ItemStack (any meta when 32767) or a list of those. */
    public static boolean ingredientMatches(Object ingredient, ItemStack slotStack) {
        if (ingredient == null) {
            return slotStack.func_190926_b();
        }
        if (slotStack.func_190926_b()) {
            return false;
        }
        if (ingredient instanceof ItemStack) {
            ItemStack target = (ItemStack) ingredient;
            return target.func_77973_b() == slotStack.func_77973_b() && (target.func_77952_i() == OreDictionary.WILDCARD_VALUE || target.func_77952_i() == slotStack.func_77952_i());
        }
        if (ingredient instanceof List) {
            for (Object o : (List<?>) ingredient) {
                if (ingredientMatches(o, slotStack)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean matchesShaped(Object[] input, int width, int height, boolean mirrored, InventoryCrafting inv) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (matchesAt(input, width, height, inv, x, y, false) || mirrored && matchesAt(input, width, height, inv, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matchesAt(Object[] input, int width, int height, InventoryCrafting inv, int startX, int startY, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int sx = x - startX;
                int sy = y - startY;
                Object target = null;
                if (sx >= 0 && sy >= 0 && sx < width && sy < height) {
                    target = input[mirror ? width - sx - 1 + sy * width : sx + sy * width];
                }
                if (!ingredientMatches(target, inv.func_70463_b(x, y))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean matchesShapeless(List<?> input, InventoryCrafting inv) {
        List<Object> required = new ArrayList<Object>(input);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack slotStack = inv.func_70301_a(i);
            if (slotStack.func_190926_b()) {
                continue;
            }
            boolean found = false;
            for (int j = 0; j < required.size(); j++) {
                if (ingredientMatches(required.get(j), slotStack)) {
                    required.remove(j);
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return required.isEmpty();
    }
}
