/*
 * Abstract block entity that keeps a buffer of items and a set of filters, pulls items from
 * neighbouring inventories, pushes buffered items out, and exposes the buffer to automation under
 * per-side filter rules. All slots share one flat index space: buffer slots come first, then each
 * filter's slots in registration order, and the get, set, split and remove methods map an index to
 * its owner by walking the cumulative counts. The constructor calls initFilters, which must
 * register filters through registerFilterForSide before the total slot count is summed.
 * updateEntity does its work once every ninth server tick: an extract pass, a non-forced output
 * pass, then a forced output pass, with the two output passes sharing one budget.
 */
package briberix.common.tileentity;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import briberix.common.helper.AutomationHelper;
import briberix.common.helper.ItemHelper;

public abstract class TileEntitySEMFilter extends TileEntitySEM {
    /**
     * The buffer owns slot indices 0 to getBufferSize() - 1.
     */
    public SEMBuffer buffer = new SEMBuffer(getBufferSize());

    /**
     * A filter's position in this list is its id, which sideMapping stores.
     */
    protected ArrayList<SEMFilter> filters = new ArrayList<>();
    /**
     * For each side, the ids of the filters active there; a side with no ids rejects insertion and
     * extraction and reports no item capability.
     */
    private HashMap<EnumFacing, ArrayList<Integer>> sideMapping = new HashMap<>();
    /**
     * Buffer size plus the slot counts of all filters, summed once in the constructor; filters
     * registered after that are not counted.
     */
    private int slotsCount = 0;
    private int cooldown = 0;

    public abstract int getBufferSize();

    /**
     * Must register every filter with registerFilterForSide, because the constructor sums filter
     * slot counts right after this call.
     */
    public abstract void initFilters();

    /**
     * Identity array over the buffer indices only, so automation never addresses filter slots
     * through it.
     */
    private int[] accessSlots;

    public TileEntitySEMFilter() {
        accessSlots = new int[getBufferSize()];
        for (int i = 0; i < accessSlots.length; i++)
            accessSlots[i] = i;

        // Every side gets an empty list before initFilters runs, so registerFilterForSide can add
        // ids without a null check.
        for (EnumFacing side : EnumFacing.field_82609_l)
            sideMapping.put(side, new ArrayList<>());

        initFilters();
        slotsCount = getBufferSize();
        for (int i = 0; i < filters.size(); i++)
            slotsCount += filters.get(i).getFilterSlotCount();
    }

