/*
 * Lays out the milker's four slots plus the player's inventory through addPlayerSlots, and answers
 * shift-clicks through transferStacks. Every milker slot is a plain Slot, so a shift-click tries
 * all four for any item.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.common.tileentity.TileEntitySEM;
import briberix.common.tileentity.machines.TileEntityMelker;

/**
 * Container for the milker. Indices 0-3 are the milker's four plain slots, 4-30 are the player's
 * main grid and 31-39 the hotbar.
 */
public class ContainerMelker extends ContainerSEMMachine {

    public ContainerMelker(InventoryPlayer inventoryPlayer, TileEntityMelker machine) {
        super(inventoryPlayer, machine);
    }

    @Override
    public void addSlots(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        func_75146_a(new Slot(machine, 0, 27, 17)); // 0
        func_75146_a(new Slot(machine, 1, 27, 53)); // 1
        func_75146_a(new Slot(machine, 2, 116, 35)); // 2
        func_75146_a(new Slot(machine, 3, 152, 53)); // 3

        addPlayerSlots(inventoryPlayer);
    }

    /**
     * Milker slots go to the player inventory, player items into the milker slots, else between
     * main grid and hotbar.
     */
    @Override
    public ItemStack transferStacks(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index < 4) {
                // The end index is exclusive and the last flag makes the merge start from index
                // 39, so milker stacks reach the hotbar before the main grid.
                if (!func_75135_a(itemstack1, 4, 40, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(itemstack1, 0, 4, false)) {
                if (index < 31) {
                    if (!func_75135_a(itemstack1, 31, 40, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!func_75135_a(itemstack1, 4, 31, false)) {
                    return ItemStack.field_190927_a;
                }
            }

            // A fully moved stack clears the source slot; otherwise the slot is marked changed.
            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // If the count is unchanged, for example 64 before and 64 after, nothing moved and the
            // empty stack reports no transfer.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            // Runs the slot's take handling for the stack as it remains after the move.
            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }

}
