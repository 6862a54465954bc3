/*
 * Lets items fall straight through a filter block: they may enter or be pulled only from the top
 * and may leave only through the bottom. Extraction by others is refused, and each allowed
 * direction applies one whitelist over five slots that compares stacks with their NBT.
 */
package briberix.common.tileentity.transport.filters;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

import briberix.common.helper.ItemHelper;
import briberix.common.tileentity.SEMFilter;
import briberix.common.tileentity.TileEntitySEMFilter;

public class SEMFilterTopDown extends SEMFilter
{

    public SEMFilterTopDown()
    {
	super(true, false, true, true);
    }

    @Override
    public boolean passInsertFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing side, boolean countEmpty)
    {
	if (side != EnumFacing.UP)
	    return false;

	return passFilter(te, stack, countEmpty);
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
	// Only the bottom face outputs, so a neighbour on any other side never receives items.
	if (side != EnumFacing.DOWN)
	    return false;
	return passFilter(te, stack, countEmpty);
    }

    @Override
    public boolean passActiveExtractFilter(TileEntitySEMFilter te, ItemStack stack, EnumFacing side,
	    boolean countEmpty)
    {
	if (side != EnumFacing.UP)
	    return false;
	return passFilter(te, stack, countEmpty);
    }

    private boolean passFilter(TileEntitySEMFilter te, ItemStack stack, boolean countEmtpy)
    {
	// An empty whitelist admits everything only when countEmpty is passed as true.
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
