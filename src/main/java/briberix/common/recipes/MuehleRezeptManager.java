/*
 * Registers mill recipes that map one input stack to a fine and a coarse output with experience
 * and a multiply flag, and finds them by input or by output. All recipes live in the list of the
 * static instance. init fills it, first with a fixed set from addHardRecepies, then with recipes
 * derived from the ore dictionary (ore, gem, ingot and crystal names to dusts) and from one-result
 * crafting recipes whose output is a registered dye and whose inputs are plantable blocks. Lookups
 * return the first match in list order, so earlier registrations take precedence.
 */
package briberix.common.recipes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import briberix.common.SEMLog;
import briberix.common.helper.SEMHelper;
import briberix.common.items.Itemnormaleitems.EnumType;
import briberix.common.items.SEMItems;

public class MuehleRezeptManager {

    /**
     * Shared instance that init and the static helpers register into.
     */
    public static final MuehleRezeptManager instance = new MuehleRezeptManager();

    /**
     * Insertion order matters, since getRecipe and getRecipeByOutput return the first match.
     */
    public ArrayList<RecipeMill> recipes = new ArrayList<RecipeMill>();

    public void addMuehleRecipe(ItemStack input, ItemStack outFein, ItemStack outGrob, float exp, boolean multiply) {
        recipes.add(new RecipeMill(input, outFein, outGrob, exp, multiply));
    }
    
    /**
     * Single-output form: the same stack serves as both fine and coarse output.
     */
    public void addMuehleRecipe(ItemStack input, ItemStack output, float exp, boolean multiply) {
        recipes.add(new RecipeMill(input, output, output, exp, multiply));
    }

    /**
     * Returns the first recipe whose matches accepts the stack, or null when none does, so callers
     * must handle null.
     */
    public RecipeMill getRecipe(ItemStack it) {
        Iterator<RecipeMill> iter = recipes.iterator();
        while (iter.hasNext()) {
            RecipeMill r = iter.next();
            if (r.matches(it)) {
                return r;
            }
        }
        return null;
    }

