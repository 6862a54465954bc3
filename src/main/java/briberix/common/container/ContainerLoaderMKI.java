/*
 * Builds the loader screen and keeps two loader values in step with the client. Container slots
 * 0-8 are the loader's storage, 9-17 are SlotBlaupause filter slots that write into
 * loaderMKII.filter, and 18-53 are the player's main grid and hotbar. On each func_75142_b, the
 * loader values at ids 0 and 1 are compared with the copies in mkIIMode and filterMode and sent to
 * every listener when they differ. On the client, func_75137_b writes received values back into
 * the loader. Shift moves run between storage and player slots and leave filter slots in place.
 */
package briberix.common.container;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.tileentity.transport.TileEntityLoaderMKI;

public class ContainerLoaderMKI extends Container {

    /**
     * Holds the TileEntityLoaderMKI passed in. All storage and filter slots and both synced values
     * come from it.
     */
    private TileEntityLoaderMKI loaderMKII;
    /**
     * Last compared value of loader id 0. It starts at 0, so on the first pass only a nonzero
     * value counts as changed.
     */
    private int mkIIMode;
    /**
     * Same role as mkIIMode, for loader id 1.
     */
    private int filterMode;

    public ContainerLoaderMKI(InventoryPlayer inventoryPlayer, TileEntityLoaderMKI loader) {
        loaderMKII = loader;

        func_75146_a(new Slot(loaderMKII, 0, 8, 15)); // 0
        func_75146_a(new Slot(loaderMKII, 1, 26, 15)); // 1
        func_75146_a(new Slot(loaderMKII, 2, 44, 15));// 2
        func_75146_a(new Slot(loaderMKII, 3, 62, 15));// 3
        func_75146_a(new Slot(loaderMKII, 4, 80, 15));// 4
        func_75146_a(new Slot(loaderMKII, 5, 98, 15));// 5
        func_75146_a(new Slot(loaderMKII, 6, 116, 15));// 6
        func_75146_a(new Slot(loaderMKII, 7, 134, 15));// 7
        func_75146_a(new Slot(loaderMKII, 8, 152, 15));// 8

        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 9, 8, 39));// 9
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 10, 26, 39));// 10
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 11, 44, 39));// 11
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 12, 62, 39));// 12
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 13, 80, 39));// 13
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 14, 98, 39));// 14
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 15, 116, 39));// 15
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 16, 134, 39));// 16
        func_75146_a(new SlotBlaupause(inventoryPlayer.field_70458_d, loaderMKII, 17, 152, 39));// 17

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 86 + i * 18)); // 18 - 44
            }
        }

        for (i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 144)); // 45 - 53
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        listener.func_175173_a(this, loaderMKII);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // Every listener is checked against the same stored values, which are only updated after
        // the loop, so every listener gets each change. Example: if id 0 goes from 0 to 2, every
        // listener is sent id 0 with 2, and then mkIIMode becomes 2.
        for (IContainerListener listener : field_75149_d) {
            if (this.mkIIMode != loaderMKII.func_174887_a_(0)) {
                listener.func_71112_a(this, 0, loaderMKII.func_174887_a_(0));
            }
            if (this.filterMode != loaderMKII.func_174887_a_(1)) {
                listener.func_71112_a(this, 1, loaderMKII.func_174887_a_(1));
            }
        }
        // The values are stored even when there are no listeners, so a change made while nobody is
        // watching is not sent later.
        mkIIMode = loaderMKII.func_174887_a_(0);
        filterMode = loaderMKII.func_174887_a_(1);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        // Id and data go straight to the loader's func_174885_b, so they must use the same ids
        // that func_174887_a_ reads on the server.
        loaderMKII.func_174885_b(id, data);
    }

    @Override
    @Nonnull
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer playerIn) {
        // Container slots 9-17 map to filter positions 0-8; for example, slot 12 writes filter
        // index 3.
        if (slotId >= 9 && slotId <= 17) {
            if (clickTypeIn == ClickType.PICKUP) {
                if (!playerIn.field_71071_by.func_70445_o().func_190926_b()) {
                    ItemStack currentStack = playerIn.field_71071_by.func_70445_o().func_77946_l();
                    // The filter list gets a copy with func_190920_e(1) applied, never the held
                    // stack itself.
                    currentStack.func_190920_e(1);
                    loaderMKII.filter.set(slotId - 9, currentStack);
                } else {
                    loaderMKII.filter.set(slotId - 9, ItemStack.field_190927_a);
                }
            }
            return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
        }
        return super.func_184996_a(slotId, dragType, clickTypeIn, playerIn);
    }

    @Override
    public boolean func_75145_c(@Nonnull EntityPlayer entityplayer) {
        return loaderMKII.func_70300_a(entityplayer);
    }

    @Override
    @Nonnull
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // filter slots (9 - 17) are not moved
            if (index <= 8) {
                // Storage 0-8 merges into the player range 18-54, and player slots merge into
                // storage 0-8. A failed merge has an empty body, so the method goes on to the
                // count check instead of returning early.
                if (!func_75135_a(itemstack1, 18, 54, false)) {}
            } else if (index >= 18) {
                if (!func_75135_a(itemstack1, 0, 9, false)) {}
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // For a filter slot, or for a merge that moved nothing, the count is unchanged and the
            // empty stack is returned.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }
}
