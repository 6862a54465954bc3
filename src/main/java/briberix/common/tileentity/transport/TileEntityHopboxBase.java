/*
 * A block entity that buffers item stacks and moves them on one at a time. It takes items from
 * loose EntityItem entities inside its own block space and from the container at func_177984_a().
 * It sends them to either a TileEntityPipe network or a plain inventory at func_177977_b().
 * HopboxFilter objects of five slots each, together with shouldReturn, decide which items pass in
 * either direction. The tick method runs pickup of entities every tick, and a send pass plus a
 * single pull on one tick in seven. Buffer slots and filter slots are exposed as one flat
 * inventory, buffer first, and both are written to and read from NBT.
 */
package bribeRix.common.tileentity.transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.IHopper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import bribeRix.common.SEMHelper;

public abstract class TileEntityHopboxBase extends TileEntity implements ISidedInventory, ITickable, IHopper {

    /**
     * Sized during field initialisation, before any subclass constructor body runs, so
     * getBufferSize must not rely on subclass fields.
     */
    public ItemStack[] buffer = new ItemStack[getBufferSize()];
    /**
     * Each filter contributes five slots to the flat inventory, placed after the buffer slots.
     */
    public ArrayList<HopboxFilter> filters = new ArrayList();
    /**
     * Tick counter that climbs from 0 to 6; the send and pull pass runs when it passes 5.
     */
    private int cooldown = 0;
    private String customName = "";

    public HashMap<EnumFacing, ColorManager.Color> filterMappings = new HashMap();

    public abstract int getBufferSize();

    /**
     * Supplies the item handlers that getCapability returns for the UP and DOWN faces.
     */
    private HopboxCapabilities capabilities = new HopboxCapabilities(this);

    public TileEntityHopboxBase() {
        // Runs before subclass field initialisers, so setupFilters sees those fields unset.
        setupFilters();
    }

    public abstract void setupFilters();

    /**
     * An item passes only when isInAFilter equals this flag. True accepts matching items, or any
     * item when every filter slot is empty; false inverts that, so with all slots empty nothing
     * passes.
     */
    public boolean shouldReturn = true;

