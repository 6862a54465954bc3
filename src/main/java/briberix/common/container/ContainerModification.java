/*
 * Builds the screen for the modification inventory of a modifiable machine. Container slots 0-4
 * are special slots over tileModifiable.modification (SlotRohr, two SlotZahnrad, SlotSchmiermittel
 * and SlotRegler), and 5-40 are the player's main grid and hotbar. On the side where field_72995_K
 * is false, the constructor calls func_174889_b on that inventory and func_75134_a calls
 * func_174886_c, so the two calls pair up for each opened screen. Shift moves from the player pick
 * a target slot by item type, and otherwise move items between the main grid and the hotbar.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import briberix.api.ILubricant;
import briberix.api.IModificationGear;
import briberix.api.IModificationPipe;
import briberix.api.SEMApi;
import briberix.common.tileentity.TileEntitySEMModifiable;

public class ContainerModification extends Container {

    /**
     * The slots and the access check both use this tile's modification inventory, not the tile
     * itself.
     */
    private final TileEntitySEMModifiable tileModifiable;

    public ContainerModification(InventoryPlayer inventoryPlayer, TileEntitySEMModifiable modifiableTileEntity) {
        tileModifiable = modifiableTileEntity;

        // Modification inventory indices 0-4 equal container indices 0-4, and func_82846_b relies
        // on this when it picks merge ranges.
        func_75146_a(new SlotRohr(modifiableTileEntity.modification, 0, 27, 16)); // 0

        func_75146_a(new SlotZahnrad(modifiableTileEntity.modification, 1, 137, 29)); // 1: Modifikationsgetriebe
        func_75146_a(new SlotZahnrad(modifiableTileEntity.modification, 2, 137, 47)); // 2: Modifikationsgetriebe

        func_75146_a(new SlotSchmiermittel(modifiableTileEntity.modification, 3, 102, 56)); // 3

        func_75146_a(new SlotRegler(modifiableTileEntity.modification, 4, 70, 56));

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player slots start at container index 5: the main grid is 5-31 (inventory 9-35)
                // and the hotbar is 32-40 (inventory 0-8).
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
        }

        // The test reads field_72995_K of the tile's world, and func_75134_a uses the same test
        // before its matching func_174886_c.
        if (!tileModifiable.func_145831_w().field_72995_K) {
            tileModifiable.modification.func_174889_b(inventoryPlayer.field_70458_d);
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return tileModifiable.modification.func_70300_a(playerIn);
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        if (!tileModifiable.func_145831_w().field_72995_K) {
            tileModifiable.modification.func_174886_c(player);
        }

        super.func_75134_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer par1EntityPlayer, int par2) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(par2);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Slot 2 uses range 5 to 41 with true, and func_75220_a then gets the stack as it is
            // after the move and the copy from before.
            if (par2 == 2) {
                if (!func_75135_a(itemstack1, 5, 41, true)) {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(itemstack1, itemstack);
            } else if (par2 == 0) {
                if (!func_75135_a(itemstack1, 5, 41, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (par2 != 1 && par2 != 0 && par2 != 3 && par2 != 2 && par2 != 4) {
                // The type is tested on the copy, and the first match wins: a pipe goes to slot 0,
                // a gear to 1-2, a lubricant to 3, and an item accepted by SEMApi.isRegler to 4. A
                // failed merge there returns the empty stack without trying the player ranges.
                if (itemstack.func_77973_b() instanceof IModificationPipe) {
                    if (!func_75135_a(itemstack1, 0, 1, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (itemstack.func_77973_b() instanceof IModificationGear) {
                    if (!func_75135_a(itemstack1, 1, 3, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (itemstack.func_77973_b() instanceof ILubricant) {
                    if (!func_75135_a(itemstack1, 3, 4, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (SEMApi.isRegler(itemstack)) {
                    if (!func_75135_a(itemstack1, 4, 5, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (par2 >= 5 && par2 < 32) {
                    if (!func_75135_a(itemstack1, 32, 41, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (par2 >= 32 && par2 < 41) {
                    if (!func_75135_a(itemstack1, 5, 32, false)) {
                        return ItemStack.field_190927_a;
                    }
                }
            } else if (!func_75135_a(itemstack1, 5, 41, false)) {
                return ItemStack.field_190927_a;
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // When the count is unchanged, the merge moved nothing and the empty stack is
            // returned.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(par1EntityPlayer, itemstack1);
        }

        return itemstack;
    }
}
