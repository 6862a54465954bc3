package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container of the wallet screen: only the player's inventory, 30 pixels higher than on the
 * standard screens because the screen draws its label at ySize - 126 + 2. Indices 0-26 are the
 * main grid and 27-35 the hotbar. Shift-clicking coins pays them into the wallet.
 */
public class Containergeldbeutel extends Container {

    public Geldbeutel geldbeutel;

    /**
     * Inventory indices 9-35 fill the grid rows and 0-8 the hotbar; the transfer ranges below use
     * the container indices, not these.
     */
    public Containergeldbeutel(InventoryPlayer inventoryPlayer, Geldbeutel beutel) {
        this.geldbeutel = beutel;

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Adding 9 skips the hotbar: row 2, column 8 is inventory index 35, drawn at x =
                // 152, y = 90.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 54 + i * 18)); // 0 - 26
            }
        }

        for (i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 112)); // 27 - 35
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // The wallet gets the first try; only stacks it refuses move between grid and hotbar.
            if (geldbeutel.einzahlen(itemstack1)) {
                // paid in: the emptied stack clears the slot below
            } else if (index < 27) {
                if (!func_75135_a(itemstack1, 27, 36, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!func_75135_a(itemstack1, 0, 27, false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and the empty result tells the caller so.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }
}