    /**
     * type picks which output of each recipe getOutput returns for comparison with
     * ItemStack.func_179545_c; the first hit wins and null means nothing matched.
     */
    public RecipeMill getRecipeByOutput(ItemStack it, int type) {
        Iterator<RecipeMill> iter = recipes.iterator();
        while (iter.hasNext()) {
            RecipeMill r = iter.next();
            if (ItemStack.func_179545_c(r.getOutput(type), it)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Hard-coded recipes go in before the derived ones, so for an input that both accept,
     * getRecipe returns the hard-coded entry.
     */
    public static void init() {
        SEMLog.logger.info("Setup SteamMill Recipes started ...");
        addHardRecepies();
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Create coloring recipes, copying crafting recipes
                long ntime = System.nanoTime();
                // Maps SEMHelper.getMyItemHash of each dye stack to the stack; the crafting pass
                // below uses it to test whether a recipe's output is a dye.
                HashMap<Integer, ItemStack> dyes = new HashMap<Integer, ItemStack>();
                String[] names = OreDictionary.getOreNames();
                for (int i = 0; i < names.length; i++) {
                    String oreName = names[i];

                    //oreDict für Pulver ermöglichen
                    String ore = null;
                    boolean oreFlag = false;
                    // The ore prefix sets oreFlag apart from the chain below: oreIron yields Iron
                    // with oreFlag true, ingotIron yields Iron with it false. Names matching no
                    // prefix leave ore null and get no dust recipe.
                    if (oreName.startsWith("ore")) {
                        oreFlag = true; //Doppelte Ausbeute
                        ore = oreName.substring(3);
                    }
                    if (oreName.startsWith("gem")) {
                        ore = oreName.substring(3);
                    } else if (oreName.startsWith("ingot")) {
                        ore = oreName.substring(5);
                    } else if (oreName.startsWith("crystal")) {
                        ore = oreName.substring(7);
                    }
                    if (ore != null) {
                        // Dust lookup order: SEMHelper.semDust by the stripped name first, else
                        // the first ore dictionary entry for "dust" plus that name; with neither,
                        // the name is skipped.
                        ItemStack dust = SEMHelper.semDust.get(ore);
                        if (dust == null) {
                            List<ItemStack> its = OreDictionary.getOres("dust" + ore);
                            if (!its.isEmpty()) {
                                dust = its.get(0);
                            }
                        }
                        if (dust != null) {
                            dust = dust.func_77946_l();
                            // Ore names give 2 to func_190920_e and pass multiply true; gem, ingot
                            // and crystal names give 1 and false.
                            dust.func_190920_e(oreFlag ? 2 : 1);
                            List<ItemStack> its = OreDictionary.getOres(oreName);
                            for (ItemStack in : its) {
                                in = in.func_77946_l();
                                in.func_190920_e(1);
                                instance.addMuehleRecipe(in, dust, 0.75F, oreFlag);
                            }
                        }
                    }
                    // Try to add Flower recipes
                    if (oreName.startsWith("dye")) {
                        List<ItemStack> its = OreDictionary.getOres(oreName);
                        for (ItemStack in : its) {
                            // Entries whose func_77952_i equals OreDictionary.WILDCARD_VALUE are
                            // left out of dyes.
                            if (in.func_77952_i() != OreDictionary.WILDCARD_VALUE) {
                                dyes.put(SEMHelper.getMyItemHash(in), in);
                            }
                        }
                    }
                }
                // Elapsed nanoseconds divided by 1,000,000 gives milliseconds; for example
                // 25,000,000 ns logs 25.0 ms.
                SEMLog.logger.info("Setup SteamMill - OreDict-Run finished after: " + (System.nanoTime() - ntime) / 1000000D + " ms");
                ntime = System.nanoTime();
                List<IRecipe> rs = CraftingManager.func_77594_a().func_77592_b();
                for (int ri = 0; ri < rs.size(); ri++) {
                    IRecipe r = rs.get(ri);
                    ItemStack it = r.func_77571_b();
                    // Only recipes with func_77570_a equal to 1 whose output hash is a key in dyes
                    // qualify; the output is checked for null before hashing.
                    if (it != null && r.func_77570_a() == 1 && dyes.containsKey(SEMHelper.getMyItemHash(it))) {
                        if (r instanceof ShapelessRecipes) {
                            // Shapeless recipes, plain or ore, contribute only input 0; the shaped
                            // branches below pass every entry of their input array.
                            List<ItemStack> its = ((ShapelessRecipes) r).field_77579_b;
                            useFlowerItemStack(its.get(0), it);
                        } else if (r instanceof ShapelessOreRecipe) {
                            NonNullList<Object> in = ((ShapelessOreRecipe) r).getInput();
                            Object obj = in.get(0);
                            if (obj != null) {
                                // An ore-recipe input can be a List of alternatives or a single
                                // ItemStack; each alternative is tried.
                                if (obj instanceof List) {
                                    for (ItemStack fin : (List<ItemStack>) obj) {
                                        useFlowerItemStack(fin, it);
                                    }
                                } else if (obj instanceof ItemStack) {
                                    useFlowerItemStack((ItemStack) obj, it);
                                }
                            }
                        } else if (r instanceof ShapedRecipes) {
                            ItemStack[] its = ((ShapedRecipes) r).field_77574_d;
                            for (ItemStack in : its) {
                                useFlowerItemStack(in, it);
                            }
                        } else if (r instanceof ShapedOreRecipe) {
                            Object[] its = ((ShapedOreRecipe) r).getInput();
                            for (Object obj : its) {
                                if (obj != null) {
                                    if (obj instanceof List) {
                                        for (ItemStack fin : (List<ItemStack>) obj) {
                                            useFlowerItemStack(fin, it);
                                        }
                                    } else if (obj instanceof ItemStack) {
                                        useFlowerItemStack((ItemStack) obj, it);
                                    }
                                }
                            }
                        }
                    }
                }
                SEMLog.logger.info("Setup SteamMill - Crafting-Run finished after: " + (System.nanoTime() - ntime) / 1000000D + " ms");
            }
        }, "SEM-SteamMillRecipes");
        // run() executes the body on the calling thread, so every derived recipe is registered
        // before init returns.
        t.run();
    }

    /**
     * Adds a recipe only when in's item maps through Block.func_149634_a to a block implementing
     * IPlantable. The output count is doubled, so a crafting result of 1 becomes 2, with exp 0.5
     * and multiply true.
     */
    private static void useFlowerItemStack(ItemStack in, ItemStack out) {
        if (in != null && out != null) {
            Block b = Block.func_149634_a(in.func_77973_b());
            if (b != null && b instanceof IPlantable) {
                in = in.func_77946_l();
                in.func_190920_e(1);
                out = out.func_77946_l();
                out.func_190920_e(out.func_190916_E() * 2); //Doppelte Ausbeute
                instance.addMuehleRecipe(in, out, 0.5F, true);
            }
        }
    }

