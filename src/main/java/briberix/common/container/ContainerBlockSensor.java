/*
 * Builds the screen for a sensor machine and handles its slot clicks. Four SlotBlaupause slots
 * over machine indices 0-3 come first, followed by the player's 27 main slots and 9 hotbar slots.
 * A pickup click on a slot id below 4 stores a one-item copy of the held stack, or the empty
 * stack, through machine.setSlot, and the base click logic runs afterwards. The
 * ContainerSEMMachine constructor calls addSlots, and its func_82846_b hands shift moves to
 * transferStacks only on the server.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.common.helper.ItemHelper;
import briberix.common.tileentity.TileEntitySEM;

public class ContainerBlockSensor extends ContainerSEMMachine {

    @SuppressWarnings("OverridableMethodCallInConstructor")
    public ContainerBlockSensor(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        super(inventoryPlayer, machine);
    }

    @Override
    public void addSlots(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 0, 8, 17)); // 0
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 1, 26, 17)); // 1
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 2, 44, 17)); // 2
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, machine, 3, 62, 17)); // 3

        int i;

        // Each player slot gets container index 4 + j + i * 9. For i = 1, j = 2 that is container
        // slot 15, player inventory index 20, drawn at x 44, y 67.
        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 49 + i * 18)); // 4 - 30
            }
        }

        for (i = 0; i < 9; ++i) {
            // The hotbar uses player inventory indices 0-8 at the fixed y of 107, below the three
            // grid rows at y 49, 67 and 85.
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 107)); // 31 - 39
        }
    }

    @Override
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer playerIn) {
        if (slotId < 4) {
            if (clickTypeIn == ClickType.PICKUP) {
                if (!playerIn.field_71071_by.func_70445_o().func_190926_b()) {
                    // The machine receives func_77946_l of the held stack with func_190920_e(1)
                    // applied, not the held stack itself.
                    ItemStack currentStack = playerIn.field_71071_by.func_70445_o().func_77946_l();
                    currentStack.func_190920_e(1);
                    machine.setSlot(slotId, currentStack);
                } else {
                    // When the hand is empty, a pickup click sets the machine slot to
                    // ItemStack.field_190927_a.
                    machine.setSlot(slotId, ItemStack.field_190927_a);
                }
            }
            return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
        }
        return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
    }

    @Override
    public ItemStack transferStacks(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // For index 2 no merge is tried, and func_75220_a gets the current stack and its copy.
            // Indices 0, 1 and 3 fall through without any move.
            if (index == 2) {
                slot.func_75220_a(itemstack1, itemstack);
            } else if (index != 0 && index != 1) {
                if (index >= 4 && index < 40) {
                    // Indices 4-39 go to func_75135_a with range 0 to 4. A false result ends the
                    // call with the empty stack.
                    if (!func_75135_a(itemstack1, 0, 4, false)) {
                        return ItemStack.field_190927_a;
                    }
                }
            }

            // ItemHelper.isStackEmpty decides whether the slot is reset or func_75218_e is called
            // on it.
            if (ItemHelper.isStackEmpty(itemstack1)) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // When the count is unchanged, the method returns the empty stack instead of the copy.
            // This happens for indices 0-3, where no merge is tried.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        // Returns the copy taken before the move, or the empty stack when the slot held nothing.
        return itemstack;
    }

}
