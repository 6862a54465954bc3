/*
 * Lays out the hopbox screen and routes its clicks and shift moves. Container slots 0-8 are the
 * hopbox's nine storage slots, 9-23 are fifteen SlotBlaupause pattern slots in three rows of five,
 * and 24-59 are the player's main grid and hotbar. A pickup click on a pattern slot writes a
 * one-item copy of the held stack, or the empty stack, into the hopbox before the base click runs.
 * Shift moves carry stacks between storage and player slots and leave pattern slots where they
 * are. Access checks go to the hopbox's func_70300_a.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.common.tileentity.transport.TileEntityHopboxMKIII;

public class ContainerHopboxMKIII extends Container {

    /**
     * Used by the slots, the click handler and the access check. For indices 0-23, the container
     * slot index equals the hopbox slot index.
     */
    public TileEntityHopboxMKIII hopbox;

    public ContainerHopboxMKIII(InventoryPlayer inventoryPlayer, TileEntityHopboxMKIII hopboxEntity) {
        this.hopbox = hopboxEntity;

        // The storage slots form a 3 by 3 grid at x 8, 26 and 44 and y 19, 37 and 55, over hopbox
        // indices 0-8.
        func_75146_a(new Slot(hopbox, 0, 8, 19)); // 0

        func_75146_a(new Slot(hopbox, 1, 26, 19)); // 1

        func_75146_a(new Slot(hopbox, 2, 44, 19));// 2

        func_75146_a(new Slot(hopbox, 3, 8, 37)); // 3

        func_75146_a(new Slot(hopbox, 4, 26, 37)); // 4

        func_75146_a(new Slot(hopbox, 5, 44, 37));// 5

        func_75146_a(new Slot(hopbox, 6, 8, 55)); // 6

        func_75146_a(new Slot(hopbox, 7, 26, 55)); // 7

        func_75146_a(new Slot(hopbox, 8, 44, 55));// 8

        // Pattern rows are added middle row first (y 37), then the top row (y 13), then the bottom
        // row (y 61), so index order does not follow screen order.
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 9, 80, 37));// 9

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 10, 98, 37));// 10

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 11, 116, 37));// 11

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 12, 134, 37));// 12

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 13, 152, 37));// 13

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 14, 80, 13));// 14

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 15, 98, 13));// 15

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 16, 116, 13));// 16

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 17, 134, 13));// 17

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 18, 152, 13));// 18

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 19, 80, 61));// 19

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 20, 98, 61));// 20

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 21, 116, 61));// 21

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 22, 134, 61));// 22

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, hopboxEntity, 23, 152, 61));// 23

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // For i = 2, j = 8 this adds container slot 50 for player inventory index 35, at x
                // 152, y 120.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18)); // 24 - 50
            }
        }

        for (i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142)); // 51 - 59
        }
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer playerIn) {
        // The range matches the pattern slots 9-23. Because container and hopbox indices line up
        // there, slotId is passed straight to setSlot.
        if (slotId >= 9 && slotId < 24) {
            if (clickTypeIn == ClickType.PICKUP) {
                if (!playerIn.field_71071_by.func_70445_o().func_190926_b()) {
                    ItemStack currentStack = playerIn.field_71071_by.func_70445_o().func_77946_l();
                    // Only the copy is changed by func_190920_e(1) and stored; the stack in the
                    // player's hand is left as it was.
                    currentStack.func_190920_e(1);
                    hopbox.setSlot(slotId, currentStack);
                } else {
                    hopbox.setSlot(slotId, ItemStack.field_190927_a);
                }
            }
            // Both branches call the base click, so the usual click logic still runs on the
            // pattern slot after setSlot.
            return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
        }
        return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
    }

    @Override
    public boolean func_75145_c(EntityPlayer entityplayer) {
        return hopbox.func_70300_a(entityplayer);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        // The filter slots 9-23 only hold patterns and are never moved.
        if (index >= 9 && index < 24) {
            return itemstack;
        }
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Hopbox slots 0-8 go to the player's slots 24-59, the player's slots to the hopbox.
            if (index < 9) {
                // The range 24 to 60 covers all 36 player slots, and the flag is true here. If the
                // merge fails, the method returns the empty stack.
                if (!func_75135_a(itemstack1, 24, 60, true)) {
                    return ItemStack.field_190927_a;
                }
                // func_75220_a is reached only after a successful merge out of the hopbox. It gets
                // the stack as left by the move plus the copy from before.
                slot.func_75220_a(itemstack1, itemstack);
            } else if (!func_75135_a(itemstack1, 0, 9, false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // When the merge left the count unchanged, the method returns the empty stack rather
            // than the copy.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }
        return itemstack;
    }
}