    @Override
    public void updateEntity() {
        // On the client world nothing moves; only the server side transfers items.
        if (field_145850_b.field_72995_K)
            return;

        // The counter climbs 0 to 8 over eight returning ticks, and the ninth call resets it and
        // works, so work happens every nine ticks.
        if (cooldown <= 7) {
            cooldown++;
            return;
        } else
            cooldown = 0;

        //Pull items from neighbouring inventories and push buffered items out
        if (canWork()) {
            // At most three items leave the buffer per work cycle, counted across both output
            // passes.
            int outputCount = 3;
            for (EnumFacing side : EnumFacing.field_82609_l) {
                ArrayList<Integer> filtersForSide = sideMapping.get(side);
                for (int filterId : filtersForSide) {
                    SEMFilter filter = filters.get(filterId);
                    // Takes at most one item per filter and side each cycle: a simulated one-item
                    // extract is checked against the filter, then added to the buffer.
                    if (filter.isActiveExtract() && AutomationHelper.hasTarget(side, field_174879_c, field_145850_b)) {
                        IItemHandler handler = AutomationHelper.getItemHandler(side, func_174877_v(), field_145850_b);
                        if (handler != null) {
                            for (int i = 0; i < handler.getSlots(); i++) {
                                ItemStack stack = handler.extractItem(i, 1, true);
                                if (!stack.func_190926_b() && filter.passActiveExtractFilter(this, stack, side, true)) {
                                    // An empty remainder means the buffer took the whole item, and
                                    // only then is the real extraction done; the break stops after
                                    // the first accepted slot.
                                    if (buffer.addItemStackToBuffer(stack).func_190926_b()) {
                                        handler.extractItem(i, 1, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    //Output through filters that pass without forcing
                    if ( AutomationHelper.hasTarget(side, field_174879_c, field_145850_b) && filter.isOutput() && buffer.hasItems()
                            && outputCount > 0) {
                        ItemStack[] bufferItems = buffer.getAllItems();
                        for (int j = 0; j < bufferItems.length; j++) {
                            // The filter may turn the buffered item into a different stack for
                            // output, and that converted stack is what gets tested and sent.
                            if (filter.passOutputFilter(this, filter.getItemStackForOutput(this,
                                    bufferItems[j].func_77946_l(), side), side, false)) {
                                ItemStack itemToSend = filter.getItemStackForOutput(this, bufferItems[j].func_77946_l(), side).func_77946_l();
                                itemToSend.func_190920_e(1);
                                ItemStack itemToRemove;
                                // The buffer holds the unconverted items, so one unit of the
                                // original is what gets removed.
                                itemToRemove = bufferItems[j].func_77946_l();
                                itemToRemove.func_190920_e(1);
                                ItemStack result = AutomationHelper
                                        .trySendStack(itemToSend, side, func_174877_v(),
                                                getLoadedWorld());
                                // trySendStack returning the very same object means nothing was
                                // accepted; any other object counts as a send, costs one unit of
                                // budget, and any leftover goes back into the buffer.
                                if (result != itemToSend) {
                                    outputCount--;
                                    buffer.removeItemFromBuffer(itemToRemove);
                                    if (!result.func_190926_b())
                                        buffer.addItemStackToBuffer(result);
                                    // Each filter sends at most one item per side in this pass.
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            //Additional forced output while the output budget is not used up
            if (outputCount > 0) {
                for (EnumFacing side : EnumFacing.field_82609_l) {
                    ArrayList<Integer> filtersForSide = sideMapping.get(side);
                    for (int filterId : filtersForSide) {
                        SEMFilter filter = filters.get(filterId);

                        if (AutomationHelper.hasTarget(side, field_174879_c, field_145850_b) && filter.isOutput() && buffer.hasItems()
                                && outputCount > 0) {
                            ItemStack[] bufferItems = buffer.getAllItems();
                            for (int j = 0; j < bufferItems.length; j++) {
                                if (filter.passOutputFilter(this, filter.getItemStackForOutput(this,
                                        bufferItems[j].func_77946_l(), side), side, true)) {
                                    ItemStack itemToSend = filter.getItemStackForOutput(this, bufferItems[j].func_77946_l(), side).func_77946_l();
                                    itemToSend.func_190920_e(1);
                                    ItemStack itemToRemove;
                                    itemToRemove = bufferItems[j].func_77946_l();
                                    itemToRemove.func_190920_e(1);
                                    ItemStack result = AutomationHelper
                                            .trySendStack(itemToSend, side, func_174877_v(),
                                                    getLoadedWorld());
                                    if (result != itemToSend) {
                                        outputCount--;
                                        buffer.removeItemFromBuffer(itemToRemove);
                                        if (!result.func_190926_b())
                                            buffer.addItemStackToBuffer(result);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (canWork()) {
            // Subclass hook, called only on work ticks after items have moved; empty by default.
            filterCustomUpdate();
        }
    }

    public void filterCustomUpdate() {

    }

    @Override
    public int getSlotCount() {
        return slotsCount;
    }

    @Override
    public ItemStack insertItemStack(int slot, ItemStack stack, EnumFacing side, boolean simulate) {
        if (!canWork())
            return stack;
        // Indices at or past the buffer size belong to filters and never accept items.
        if (slot >= getBufferSize())
            return stack;
        // A call without a side is treated as coming from above.
        if (side == null)
            side = EnumFacing.UP;

        ArrayList<Integer> filtersForSide = sideMapping.get(side);
        if (filtersForSide.size() == 0)
            return stack;

        for (int filterId : filtersForSide) {
            SEMFilter filter = filters.get(filterId);
            // The first filter on this side that allows insertion and passes the stack decides;
            // the buffer picks where the item goes, so the slot argument only bounds the index.
            if (filter.isInsert() && filter.passInsertFilter(this, stack, side, true)) {
                ItemStack ret = buffer.addItemStackToBuffer(stack);
                if (simulate && ret != stack) {
                    buffer.removeItemFromBuffer(stack);
                    buffer.addItemStackToBuffer(ret);
                }
                return ret;
            }
        }
        return stack;
    }

    @Override
    public ItemStack extractItemStack(int slot, int amount, EnumFacing side, boolean simulate) {
        if (!canWork())
            return ItemStack.field_190927_a;
        // Filter slots never give items to automation; only buffer slots do.
        if (slot >= getBufferSize())
            return ItemStack.field_190927_a;
        // A call without a side is treated as north, unlike insertion, which uses up.
        if (side == null)
            side = EnumFacing.NORTH;

        ArrayList<Integer> filtersForSide = sideMapping.get(side);
        if (filtersForSide.size() == 0)
            return ItemStack.field_190927_a;

        for (int filterId : filtersForSide) {
            SEMFilter filter = filters.get(filterId);
            if (filter.isExtract()) {
                // A copy of at most amount items of the slot stack is returned.
                ItemStack stack = this.func_70301_a(slot).func_77946_l();
                if (stack.func_190916_E() > amount)
                    stack.func_190920_e(amount);
                if (filter.passExtractFilter(this, stack, side, true)) {
                    // The real split takes up to amount items from the buffer slot; the caller
                    // receives the copy trimmed above.
                    if (!simulate)
                        ItemHelper.getAndSplit(buffer.items, slot, amount);
                    return stack;
                }
            }
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public int[] getAvailableSlots(EnumFacing side) {
        // Every side sees the same buffer slots; per-side rules are enforced in insertItemStack
        // and extractItemStack instead.
        return accessSlots;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        // Buffer and filter slots are written together in flat index order, so loading needs the
        // same buffer size and filter layout.
        NonNullList<ItemStack> saveItems = NonNullList.func_191197_a(getSlotCount(), ItemStack.field_190927_a);
        for (int i = 0; i < getSlotCount(); i++)
            saveItems.set(i, this.func_70301_a(i));
        ItemHelper.saveAllItems(nbt, saveItems);
        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Each loaded stack goes through the slot setter, so it lands in the right buffer or
        // filter slot and triggers onSlotSet.
        NonNullList<ItemStack> loadItems = NonNullList.func_191197_a(getSlotCount(), ItemStack.field_190927_a);
        ItemHelper.loadAllItems(nbt, loadItems);
        for (int i = 0; i < getSlotCount(); i++)
            this.func_70299_a(i, loadItems.get(i));
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        int slotCounter = getBufferSize();
        ItemStack itemstack = ItemStack.field_190927_a;
        if (index >= slotCounter) {
            int oldSlotCounter = 0;
            int filterId = -1;
            // Walks filters until the index falls below the running total. Example with buffer
            // size 9 and filters of 2 and 3 slots, index 12: the total goes 9 to 11 (filter 0),
            // then to 14 (filter 1), so local slot 12 - 11 = 1. The index must be below
            // getSlotCount(), or the walk runs past the filter list.
            while (oldSlotCounter > index || slotCounter <= index) {
                oldSlotCounter = slotCounter;
                filterId++;
                slotCounter += filters.get(filterId).getFilterSlotCount();
            }

            filters.get(filterId).items.set(index - oldSlotCounter, stack);
        } else {
            // The previous stack is recorded only for buffer slots; for filter slots it stays
            // empty, so the change check below always fires.
            itemstack = buffer.items.get(index);
            buffer.items.set(index, stack);
        }

        // True when the new stack is non-empty and matches the old one in item and tag data; then
        // the slot callback and dirty marking are skipped.
        boolean flag = !ItemHelper.isStackEmpty(stack) && stack.func_77969_a(itemstack) && ItemStack.func_77970_a(stack, itemstack);

        // The clamped stack is the one passed to onSlotSet.
        if (ItemHelper.getStackSize(stack) > this.func_70297_j_()) {
            stack = ItemHelper.setStackSize(stack, this.func_70297_j_());
        }

        if (!flag) {
            onSlotSet(index, stack);
            this.func_70296_d();
        }
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        int slotCounter = getBufferSize();
        if (index < slotCounter)
            return ItemHelper.getAndSplit(buffer.items, index, count);
        else {
            int oldSlotCounter = 0;
            int filterId = -1;
            while (oldSlotCounter > index || slotCounter <= index) {
                oldSlotCounter = slotCounter;
                filterId++;
                slotCounter += filters.get(filterId).getFilterSlotCount();
            }
            return ItemHelper.getAndSplit(filters.get(filterId).items, index - oldSlotCounter, count);
        }

    }

    @Override
    public ItemStack func_70304_b(int index) {
        int slotCounter = getBufferSize();
        if (index < slotCounter)
            return ItemHelper.getAndRemove(buffer.items, index);
        else {
            int oldSlotCounter = 0;
            int filterId = -1;
            while (oldSlotCounter > index || slotCounter <= index) {
                oldSlotCounter = slotCounter;
                filterId++;
                slotCounter += filters.get(filterId).getFilterSlotCount();
            }
            return ItemHelper.getAndRemove(filters.get(filterId).items, index - oldSlotCounter);
        }
    }

    @Override
    public ItemStack func_70301_a(int index) {
        int slotCounter = getBufferSize();
        if (index < slotCounter)
            return buffer.items.get(index);
        else {
            int oldSlotCounter = 0;
            int filterId = -1;
            while (oldSlotCounter > index || slotCounter <= index) {
                oldSlotCounter = slotCounter;
                filterId++;
                slotCounter += filters.get(filterId).getFilterSlotCount();
            }
            return filters.get(filterId).items.get(index - oldSlotCounter);
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Without a side the item capability is always offered; with a side it is offered only
        // when some filter is registered there.
        if (facing == null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;
        else if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            if (sideMapping.get(facing).size() > 0)
                return true;
            return false;
        }
        return super.hasCapability(capability, facing);
    }

    /**
     * Subclass switch; returning false stops item movement, the custom update, insertion and
     * extraction.
     */
    public boolean canWork() {
        return true;
    }

    /**
     * The new filter's id is its index after the add; listing a side twice adds the id twice, so
     * that filter is consulted twice on that side.
     */
    public void registerFilterForSide(SEMFilter semFilter, EnumFacing... sides) {
        filters.add(semFilter);
        for (EnumFacing side : sides)
            sideMapping.get(side).add(filters.size() - 1);
    }
}
