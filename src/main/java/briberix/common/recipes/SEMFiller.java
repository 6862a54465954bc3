/*
 * Keeps a static list of filler recipes, each pairing a fluid with an insert stack and either an
 * output stack or a meta-repair flag. addDefault appends the water and lava conversions, and
 * getMatchingRecipes scans the whole list for one input stack. A repair recipe matches an input
 * that is equal apart from metadata, but only if that metadata is above zero; a normal recipe
 * needs an exact match including NBT. Results come back in the order the recipes were added.
 */
package briberix.common.recipes;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import briberix.common.blocks.SEMBlocks;
import briberix.common.helper.ItemHelper;

public class SEMFiller {
    /**
     * Both addFillerRecipe overloads append here and nothing in this class clears the list, so
     * calling addDefault twice registers each default twice and getMatchingRecipes then returns
     * duplicates.
     */
    public static ArrayList<FillerRecipe> recipes = new ArrayList<FillerRecipe>();

    public static void addDefault() {
        // The same input may be listed under both WATER and LAVA, for example field_150347_e, and
        // getMatchingRecipes ignores the fluid, so such an input yields one match per fluid.
        addFillerRecipe(FluidRegistry.WATER, new ItemStack(Items.field_151133_ar),
                new ItemStack(Items.field_151131_as));
        // Metadata 0 of this block becomes metadata 1 with water, while lava turns metadata 0, 2
        // and 3 into normaleBloecke 2, 3 and 4.
        addFillerRecipe(FluidRegistry.WATER, new ItemStack(Blocks.field_150417_aV, 1, 0),
                new ItemStack(Blocks.field_150417_aV, 1, 1));
        addFillerRecipe(FluidRegistry.WATER, new ItemStack(Blocks.field_150347_e),
                new ItemStack(Blocks.field_150341_Y));
        addFillerRecipe(FluidRegistry.WATER, new ItemStack(Items.field_151069_bo),
                new ItemStack(Items.field_151068_bn));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Items.field_151133_ar),
                new ItemStack(Items.field_151129_at));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150348_b),
                new ItemStack(SEMBlocks.dunklerstein));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150347_e),
                new ItemStack(SEMBlocks.dunklerpflasterstein));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150336_V),
                new ItemStack(SEMBlocks.dunklerbrick));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150389_bf),
                new ItemStack(SEMBlocks.dunkleBrickTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150446_ar),
                new ItemStack(SEMBlocks.dunklePflastersteinTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150390_bg),
                new ItemStack(SEMBlocks.dunkleSteinTreppe));
        // Slab metadata 3, 4 and 5 map to halbStufe 2, 5 and 4, so the last two are swapped.
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150333_U, 1, 3),
                new ItemStack(SEMBlocks.halbStufe, 1, 2));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150333_U, 1, 4),
                new ItemStack(SEMBlocks.halbStufe, 1, 5));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150333_U, 1, 5),
                new ItemStack(SEMBlocks.halbStufe, 1, 4));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150417_aV, 1, 0),
                new ItemStack(SEMBlocks.normaleBloecke, 1, 2));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150417_aV, 1, 2),
                new ItemStack(SEMBlocks.normaleBloecke, 1, 3));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150417_aV, 1, 3),
                new ItemStack(SEMBlocks.normaleBloecke, 1, 4));
        // Several different inputs share one output: two log blocks give dunklerBaumstamm, and six
        // stair blocks give dunklePlankenTreppe.
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150364_r),
                new ItemStack(SEMBlocks.dunklerBaumstamm));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150363_s),
                new ItemStack(SEMBlocks.dunklerBaumstamm));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150344_f),
                new ItemStack(SEMBlocks.dunklePlanken));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150476_ad),
                new ItemStack(SEMBlocks.dunklePlankenTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150485_bF),
                new ItemStack(SEMBlocks.dunklePlankenTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150487_bG),
                new ItemStack(SEMBlocks.dunklePlankenTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150481_bH),
                new ItemStack(SEMBlocks.dunklePlankenTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150400_ck),
                new ItemStack(SEMBlocks.dunklePlankenTreppe));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(Blocks.field_150401_cl),
                new ItemStack(SEMBlocks.dunklePlankenTreppe));
        // The input uses the constructor's default metadata 0, and the output is metadata 4 of the
        // same block.
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(SEMBlocks.brennbarHolz),
                new ItemStack(SEMBlocks.brennbarHolz, 1, 4));
        addFillerRecipe(FluidRegistry.LAVA, new ItemStack(SEMBlocks.unbrennbarHolz),
                new ItemStack(SEMBlocks.unbrennbarHolz, 1, 4));

    }

    /**
     * Passes true in place of an output stack; getMatchingRecipes handles recipes whose
     * isMetaRepair is true through the ignore-metadata branch.
     */
    public static void addFillerRecipe(Fluid fluid, ItemStack input) {
        recipes.add(new FillerRecipe(fluid, input, true));
    }

    public static void addFillerRecipe(Fluid fluid, ItemStack input, ItemStack output) {
        recipes.add(new FillerRecipe(fluid, input, output));
    }

    public static ArrayList<FillerRecipe> getMatchingRecipes(ItemStack input) {
        ArrayList<FillerRecipe> ret = new ArrayList<FillerRecipe>();
        for (Iterator<FillerRecipe> i = recipes.iterator(); i.hasNext();) {
            FillerRecipe r = i.next();
            // The continue keeps repair recipes out of the exact-match branch. Example: an insert
            // stack at metadata 3 is returned, the same stack at metadata 0 is not.
            if (r.isMetaRepair()) {
                if (ItemHelper.areItemStacksEqualWithNBTWithoutMeta(input, r.getInsertStack()))
                    if (input.func_77952_i() > 0) ret.add(r);
                continue;
            } else if (ItemHelper.areItemStacksEqualWithNBT(input, r.getInsertStack())) if (!r.isMetaRepair())
                ret.add(r);
        }
        // A fresh list, empty when nothing matches.
        return ret;
    }
}