    private void takeEntityItem() {
        // Queries EntityItem entities inside the one-block box at this position; only the first
        // entity in the list is considered per tick.
        List list = field_145850_b.func_175647_a(EntityItem.class, AxisAlignedBB.func_178781_a(field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), field_174879_c.func_177958_n() + 1.0D, field_174879_c.func_177956_o() + 1.0D, field_174879_c.func_177952_p() + 1.0D), EntitySelectors.field_94557_a);
        if (list.size() > 0) {
            EntityItem i = (EntityItem) list.get(0);
            // needItem also requires a reachable destination, so items are not picked up when they
            // have nowhere to go.
            if (needItem(i.func_92059_d())) {
                ItemStack ret = addStackToBuffer(i.func_92059_d());

                // A null leftover means the whole stack fit; otherwise the entity keeps only the
                // part that did not fit.
                if (ret == null) {
                    i.func_70106_y();
                } else {
                    i.func_92058_a(ret);
                }
            }
        }
    }

    /**
     * Works on a copy and returns the leftover or null. The first pass tops up matching stacks and
     * the second fills empty slots, so partial stacks are merged before a new slot is used.
     * Example with max 64: buffer [60 stone, empty], adding 10 stone puts 4 in slot 0 and leaves
     * 6; the second pass stores the 6 in slot 1 and returns null.
     */
    private ItemStack addStackToBuffer(ItemStack stack) {
        ItemStack tmp = stack.func_77946_l();

        for (int i = 0; i < buffer.length; i++) {
            tmp = tryTakeToBufferItem(i, tmp, false);
        }

        for (int i = 0; i < buffer.length; i++) {
            tmp = tryTakeToBufferItem(i, tmp, true);
        }
        return tmp;
    }

    /**
     * Returns what is left after trying one slot: null when everything fit or the input was null,
     * and the unchanged stack when the slot holds a different item or is empty while allowEmpty is
     * false.
     */
    private ItemStack tryTakeToBufferItem(int bufferSlot, ItemStack stack, boolean allowEmpty) {
        if (stack != null) {
            if (buffer[bufferSlot] != null) {
                if (SEMHelper.areItemStacksEqualWithNBT(buffer[bufferSlot], stack)) {
                    if (buffer[bufferSlot].field_77994_a + stack.field_77994_a <= buffer[bufferSlot].func_77976_d()) {
                        buffer[bufferSlot].field_77994_a += stack.field_77994_a;
                        return null;
                    } else {
                        // Free room in the slot; when it is 0 the copy comes back with its full
                        // count.
                        int freierPlatz = buffer[bufferSlot].func_77976_d() - buffer[bufferSlot].field_77994_a;
                        buffer[bufferSlot].field_77994_a += freierPlatz;
                        ItemStack tmp = stack.func_77946_l();
                        tmp.field_77994_a -= freierPlatz;
                        if (tmp.field_77994_a <= 0) return null;
                        return tmp;
                    }
                } else return stack;
            } else {
                if (allowEmpty) {
                    // An empty slot takes a copy of the whole remaining stack in one step.
                    buffer[bufferSlot] = stack.func_77946_l();
                    return null;
                }
                return stack;
            }
        }
        return null;
    }

    /**
     * Always five slots per filter, so the result equals filters.size() times 5.
     */
    public int getFiltersSlotCount() {
        int tmp = 0;
        for (HopboxFilter filter : filters) {
            tmp += 5;
        }
        return tmp;
    }

    // Each filter holds five slots; map the flat slot index to filter and local slot
    public ItemStack getFilterSlotStack(int slot) {
        int slotId = slot;
        int filter = 0;
        // Example: slot 12 becomes 7 and then 2, with filter 2, so it reaches local slot 2 of the
        // third filter. An index at or past the filter count times 5 fails in filters.get.
        while (slotId > 4) {
            slotId -= 5;
            filter++;
        }
        return filters.get(filter).getStackInFilterSlot(slotId);
    }

    public void setFilterSlotStack(int slot, ItemStack stack) {
        // Same mapping as getFilterSlotStack, used for writing.
        int slotId = slot;
        int filter = 0;
        while (slotId > 4) {
            slotId -= 5;
            filter++;
        }
        filters.get(filter).setStackInFilterSlot(slotId, stack);
    }

    /**
     * Compares by item and NBT through SEMHelper. Returns true on the first matching slot, and
     * also when every filter slot is empty, when there are no filters, or when the stack is null,
     * because filterEmpty then stays true.
     */
    protected boolean isInAFilter(ItemStack stack) {
        boolean filterEmpty = true;
        if (stack != null) {
            for (int i = 0; i < getFiltersSlotCount(); i++) {
                if (getFilterSlotStack(i) != null) {
                    filterEmpty = false;
                    if (SEMHelper.areItemStacksEqualWithNBT(getFilterSlotStack(i), stack)) {
                        return true;
                    }
                }
            }
        }
        if (filterEmpty) return true;
        return false;
    }

    protected boolean hasPipe() {
        // A TileEntityPipeSpeed neighbour does not count as a pipe for this check.
        if (field_145850_b.func_175625_s(this.func_174877_v().func_177977_b()) instanceof TileEntityPipe && !(field_145850_b.func_175625_s(func_174877_v().func_177977_b()) instanceof TileEntityPipeSpeed)) {
            return true;
        }
        return false;
    }

    protected boolean hasInv() {
        // Pipes are excluded, so hasPipe and hasInv never both hold for the same neighbour.
        if (field_145850_b.func_175625_s(this.func_174877_v().func_177977_b()) instanceof IInventory && !(field_145850_b.func_175625_s(func_174877_v().func_177977_b()) instanceof TileEntityPipe)) {
            return true;
        }
        return false;
    }

    public boolean needItem(ItemStack stack) {
        // The filter test is passed first; then one of two routes must report a destination.
        if (isInAFilter(stack) == shouldReturn) {
            if (hasPipe()) {
                // The pipe route tags a trial PipeItem with the pipe's farbe and asks
                // TransportManager for a target. It accepts only a non-null target other than this
                // block's own position, which keeps items from routing back here.
                PipeItem tmp = new PipeItem(stack, ((TileEntityPipe) field_145850_b.func_175625_s(func_174877_v().func_177977_b())).farbe);
                tmp = TransportManager.findNewTarget(tmp, ((TileEntityPipe) field_145850_b.func_175625_s(func_174877_v().func_177977_b())));
                if (tmp.getTarget() != null && tmp.getTarget() != func_174877_v()) return true;
            } else {
                // The inventory route needs canPipeInsert from this block into the neighbour and
                // room for the item there.
                if (hasInv() && TransportManager.canPipeInsert(this, field_145850_b.func_175625_s(func_174877_v().func_177977_b()))) {
                    if (TransportManager.canTargetTakeItem(new PipeItem(stack), func_174877_v().func_177977_b(), func_145831_w())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Tries the neighbour at func_177984_a() in priority order: item handler capability on the
     * DOWN face, then ISidedInventory, then IInventory, skipping pipes in each case. It returns
     * after the first item moved, so at most one item is taken per call.
     */
    private void tryTakeFromAbove() {
        ItemStack tmpRet = null;
        if (field_145850_b.func_175625_s(func_174877_v().func_177984_a()) != null) {
            if (field_145850_b.func_175625_s(func_174877_v().func_177984_a()).hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN) && !(field_145850_b.func_175625_s(func_174877_v().func_177984_a()) instanceof TileEntityPipe)) {
                IItemHandler handler = field_145850_b.func_175625_s(func_174877_v().func_177984_a()).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
                for (int i = 0; i < handler.getSlots(); i++) {
                    // Simulated extraction of one item lets needItem be asked before the source is
                    // changed.
                    tmpRet = handler.extractItem(i, 1, true);
                    if (tmpRet != null && needItem(tmpRet)) {
                        tmpRet = handler.extractItem(i, 1, false);
                        tmpRet = addStackToBuffer(tmpRet);
                        if (tmpRet != null) {
                            // Puts any leftover back into the same slot; the stack returned by
                            // insertItem is not checked.
                            handler.insertItem(i, tmpRet, false);
                        }
                        return;
                    }
                }
            } else if (field_145850_b.func_175625_s(func_174877_v().func_177984_a()) instanceof ISidedInventory && !(field_145850_b.func_175625_s(func_174877_v().func_177984_a()) instanceof TileEntityPipe)) {
                ISidedInventory inv = (ISidedInventory) field_145850_b.func_175625_s(func_174877_v().func_177984_a());
                // Only the slots the source exposes to the DOWN face are scanned.
                int[] slots = inv.func_180463_a(EnumFacing.DOWN);
                for (int i = 0; i < slots.length; i++) {
                    if (inv.func_70301_a(slots[i]) != null) {
                        ItemStack tmpItem = inv.func_70301_a(slots[i]).func_77946_l();
                        if (tmpItem != null) {
                            // A one-item copy is tested and buffered; the source loses its item
                            // only after the buffer accepted it, and otherwise the scan moves on
                            // to the next slot.
                            tmpItem.field_77994_a = 1;
                            if (inv.func_180461_b(slots[i], tmpItem, EnumFacing.DOWN) && needItem(tmpItem)) {
                                tmpItem = addStackToBuffer(tmpItem);
                                if (tmpItem == null) {
                                    inv.func_70301_a(slots[i]).field_77994_a--;
                                    if (inv.func_70301_a(slots[i]).field_77994_a <= 0) {
                                        // A slot whose count reaches zero is cleared rather than
                                        // left as an empty stack.
                                        inv.func_70299_a(slots[i], null);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            } else if (field_145850_b.func_175625_s(func_174877_v().func_177984_a()) instanceof IInventory && !(field_145850_b.func_175625_s(func_174877_v().func_177984_a()) instanceof TileEntityPipe)) {
                IInventory inv = (IInventory) field_145850_b.func_175625_s(func_174877_v().func_177984_a());
                // Plain inventories are scanned over all slots, with no side-specific extraction
                // check.
                for (int i = 0; i < inv.func_70302_i_(); i++) {
                    if (inv.func_70301_a(i) != null) {
                        ItemStack tmpItem = inv.func_70301_a(i).func_77946_l();
                        if (tmpItem != null) {
                            tmpItem.field_77994_a = 1;
                            if (needItem(tmpItem)) {
                                tmpItem = addStackToBuffer(tmpItem);
                                if (tmpItem == null) {
                                    inv.func_70301_a(i).field_77994_a--;
                                    if (inv.func_70301_a(i).field_77994_a <= 0) {
                                        inv.func_70299_a(i, null);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void trySendBuffer(int slot) {
        // Sends at most one item from this slot per call, and only when it passes the same filter
        // test as needItem.
        if (buffer[slot] != null && isInAFilter(buffer[slot]) == shouldReturn) {
            ItemStack tmpToSend = buffer[slot].func_77946_l();
            tmpToSend.field_77994_a = 1;
            if (hasPipe()) {
                PipeItem tmp = new PipeItem(tmpToSend, ((TileEntityPipe) field_145850_b.func_175625_s(func_174877_v().func_177977_b())).farbe);
                tmp = TransportManager.findNewTarget(tmp, ((TileEntityPipe) field_145850_b.func_175625_s(func_174877_v().func_177977_b())));
                // Uses the same target rule as needItem, so this block's own position is rejected
                // as a destination.
                if (tmp.getTarget() != null && tmp.getTarget() != func_174877_v()) {
                    if (TransportManager.sendItemToInventory(tmp, field_145850_b.func_175625_s(func_174877_v().func_177977_b()))) {
                        // The buffer is reduced only when sendItemToInventory reports success; a
                        // failed send leaves the slot unchanged.
                        buffer[slot].field_77994_a -= tmpToSend.field_77994_a;
                        if (buffer[slot].field_77994_a <= 0) buffer[slot] = null;
                    }
                }
            } else {
                if (hasInv() && TransportManager.canPipeInsert(this, field_145850_b.func_175625_s(func_174877_v().func_177977_b()))) {
                    if (TransportManager.canTargetTakeItem(new PipeItem(tmpToSend), func_174877_v().func_177977_b(), func_145831_w())) {
                        if (TransportManager.sendItemToInventory(new PipeItem(tmpToSend), field_145850_b.func_175625_s(func_174877_v().func_177977_b()))) {
                            buffer[slot].field_77994_a -= tmpToSend.field_77994_a;
                            if (buffer[slot].field_77994_a <= 0) buffer[slot] = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on every working tick before entity pickup.
     */
    public abstract void updateBeforeInteraction();

    /**
     * Called only on the tick that runs the send and pull pass.
     */
    public abstract void updateAfterInteraction();

    /**
     * Gate checked each tick; returning false stops all work, including entity pickup.
     */
    public boolean canWork() {
        return true;
    }

    public void func_73660_a() {
        // Skipped when field_72995_K is set on the world.
        if (!field_145850_b.field_72995_K && canWork()) {
            updateBeforeInteraction();
            takeEntityItem();
            // The counter goes 0 to 6 over six ticks and resets on the seventh, so the send and
            // pull pass runs one tick in seven.
            if (cooldown <= 5) cooldown++;
            else {
                cooldown = 0;

                // Each slot sends at most one item, so one pass moves up to buffer.length items,
                // and it runs before the pull.
                for (int i = 0; i < buffer.length; i++) {
                    trySendBuffer(i);
                }

                tryTakeFromAbove();

                updateAfterInteraction();
            }
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        // The cooldown is saved so the phase of the seven-tick cycle survives a reload.
        nbt.func_74768_a("cooldown", cooldown);
        nbt.func_74778_a("customName", this.customName);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < buffer.length; ++i) {
            if (buffer[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                // The slot index is stored as a byte, and only non-null slots are written.
                nbttagcompound1.func_74774_a("Slot", (byte) i);
                buffer[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        nbt.func_74782_a("BufferItems", nbttaglist);

        NBTTagCompound filterNBT = new NBTTagCompound();
        nbttaglist = new NBTTagList();
        for (HopboxFilter filter : filters) {
            filterNBT=new NBTTagCompound();
            // Each filter gets its own item list, so slots of one filter do not mix with those of
            // another.
            nbttaglist = new NBTTagList();
            for (int i = 0; i < 5; ++i) {
                if (filter.getStackInFilterSlot(i) != null) {
                    NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                    nbttagcompound1.func_74774_a("Slot", (byte) i);
                    filter.getStackInFilterSlot(i).func_77955_b(nbttagcompound1);
                    nbttaglist.func_74742_a(nbttagcompound1);
                }
            }

            filterNBT.func_74782_a("Items", nbttaglist);
            filterNBT.func_74768_a("farbe",filter.getFarbe().getColorMeta());
            // The key holds the filter's colour meta, and func_145839_a looks up these keys by
            // that number.
            nbt.func_74782_a("filter-" + filter.getFarbe().getColorMeta(), filterNBT);
        }

    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.cooldown = nbt.func_74762_e("cooldown");
        this.customName = nbt.func_74779_i("customName");

        NBTTagList bufferNbttaglist = nbt.func_150295_c("BufferItems", 10);
        // The buffer is rebuilt at its current length, and any saved slot outside that range is
        // dropped.
        buffer = new ItemStack[buffer.length];

        for (int i = 0; i < bufferNbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound1 = bufferNbttaglist.func_150305_b(i);
            byte slot = nbttagcompound1.func_74771_c("Slot");

            if (slot >= 0 && slot < buffer.length) {
                buffer[slot] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }


        // Only colour metas 0 to 15 are looked up, which matches the keys written by
        // func_145841_b.
        for (int i = 0; i < 16; i++) {
            if (nbt.func_74764_b("filter-" + i)) {
                NBTTagCompound filterNBT = nbt.func_74775_l("filter-" + i);
                // The filter colour comes from the stored farbe meta rather than from the key.
                HopboxFilter filter = new HopboxFilter(ColorManager.getColorFromMeta(filterNBT.func_74762_e("farbe")));
                NBTTagList filterNbttaglist = filterNBT.func_150295_c("Items",10);

                for (int j = 0; j < filterNbttaglist.func_74745_c(); ++j) {
                    NBTTagCompound nbttagcompound1 = filterNbttaglist.func_150305_b(j);
                    byte slot = nbttagcompound1.func_74771_c("Slot");

                    // Slots outside 0 to 4 are ignored, since each filter has exactly five.
                    if (slot >= 0 && slot < 5) {
                        filter.setStackInFilterSlot(slot, ItemStack.func_77949_a(nbttagcompound1));
                    }
                }

                filters.add(filter);
            }
        }
    }

    @Override
    public int func_70302_i_() {

        // Example: a buffer of 5 with two filters gives 5 + 10 = 15 slots.
        return buffer.length + getFiltersSlotCount();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // Example with a buffer of 5: index 7 maps to filter slot 2, which is local slot 2 of the
        // first filter.
        if (index < buffer.length) return buffer[index];
        else return getFilterSlotStack(index - buffer.length);
    }

    /**
     * Removes up to count items from the flat index. When the slot holds no more than count, the
     * whole stack is handed out and the slot cleared; otherwise func_77979_a splits off count
     * items.
     */
    public ItemStack func_70298_a(int index, int count) {
        if (index < buffer.length) {
            if (buffer[index] != null) {
                ItemStack itemstack;

                if (buffer[index].field_77994_a <= count) {
                    itemstack = buffer[index];
                    buffer[index] = null;
                    return itemstack;
                } else {
                    itemstack = buffer[index].func_77979_a(count);

                    if (buffer[index].field_77994_a == 0) {
                        buffer[index] = null;
                    }

                    return itemstack;
                }
            } else {
                return null;
            }
        } else {
            if (getFilterSlotStack(index - buffer.length) != null) {
                ItemStack itemstack;

                if (getFilterSlotStack(index - buffer.length).field_77994_a <= count) {
                    itemstack = getFilterSlotStack(index - buffer.length);
                    setFilterSlotStack(index - buffer.length, null);
                    return itemstack;
                } else {
                    itemstack = getFilterSlotStack(index - buffer.length).func_77979_a(count);

                    if (getFilterSlotStack(index - buffer.length).field_77994_a == 0) {
                        setFilterSlotStack(index - buffer.length, null);
                    }

                    return itemstack;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Removes and returns the whole stack without splitting it.
     */
    public ItemStack func_70304_b(int index) {
        if (index < buffer.length) {
            if (buffer[index] != null) {
                ItemStack itemstack = buffer[index];
                buffer[index] = null;
                return itemstack;
            } else {
                return null;
            }
        } else {
            if (getFilterSlotStack(index - buffer.length) != null) {
                ItemStack itemstack = getFilterSlotStack(index - buffer.length);
                setFilterSlotStack(index - buffer.length, null);
                return itemstack;
            } else {
                return null;
            }
        }
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Stores the stack as given, with no filter or size check.
        if (index < buffer.length) buffer[index] = stack;
        else setFilterSlotStack(index - buffer.length, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Usable only while the block entity at this position is still this one and the value from
        // func_70092_e, measured to the block centre, is at most 64.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Only buffer indices can accept items, and filter slots always refuse. The stack must
        // pass needItem and match or find an empty slot; remaining room is not checked.
        if (stack != null && index < buffer.length && needItem(stack)) {
            if (buffer[index] == null) return true;
            else if (SEMHelper.areItemStacksEqualWithNBT(buffer[index], stack)) return true;
        }
        return false;
    }

    @Override
    public int func_174887_a_(int id) {
        // No fields are tracked, so every id reads 0 and writes are ignored.
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    public int func_174890_g() {

        return 0;
    }

    public void func_174888_l() {
        // Clears both the buffer and every filter slot.
        for (int i = 0; i < buffer.length; i++)
            buffer[i] = null;
        for (int i = 0; i < getFiltersSlotCount(); i++)
            setFilterSlotStack(i, null);
    }

    public String func_70005_c_() {
        // The fixed key is used whenever no custom name is set.
        return this.func_145818_k_() ? this.customName : "container.hopboxMKI";
    }

    public boolean func_145818_k_() {
        // The default empty string counts as no custom name.
        return this.customName != null && this.customName.length() > 0;
    }

    public void setCustomInventoryName(String name) {
        this.customName = name;
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(this.func_70005_c_());
    }

    public double func_96107_aA() {
        // The position coordinates are returned unchanged, without a centre offset.
        return this.field_174879_c.func_177958_n();
    }

    public double func_96109_aB() {
        return this.field_174879_c.func_177956_o();
    }

    public double func_96108_aC() {
        return this.field_174879_c.func_177952_p();
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // The UP face exposes every buffer slot and any other face gets none; filter slots are
        // never exposed to sided access.
        int[] ret = new int[buffer.length];
        for (int i = 0; i < buffer.length; i++) ret[i] = i;
        if (side == EnumFacing.UP) return ret;
        return new int[0];
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        // The face is ignored; acceptance rests only on func_94041_b.
        return func_94041_b(index, itemStackIn);
    }

    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        // Extraction is allowed only through UP and only from buffer slots.
        if (direction == EnumFacing.UP) {
            if (index < buffer.length) return true;
        }
        return false;
    }

    /**
     * Only the item handler is given, chosen by the face. Side faces and other capabilities get
     * null.
     */
    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (capability != CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return null;
        if (facing == EnumFacing.UP)
            return (T) capabilities.getHopboxCapabilityUp();
        if (facing == EnumFacing.DOWN)
            return (T) capabilities.getHopboxCapabilityDown();
        return null;
    }

    /**
     * Reports the item handler as present on the top and bottom faces and nothing else.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // && binds tighter than ||, so this is false when the capability differs or the face is
        // neither UP nor DOWN.
        if (capability != CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || facing != EnumFacing.UP && facing != EnumFacing.DOWN)
            return false;
        return true;
    }
}
