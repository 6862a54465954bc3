/*
 * Keeps a singleton list of saw recipes, with first-match lookups by input or by output. init adds
 * fixed recipes and then derives more: one recipe per ore-dictionary sapling, slab recipes found
 * by putting each registered block stack into the top row of a grid against crafting recipes whose
 * func_77570_a is 3, and plank recipes found by putting each log into slot 5 against recipes whose
 * func_77570_a is 1 and whose output is a plank. The derivation is written as a Runnable inside a
 * named Thread, but t.run() executes it on the calling thread, so init returns only after every
 * recipe is added.
 */
package briberix.common.recipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;

import briberix.common.SEMLog;
import briberix.common.helper.SEMHelper;
import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;

public class SaegeRezeptManager {
    public static final SaegeRezeptManager instance = new SaegeRezeptManager();
    /**
     * Lookups return the first match in insertion order, so the fixed recipes from addHardRecepies
     * come before the derived ones.
     */
    public ArrayList<RecipeSaw> recipes = new ArrayList<RecipeSaw>();
    static int testedSubTypes = 16;

    public void addSawRecipe(ItemStack input, ItemStack output, float exp, boolean multiply) {
        this.recipes.add(new RecipeSaw(input, output, exp, multiply));
    }

    /**
     * Returns null when no recipe matches.
     */
    public RecipeSaw getRecipe(ItemStack it) {
        Iterator<RecipeSaw> iter = this.recipes.iterator();
        RecipeSaw r;
        while (iter.hasNext()) {
            r = iter.next();
            if (r.matches(it)) return r;
        }
        return null;
    }

    /**
     * Scans in insertion order and returns the first recipe whose getOutput() passes
     * ItemStack.func_179545_c against it, or null.
     */
    public RecipeSaw getRecipeByOutput(ItemStack it) {
        Iterator<RecipeSaw> iter = this.recipes.iterator();
        RecipeSaw r;
        while (iter.hasNext()) {
            r = iter.next();
            if (ItemStack.func_179545_c(r.getOutput(), it)) return r;
        }
        return null;
    }

