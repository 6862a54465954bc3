/** Stand-in for Forge's SidedInvWrapper: the slots of a sided inventory open to one side. */
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class SidedInvWrapper implements IItemHandlerModifiable {

    private final ISidedInventory inv;
    private final EnumFacing side;

    public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
        this.inv = inv;
        this.side = side;
    }

    private int slot(int i) {
        int[] slots = inv.func_180463_a(side);
        return i < slots.length ? slots[i] : -1;
    }

    @Override
    public int getSlots() {
        return inv.func_180463_a(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int i) {
        int invSlot = slot(i);
        return invSlot == -1 ? ItemStack.field_190927_a : inv.func_70301_a(invSlot);
    }

    @Override
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        int invSlot = slot(i);
        if (invSlot == -1 || stack.func_190926_b() || !inv.func_94041_b(invSlot, stack) || !inv.func_180462_a(invSlot, stack, side)) {
            return stack;
        }
        ItemStack there = inv.func_70301_a(invSlot);
        int limit = Math.min(stack.func_77976_d(), getSlotLimit(i));
        if (!there.func_190926_b()) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, there)) {
                return stack;
            }
            limit -= there.func_190916_E();
        }
        if (limit <= 0) {
            return stack;
        }
        int n = Math.min(limit, stack.func_190916_E());
        if (!simulate) {
            if (there.func_190926_b()) {
                inv.func_70299_a(invSlot, ItemHandlerHelper.copyStackWithSize(stack, n));
            } else {
                ItemStack grown = there.func_77946_l();
                grown.func_190917_f(n);
                inv.func_70299_a(invSlot, grown);
            }
        }
        return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - n);
    }

    @Override
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        int invSlot = slot(i);
        if (invSlot == -1 || amount == 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack there = inv.func_70301_a(invSlot);
        if (there.func_190926_b() || !inv.func_180461_b(invSlot, there, side)) {
            return ItemStack.field_190927_a;
        }
        int n = Math.min(amount, there.func_190916_E());
        if (simulate) {
            return ItemHandlerHelper.copyStackWithSize(there, n);
        }
        return inv.func_70298_a(invSlot, n);
    }

    @Override
    public int getSlotLimit(int i) {
        return inv.func_70297_j_();
    }

    @Override
    public void setStackInSlot(int i, ItemStack stack) {
        int invSlot = slot(i);
        if (invSlot != -1) {
            inv.func_70299_a(invSlot, stack);
        }
    }
}
