/** Stand-in for Forge's OreDictionary: stacks under shared names, with the vanilla names the mod's recipes use. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {

    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<String, NonNullList<ItemStack>>();
    private static boolean vanilla;

    private static void initVanillaEntries() {
        if (vanilla) {
            return;
        }
        vanilla = true;
        // Only a few of Forge's vanilla entries are made here, so names such as treeSapling or
        // gemEmerald give empty lists.
        registerOre("logWood", new ItemStack(Blocks.field_150364_r, 1, WILDCARD_VALUE));
        registerOre("logWood", new ItemStack(Blocks.field_150363_s, 1, WILDCARD_VALUE));
        registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
        registerOre("stickWood", Items.field_151055_y);
        registerOre("stone", Blocks.field_150348_b);
        registerOre("cobblestone", Blocks.field_150347_e);
        registerOre("sand", new ItemStack(Blocks.field_150354_m, 1, WILDCARD_VALUE));
        registerOre("blockGlass", Blocks.field_150359_w);
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
        registerOre("dustRedstone", Items.field_151137_ax);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("cropWheat", Items.field_151015_O);
        String[] dyes = { "Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue",
                "Magenta", "Orange", "White" };
        for (int i = 0; i < dyes.length; i++) {
            registerOre("dye" + dyes[i], new ItemStack(Items.field_151100_aR, 1, i));
            registerOre("dye", new ItemStack(Items.field_151100_aR, 1, i));
        }
    }

    private static NonNullList<ItemStack> list(String name) {
        initVanillaEntries();
        NonNullList<ItemStack> list = ORES.get(name);
        if (list == null) {
            list = NonNullList.func_191196_a();
            ORES.put(name, list);
        }
        return list;
    }

    public static void registerOre(String name, Item item) {
        registerOre(name, new ItemStack(item));
    }

    public static void registerOre(String name, Block block) {
        registerOre(name, new ItemStack(block));
    }

    public static void registerOre(String name, ItemStack stack) {
        if (name == null || name.isEmpty() || stack.func_190926_b()) {
            return;
        }
        // No OreRegisterEvent is posted, while Forge fires one for each registration.
        list(name).add(stack.func_77946_l());
    }

    public static List<ItemStack> getOres(String name) {
        return Collections.unmodifiableList(list(name));
    }

    public static String[] getOreNames() {
        initVanillaEntries();
        return ORES.keySet().toArray(new String[0]);
    }

    public static boolean doesOreNameExist(String name) {
        initVanillaEntries();
        return ORES.containsKey(name);
    }

    /** The names a stack is registered under. */
    public static List<String> getOreNamesOf(ItemStack stack) {
        initVanillaEntries();
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, NonNullList<ItemStack>> e : ORES.entrySet()) {
            for (ItemStack s : e.getValue()) {
                if (s.func_77973_b() == stack.func_77973_b() && (s.func_77952_i() == WILDCARD_VALUE || s.func_77952_i() == stack.func_77952_i())) {
                    names.add(e.getKey());
                    break;
                }
            }
        }
        return names;
    }
}
