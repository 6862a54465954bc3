/*
 * Moves items through a block that converts them by recipe. An item is taken from above only when
 * a recipe matches it and that recipe's fluid block borders the filler to the north, east, south
 * or west, and the whitelist must also pass; items leave only downward. On the way out,
 * getItemStackForOutput either resets the stack's damage or swaps it for the recipe output. Plain
 * extraction is refused.
 */
package briberix.common.tileentity.transport.filters;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import briberix.common.helper.ItemHelper;
import briberix.common.recipes.FillerRecipe;
import briberix.common.recipes.SEMFiller;
import briberix.common.tileentity.SEMFilter;
import briberix.common.tileentity.TileEntitySEMFilter;

public class SEMFilterFiller extends SEMFilter
{

    public SEMFilterFiller()
    {
	super(true, false, true, true);
    }

    @Override
    public boolean passInsertFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing side, boolean countEmpty)
    {
	if (side != EnumFacing.UP)
	    return false;

	// The recipe test runs first, so a stack without a usable recipe is refused even by an empty
	// pass-all filter.
	if (hasFillerRecipe(stack, te.getLoadedWorld(), te.func_174877_v()))
	    return passFilter(te, stack, countEmpty);
	else
	    return false;
    }

    @Override
    public boolean passExtractFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing side, boolean countEmpty)
    {
	// active filter doesn't have a extract filter
	return false;
    }

    @Override
    public boolean passOutputFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing side, boolean countEmpty)
    {
	if (side != EnumFacing.DOWN)
	    return false;
	return passFilter(te, stack, countEmpty);
    }

    @Override
    public ItemStack getItemStackForOutput(TileEntitySEMFilter te, ItemStack stack, EnumFacing side)
    {
	// Recipes are found once from the incoming stack and applied in list order; a repair recipe
	// changes the given stack in place, and when nothing matches the stack is returned as is.
	ArrayList<FillerRecipe> recipes = getFillerRecipes(stack, te.getLoadedWorld(), te.func_174877_v());
	if (recipes.size() > 0)
	    for (FillerRecipe recipe : recipes)
		if (recipe.isMetaRepair())
		    stack.func_77964_b(0);
		else
		{
		    // The copy keeps the incoming count, so 3 items become 3 of the output, and the
		    // recipe's stored stack stays unchanged.
		    int stackSize = stack.func_190916_E();
		    ItemStack toAdd = recipe.getOutputStack().func_77946_l();
		    toAdd.func_190920_e(stackSize);
		    stack = toAdd;
		}

	return stack;
    }

    @Override
    public boolean passActiveExtractFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing side,
	    boolean countEmpty)
    {
	// Pulling from above follows the insert rule, so an item without a recipe stays where it is.
	if (side != EnumFacing.UP)
	    return false;
	return hasFillerRecipe(stack, te.getLoadedWorld(), te.func_174877_v()) && passFilter(te, stack, countEmpty);
    }

    private boolean hasFillerRecipe(ItemStack stack, World world, BlockPos filler)
    {
	if (getFillerRecipes(stack, world, filler).size() > 0)
	    return true;
	else
	    return false;
    }

    private ArrayList<FillerRecipe> getFillerRecipes(ItemStack stack, World world, BlockPos filler)
    {
	ArrayList<FillerRecipe> recipes = SEMFiller.getMatchingRecipes(stack);
	ArrayList<FillerRecipe> recipesRet = new ArrayList<FillerRecipe>();
	// The else-if chain adds each recipe at most once even when several sides match; the blocks
	// above and below are not checked.
	for (FillerRecipe recipe : recipes)
	    if (world.func_180495_p(filler.func_177978_c()).func_177230_c() == recipe.getNeighbourFluid().getBlock())
		recipesRet.add(recipe);
	    else if (world.func_180495_p(filler.func_177974_f()).func_177230_c() == recipe.getNeighbourFluid()
		    .getBlock())
		recipesRet.add(recipe);
	    else if (world.func_180495_p(filler.func_177968_d()).func_177230_c() == recipe.getNeighbourFluid()
		    .getBlock())
		recipesRet.add(recipe);
	    else if (world.func_180495_p(filler.func_177976_e()).func_177230_c() == recipe.getNeighbourFluid()
		    .getBlock())
		recipesRet.add(recipe);
	return recipesRet;
    }

    private boolean passFilter(TileEntitySEMFilter te, ItemStack stack, boolean countEmtpy)
    {
	// An unused whitelist passes everything only if countEmpty is set.
	if (countEmtpy && getUsedFilterSlots() == 0)
	    return true;

	for (ItemStack filterStack : items)
	    if (ItemHelper.areItemStacksEqualWithNBT(stack, filterStack))
		return true;
	return false;
    }

    @Override
    public int getFilterSlotCount()
    {
	return 5;
    }

}
