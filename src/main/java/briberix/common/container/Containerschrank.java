/*
 * Builds a chest-style container over any 27-slot inventory and lays its slots out under a fixed
 * index plan that the shift-click code depends on. Construction tells the inventory a player has
 * opened it, and closing tells it the player has left again. Shift-clicking moves a stack between
 * the storage block and the player's slots, the two ranges being told apart by index 27.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.common.tileentity.storage.TileEntityschrank;

/**
 * Chest-style container with three rows of nine. Indices 0-26 are the storage slots, 27-53 the
 * player's main grid and 54-62 the hotbar. Used by the wardrobe and the iron chest.
 */
public class Containerschrank extends Container {

    /**
     * Only this reference ties the container to the storage. Usability checks, the close notice
     * and the shift-click targets all go through it.
     */
    private IInventory schrank;

    /**
     * The cast picks the IInventory constructor below, so both entry points share one setup.
     */
    public Containerschrank(InventoryPlayer inventoryPlayer, TileEntityschrank tileEntity, EntityPlayer player) {
        this(inventoryPlayer, (IInventory) tileEntity, player);
    }

    public Containerschrank(InventoryPlayer inventoryPlayer, IInventory inventory, EntityPlayer player) {
        this.schrank = inventory;
        // counts the player in; func_75134_a counts him out again
        schrank.func_174889_b(player);

        int i;

        // Storage slot index is j + i * 9 at x = 8 + j * 18, y = 18 + i * 18. For example, row 1,
        // column 2 gives index 11 at (44, 36).
        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                func_75146_a(new Slot(schrank, j + i * 9, 8 + j * 18, 18 + i * 18)); // 0 - 26
            }
        }

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // The +9 skips the player's inventory indices 0-8, which are the hotbar. The main
                // grid starts 67 pixels below the storage rows.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 85 + i * 18)); // 27 - 53
            }
        }

        // Hotbar indices 0-8 go last, so they become container slots 54-62.
        for (i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 143)); // 54 - 62
        }
    }

    public IInventory getSchrankInventory() {
        return schrank;
    }

    /**
     * Whether the player may keep the container open is left entirely to the inventory.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return schrank.func_70300_a(player);
    }

    /**
     * The superclass runs first, so its close handling is done before the inventory hears that the
     * player has gone.
     */
    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        schrank.func_174886_c(player);
    }

    /**
     * The copy taken before merging is the stack's state before the move. Returning empty tells
     * the caller to stop repeating the transfer.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // A stack from storage is merged into the player's slots 27-62, filling from the end
            // (the hotbar first). A stack from the player goes into storage 0-26 from the front.
            if (index < 27) {
                if (!func_75135_a(itemstack1, 27, 63, true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(itemstack1, 0, 27, false)) {
                return ItemStack.field_190927_a;
            }

            // If the merge used up the whole stack, the slot is emptied. Otherwise the slot is
            // only told that its stack changed.
            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so empty is returned and the shift-click
            // loop ends.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }
}