    public static void init() {
        SEMLog.logger.info("Setup SteamSaw Recipes started ...");
        addHardRecepies();
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                List<ItemStack> its = OreDictionary.getOres("treeSapling");
                for (ItemStack in : its) {
                    in = in.func_77946_l();
                    in.func_190920_e(1);
                    // Each sapling gives a multiplicatable recipe for two field_151055_y at 0.5
                    // experience.
                    instance.addSawRecipe(in, new ItemStack(Items.field_151055_y, 2, 0), 0.5F, true);
                }

                long ntime = System.nanoTime();
                ArrayList<ItemStack> items = new ArrayList<ItemStack>();
                HashMap<Integer, Object> slabs = new HashMap<Integer, Object>();
                ArrayList<Integer> reduce = new ArrayList<Integer>();

                // Every registered block that has an item form adds one stack for each metadata
                // that SEMHelper.getMetasFromBlock reports.
                for (Block b : Block.field_149771_c) {
                    Item i = Item.func_150898_a(b);
                    if (i == null) continue;
                    boolean islab = b instanceof BlockSlab;
                    for (Integer meta : SEMHelper.getMetasFromBlock(b)) {
                        ItemStack stack = new ItemStack(i, 1, meta);
                        items.add(stack);
                        if (islab) slabs.put(SEMHelper.getMyItemHash(stack), null);
                    }
                    reduce.clear();
                }

                // slabsN holds every collected block stack, not only slabs. An entry is set to
                // null once used, so each stack gets at most one saw recipe.
                final ItemStack[] slabsN = items.toArray(new ItemStack[items.size()]);
                List<IRecipe> rs = CraftingManager.func_77594_a().func_77592_b();

                // These containers only exist so that InventoryCrafting grids can be built to test
                // recipes against; func_75145_c is overridden to return true.
                InventoryCrafting crafting = new InventoryCrafting(new Container() {

                    @Override
                    public boolean func_75145_c(EntityPlayer player) {
                        return true;
                    }
                }, 3, 3);
                InventoryCrafting crafting2 = new InventoryCrafting(new Container() {

                    @Override
                    public boolean func_75145_c(EntityPlayer player) {
                        return true;
                    }
                }, 3, 3);
                // The map serves as a set of item hashes with null values. A wildcard entry is
                // expanded into one hash for each metadata its block reports.
                HashMap<Integer, Object> planks = new HashMap<Integer, Object>();
                for (ItemStack st : OreDictionary.getOres("plankWood")) {
                    if (st.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
                        Item i = st.func_77973_b();
                        Block b = Block.func_149634_a(i);
                        for (Integer meta : SEMHelper.getMetasFromBlock(b)) {
                            ItemStack stack = new ItemStack(i, 1, meta);
                            planks.put(SEMHelper.getMyItemHash(stack), null);
                        }
                    } else {
                        planks.put(SEMHelper.getMyItemHash(st), null);
                    }
                }
                // Logs are expanded the same way; for example, a wildcard logWood whose block
                // reports metadata 0 to 3 adds four stacks.
                List<ItemStack> logs_list = new ArrayList<ItemStack>();
                for (ItemStack st : OreDictionary.getOres("logWood")) {
                    if (st.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
                        Item i = st.func_77973_b();
                        Block b = Block.func_149634_a(i);
                        for (Integer meta : SEMHelper.getMetasFromBlock(b)) {
                            ItemStack stack = new ItemStack(i, 1, meta);
                            logs_list.add(stack);
                        }
                    } else {
                        logs_list.add(st);
                    }
                }
                final ItemStack[] logs = logs_list.toArray(new ItemStack[logs_list.size()]);

                SEMLog.logger.info("Setup SteamSaw - Preparation finished after: "
                        + ((System.nanoTime() - ntime) / 1000000.0D) + " ms");
                ntime = System.nanoTime();
                for (int ri = 0; ri < rs.size(); ri++) {
                    IRecipe r = rs.get(ri);
                    // A value of 3 takes the three-in-a-row branch and a value of 1 takes the
                    // plank branch; every other recipe is skipped.
                    if (r.func_77570_a() == 3) {
                        // only simple recepies 3x1 or 1x3
                        ItemStack it = r.func_77571_b();
                        for (int i = 0; i < slabsN.length; i++) {
                            ItemStack stack = slabsN[i];
                            if (stack != null) {
                                // Slots 0 to 2 are overwritten on each try, and the other slots
                                // stay empty. The first stack accepted by func_77569_a gets the
                                // recipe's output, after func_77946_l and func_190920_e(2), as its
                                // saw result.
                                crafting.func_70299_a(0, stack);
                                crafting.func_70299_a(1, stack);
                                crafting.func_70299_a(2, stack);
                                if (r.func_77569_a(crafting, null)) {
                                    it = it.func_77946_l();
                                    it.func_190920_e(2);
                                    instance.addSawRecipe(stack, it, 0.25F, false);
                                    // The break ends the search for this crafting recipe, so each
                                    // crafting recipe also produces at most one saw recipe.
                                    slabsN[i] = null;
                                    break;
                                }
                            }
                        }
                    } else if (r.func_77570_a() == 1) {
                        ItemStack it = r.func_77571_b();
                        // Only recipes whose output hash is among the plank hashes are tried
                        // against the logs.
                        if (planks.containsKey(SEMHelper.getMyItemHash(it))) {
                            for (int i = 0; i < logs.length; i++) {
                                ItemStack stack = logs[i];
                                if (stack != null) {
                                    // crafting2 is a separate grid, so the stacks left in the top
                                    // row of crafting cannot affect this single-slot test.
                                    crafting2.func_70299_a(5, stack);
                                    if (r.func_77569_a(crafting2, null)) {
                                        it = it.func_77946_l();
                                        it.func_190920_e(6);
                                        // The output gets func_190920_e(6), the recipe is
                                        // multiplicatable at 0.25 experience, and the log is
                                        // nulled so it is matched only once.
                                        instance.addSawRecipe(stack, it, 0.25F, true);
                                        logs[i] = null;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                SEMLog.logger.info("Setup SteamSaw - Recipe Run finished after: "
                        + ((System.nanoTime() - ntime) / 1000000.0D) + " ms");
            }

        }, "SEM-SteamSawRecipes");
        // run() executes the Runnable synchronously on this thread; no new thread is started.
        t.run();
    }

    private static void addHardRecepies() {
        // WILDCARD_VALUE lets these inputs match any metadata of the pipe items; each pipe yields
        // three rings at 0.75 experience.
        instance.addSawRecipe(new ItemStack(SEMItems.rohrKupfer, 1, OreDictionary.WILDCARD_VALUE),
                new ItemStack(SEMItems.normaleItems, 3, Itemnormaleitems.EnumType.KUPFERRING.getMetadata()), 0.75F,
                true);
        instance.addSawRecipe(new ItemStack(SEMItems.rohrEisen, 1, OreDictionary.WILDCARD_VALUE),
                new ItemStack(SEMItems.normaleItems, 3, Itemnormaleitems.EnumType.EISENRING.getMetadata()), 0.75F,
                true);
        instance.addSawRecipe(new ItemStack(Items.field_151031_f, 1, OreDictionary.WILDCARD_VALUE),
                new ItemStack(Items.field_151055_y, 3), 0.1F, false);
        instance.addSawRecipe(new ItemStack(Blocks.field_150468_ap, 1, OreDictionary.WILDCARD_VALUE),
                new ItemStack(Items.field_151055_y, 6), 0.1F, false);
    }
}
