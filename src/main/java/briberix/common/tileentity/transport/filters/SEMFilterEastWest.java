/*
 * Controls which items may pass a filter block: items are inserted or actively pulled only through
 * the top and sent out only to the east or west, and plain extraction is always refused. Every
 * allowed direction then runs the same whitelist check against the five filter slots, matching NBT
 * as well.
 */
package briberix.common.tileentity.transport.filters;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

import briberix.common.helper.ItemHelper;
import briberix.common.tileentity.SEMFilter;
import briberix.common.tileentity.TileEntitySEMFilter;

public class SEMFilterEastWest extends SEMFilter
{

    public SEMFilterEastWest()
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
	// Both horizontal sides are accepted, so the same stack may leave either way; the whitelist
	// only decides which items, never which side.
	if (side != EnumFacing.EAST && side != EnumFacing.WEST)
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
	// countEmpty turns an unused filter into a pass-all; without it the stack must equal one
	// slot's stack.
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
