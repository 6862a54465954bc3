/** Stand-in for Forge's InvWrapper: an inventory seen as an item handler. */
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class InvWrapper implements IItemHandlerModifiable {

    private final IInventory inv;

    public InvWrapper(IInventory inv) {
        this.inv = inv;
    }

    @Override
    public int getSlots() {
        return inv.func_70302_i_();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return inv.func_70301_a(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b() || !inv.func_94041_b(slot, stack)) {
            return stack;
        }
        ItemStack there = inv.func_70301_a(slot);
        int limit = Math.min(stack.func_77976_d(), getSlotLimit(slot));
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
            // An empty slot gets the new stack with no markDirty call, while Forge marks the
            // inventory dirty in both branches. A filled slot here grows its stack in place, where
            // Forge sets the slot to a grown copy.
            if (there.func_190926_b()) {
                inv.func_70299_a(slot, ItemHandlerHelper.copyStackWithSize(stack, n));
            } else {
                there.func_190917_f(n);
                inv.func_70296_d();
            }
        }
        return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - n);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack there = inv.func_70301_a(slot);
        if (amount == 0 || there.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        int n = Math.min(amount, there.func_190916_E());
        if (simulate) {
            return ItemHandlerHelper.copyStackWithSize(there, n);
        }
        ItemStack out = inv.func_70298_a(slot, n);
        inv.func_70296_d();
        return out;
    }

    @Override
    public int getSlotLimit(int slot) {
        return inv.func_70297_j_();
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        inv.func_70299_a(slot, stack);
    }
}