    /**
     * One recipe per dictionary entry, each input reduced with func_190920_e(1); an empty entry
     * list adds nothing.
     */
    public void addMuehleRecipe(String oreName, ItemStack outFein, ItemStack outGrob, float exp, boolean multiply) {
        List<ItemStack> its = OreDictionary.getOres(oreName);
        for (ItemStack in : its) {
            in = in.func_77946_l();
            in.func_190920_e(1);
            instance.addMuehleRecipe(in, outFein, outGrob, exp, multiply);
        }
    }

    public void addMuehleRecipe(String oreName, ItemStack itemStack, float exp, boolean multiply) {
        addMuehleRecipe(oreName, itemStack, itemStack, exp, multiply);
    }

    /**
     * Fixed recipes, registered before any derived ones. Some chain: the coarse output of the
     * cobblestone recipe, Blocks.field_150351_n, is the input of the recipe two lines later, and
     * the coarse output of cropWheat, Items.field_151014_N, is the input of the later MEHL recipe.
     */
    private static void addHardRecepies() {

        //Basic Recipes
        instance.addMuehleRecipe("cobblestone", new ItemStack(Blocks.field_150354_m), new ItemStack(Blocks.field_150351_n), 0.75F, false);
        instance.addMuehleRecipe(new ItemStack(Blocks.field_150343_Z), new ItemStack(SEMItems.normaleItems, 2, EnumType.OBSIDIANSTAUB.getMetadata()), 0.75F, true);

        instance.addMuehleRecipe("oreSalt", new ItemStack(SEMItems.normaleItems, 4, EnumType.SALZ.getMetadata()), new ItemStack(SEMItems.normaleItems, 3, EnumType.SALZ.getMetadata()), 0.75F, true);
        instance.addMuehleRecipe("cropWheat", new ItemStack(SEMItems.normaleItems, 1, EnumType.MEHL.getMetadata()), new ItemStack(Items.field_151014_N), 0.75F, true);
        instance.addMuehleRecipe(new ItemStack(Blocks.field_150351_n, 1), new ItemStack(Blocks.field_150354_m, 1), new ItemStack(Items.field_151145_ak, 2), 0.75F, false);
        // The only hard-coded recipe with zero experience; all others use 0.75.
        instance.addMuehleRecipe("stone", new ItemStack(Blocks.field_150347_e), 0.0F, false);

        //Mehlplatte - Recipes
        instance.addMuehleRecipe("oreRedstone", new ItemStack(Items.field_151137_ax, 12), 0.75F, true);
        instance.addMuehleRecipe("oreSulfur", new ItemStack(SEMItems.normaleItems, 6, EnumType.SCHWEFEL.getMetadata()), new ItemStack(SEMItems.normaleItems, 5, EnumType.SCHWEFEL.getMetadata()), 0.75F, true);
        instance.addMuehleRecipe(new ItemStack(Items.field_151120_aE), new ItemStack(Items.field_151102_aT, 2), 0.75F, true);
        instance.addMuehleRecipe(new ItemStack(Items.field_151072_bj), new ItemStack(Items.field_151065_br, 4), 0.75F, true); 

        //Mehlplatte - Recipes - Handwerk
        instance.addMuehleRecipe(new ItemStack(Items.field_151014_N), new ItemStack(SEMItems.normaleItems, 2, EnumType.MEHL.getMetadata()), new ItemStack(SEMItems.normaleItems, 1, EnumType.MEHL.getMetadata()), 0.75F, true);
        // These take the first dictionary entry of the named dust with fine count 2 and coarse 1,
        // or 1 and 1 for dustClay; a name with no entries adds no recipe.
        instance.addMuehleRecipe(new ItemStack(Items.field_151044_h, 1, 0), "dustCoal", 2, 1, 0.75F, true);
        instance.addMuehleRecipe(new ItemStack(Items.field_151044_h, 1, 1), "dustCharcoal", 2, 1, 0.75F, true);
        instance.addMuehleRecipe(new ItemStack(Items.field_151119_aD, 1, 0), "dustClay", 1, 1, 0.75F, true);
    }

    /**
     * Both outputs derive from the first dictionary entry: it gets sfein through func_190920_e,
     * and it2, built by func_77946_l from it, gets sgrob.
     */
    private void addMuehleRecipe(ItemStack input, String orename, int sfein, int sgrob, float exp, boolean multiply) {
        List<ItemStack> ores = OreDictionary.getOres(orename);
        if (!ores.isEmpty()) {
            ItemStack it = ores.get(0);
            if (it != null) {
                it = it.func_77946_l();
                it.func_190920_e(sfein);
                ItemStack it2 = it.func_77946_l();
                it2.func_190920_e(sgrob);
                addMuehleRecipe(input, it, it2, exp, multiply);
            }
        }
    }
}
