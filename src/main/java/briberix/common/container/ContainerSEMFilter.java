package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.common.tileentity.TileEntitySEM;

/**
 * Shared container of the filter boxes (hopbox MK I, notbox, triggerbox, magnetic box). Indices
 * 0-2 are the buffer, 3-7 SlotBlaupause slots on the filter, 8-34 are the player's main grid and
 * 35-43 the hotbar. For 0-7, the container index equals the box slot index.
 */
public abstract class ContainerSEMFilter extends ContainerSEMMachine {

    public ContainerSEMFilter(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        super(inventoryPlayer, machine);
    }

    @Override
    public void addSlots(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        func_75146_a(new Slot(machine, 0, 8, 37)); // 0
        func_75146_a(new Slot(machine, 1, 26, 37)); // 1
        func_75146_a(new Slot(machine, 2, 44, 37)); // 2

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 3, 80, 37)); // 3
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 4, 98, 37)); // 4
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 5, 116, 37)); // 5
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 6, 134, 37)); // 6
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 7, 152, 37)); // 7

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player slots 9-35 fill rows of nine; row 1, column 2 is player slot 2 + 9 + 9 =
                // 20 at x 44, y 102.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18)); // 8 - 34
            }
        }

        for (i = 0; i < 9; ++i) {
            // Player slots 0-8 are the hotbar, drawn at y 142 below the main grid.
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142)); // 35 - 43
        }
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer playerIn) {
        // For the filter slots 3-7, a PICKUP click writes a 1-count copy of the cursor stack (or
        // the empty stack) into the box before super handles the click.
        if (slotId >= 3 && slotId < 8) {
            // Other click types on filter slots store nothing and go straight to super.
            if (clickTypeIn == ClickType.PICKUP) {
                if (!playerIn.field_71071_by.func_70445_o().func_190926_b()) {
                    ItemStack currentStack = playerIn.field_71071_by.func_70445_o().func_77946_l();
                    // Only a one-item copy is stored; the cursor stack itself is left unchanged.
                    currentStack.func_190920_e(1);
                    machine.setSlot(slotId, currentStack);
                } else {
                    // A click with an empty cursor clears the filter entry.
                    machine.setSlot(slotId, ItemStack.field_190927_a);
                }
            }
        }
        return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
    }

    /**
     * Buffer slots go to the player inventory and player items into the buffer, else between main
     * grid and hotbar. The filter slots are never moved.
     */
    @Override
    public ItemStack transferStacks(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        // Filter slots hold only copies, so shift-clicking them moves nothing and returns empty.
        if (index >= 3 && index < 8) {
            return itemstack;
        }
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index < 3) {
                // With the reverse flag the merge starts at index 43, so the hotbar fills before
                // the main grid.
                if (!func_75135_a(itemstack1, 8, 44, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(itemstack1, 0, 3, false)) {
                if (index < 35) {
                    if (!func_75135_a(itemstack1, 35, 44, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!func_75135_a(itemstack1, 8, 35, false)) {
                    return ItemStack.field_190927_a;
                }
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // When nothing moved, the empty return stops the repeated shift-click.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }

}
