/** Stand-in for the game's Container: the slots a player sees in a screen, kept in step with its listeners. */
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {

    /** inventoryItemStacks: what the listeners were last sent */
    public NonNullList<ItemStack> field_75153_a = NonNullList.func_191196_a();
    /** inventorySlots */
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    /** windowId */
    public int field_75152_c;
    /** listeners */
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    /** addListener */
    public void func_75132_a(IContainerListener listener) {
        if (field_75149_d.contains(listener)) {
            throw new IllegalArgumentException("Listener already listening");
        }
        field_75149_d.add(listener);
        listener.func_71110_a(this, func_75138_a());
        func_75142_b();
    }

    /** removeListener */
    public void func_82847_b(IContainerListener listener) {
        field_75149_d.remove(listener);
    }

    /** getInventory */
    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b) {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    /** detectAndSendChanges: sends each slot that changed since the last call */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack current = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), current)) {
                ItemStack copy = current.func_190926_b() ? ItemStack.field_190927_a : current.func_77946_l();
                field_75153_a.set(i, copy);
                for (IContainerListener listener : field_75149_d) {
                    listener.func_71111_a(this, i, copy);
                }
            }
        }
    }

    /** getSlot */
    public Slot func_75139_a(int id) {
        return field_75151_b.get(id);
    }

    /** putStackInSlot */
    public void func_75141_a(int id, ItemStack stack) {
        func_75139_a(id).func_75215_d(stack);
    }

    /** updateProgressBar */
    public void func_75137_b(int id, int data) {
    }

    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot: what a shift-click does */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        // Gives empty in this stub, where the game's base class returns the clicked slot's stack.
        return ItemStack.field_190927_a;
    }

    /** onContainerClosed: the stack on the cursor is dropped */
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b()) {
            player.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    /** slotClick */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (clickType == ClickType.QUICK_MOVE) {
            if (slotId < 0) {
                return ItemStack.field_190927_a;
            }
            Slot slot = field_75151_b.get(slotId);
            if (slot == null || !slot.func_82869_a(player)) {
                return ItemStack.field_190927_a;
            }
            ItemStack result = ItemStack.field_190927_a;
            ItemStack moved = func_82846_b(player, slotId);
            // Capped at 64 rounds here; the game repeats until a shift-click moves nothing more.
            for (int guard = 0; !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved) && guard < 64; guard++) {
                result = moved.func_77946_l();
                moved = func_82846_b(player, slotId);
            }
            return result;
        }
        // Any click type other than PICKUP or QUICK_MOVE does nothing here, while the game also
        // handles drags, swaps, cloning, throwing and picking up all.
        if (clickType != ClickType.PICKUP) {
            return ItemStack.field_190927_a;
        }
        if (slotId == -999) {
            if (!inventory.func_70445_o().func_190926_b()) {
                player.func_71019_a(dragType == 0 ? inventory.func_70445_o() : inventory.func_70445_o().func_77979_a(1), true);
                if (dragType == 0) {
                    inventory.func_70437_b(ItemStack.field_190927_a);
                }
            }
            return ItemStack.field_190927_a;
        }
        if (slotId < 0) {
            return ItemStack.field_190927_a;
        }
        Slot slot = field_75151_b.get(slotId);
        ItemStack slotStack = slot.func_75211_c();
        ItemStack cursor = inventory.func_70445_o();
        ItemStack result = slotStack.func_190926_b() ? ItemStack.field_190927_a : slotStack.func_77946_l();
        if (slotStack.func_190926_b()) {
            if (!cursor.func_190926_b() && slot.func_75214_a(cursor)) {
                int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, slot.func_178170_b(cursor));
                slot.func_75215_d(cursor.func_77979_a(n));
            }
        } else if (slot.func_82869_a(player)) {
            if (cursor.func_190926_b()) {
                int n = dragType == 0 ? slotStack.func_190916_E() : (slotStack.func_190916_E() + 1) / 2;
                inventory.func_70437_b(slot.func_75209_a(n));
                if (slotStack.func_190926_b()) {
                    slot.func_75215_d(ItemStack.field_190927_a);
                }
                slot.func_190901_a(player, inventory.func_70445_o());
            } else if (slot.func_75214_a(cursor)) {
                if (slotStack.func_77969_a(cursor) && ItemStack.func_77970_a(slotStack, cursor)) {
                    int room = Math.min(slot.func_178170_b(cursor), cursor.func_77976_d()) - slotStack.func_190916_E();
                    int n = Math.min(dragType == 0 ? cursor.func_190916_E() : 1, room);
                    if (n > 0) {
                        cursor.func_190918_g(n);
                        slotStack.func_190917_f(n);
                    }
                } else if (cursor.func_190916_E() <= slot.func_178170_b(cursor)) {
                    slot.func_75215_d(cursor);
                    inventory.func_70437_b(slotStack);
                }
            }
            slot.func_75218_e();
        }
        if (inventory.func_70445_o().func_190926_b()) {
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
        return result;
    }

    /** mergeItemStack: moves the stack into the slots from start to end (excluded); true when any moved */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack target = slot.func_75211_c();
                if (!target.func_190926_b() && target.func_77969_a(stack) && ItemStack.func_77970_a(stack, target)) {
                    int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
                    int n = Math.min(max - target.func_190916_E(), stack.func_190916_E());
                    if (n > 0) {
                        stack.func_190918_g(n);
                        target.func_190917_f(n);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        // The game fills only the first empty valid slot, calls its change hook and stops; this
        // stub splits into every empty valid slot in turn.
        for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                int n = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
                slot.func_75215_d(stack.func_77979_a(n));
                moved = true;
            }
        }
        return moved;
    }
}
