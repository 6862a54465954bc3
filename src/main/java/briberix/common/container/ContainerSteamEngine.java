/*
 * Container for the steam engine with its own slot layout, keeping engine fields 0-5 in step
 * between server and client. On the server, func_75142_b compares each field with the cached
 * felder value and sends only the changes. On the client, func_75137_b writes those values back
 * into the tile entity.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.api.SEMApi;
import briberix.common.tileentity.steam.TileEntitySteamEngine;

/**
 * Indices 0 (full pressure tank) and 1 (fuel) are engine slots, 2-28 are the player's main grid
 * and 29-37 the hotbar. Engine fields 0-5 are sent to the listeners when they change.
 */
public class ContainerSteamEngine extends Container {

    public TileEntitySteamEngine tileSteamEngine;
    /**
     * Copy of the engine's inverted-redstone setting, refreshed from the tile on the server and
     * from field 2 on the client.
     */
    public boolean invertedRedstone;
    /**
     * The last values of engine fields 0-5 seen by func_75142_b.
     */
    private int[] felder = new int[6];

    public ContainerSteamEngine(InventoryPlayer inventoryPlayer, TileEntitySteamEngine steamEngine) {
        tileSteamEngine = steamEngine;
        invertedRedstone = steamEngine.invertedRedstone;

        // Accepts only full pressure tanks, so clicks and merges cannot put anything else into
        // slot 0.
        func_75146_a(new Slot(tileSteamEngine, 0, 57, 17) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return SEMApi.isVollerDrucktank(stack);
            }
        }); // 0
        // Accepts only items the vanilla furnace counts as fuel.
        func_75146_a(new Slot(tileSteamEngine, 1, 57, 53) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return TileEntityFurnace.func_145954_b(stack);
            }
        }); // 1

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player indices 9-35 map to container indices 2-28; for example, row 2, column 8
                // is inventory index 35 at x 152, y 120.
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18)); // 2 - 28
            }
        }

        for (i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142)); // 29 - 37
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        // Sends the whole engine state to a newly added listener, since the change check below
        // only sends differences.
        listener.func_175173_a(this, tileSteamEngine);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        for (IContainerListener listener : field_75149_d) {
            for (int id = 0; id < felder.length; id++) {
                // The cache starts all zero, so a field that is still 0 is never sent by this
                // loop.
                if (felder[id] != tileSteamEngine.func_174887_a_(id)) {
                    listener.func_71112_a(this, id, tileSteamEngine.func_174887_a_(id));
                }
            }
        }
        // The cache is updated after all listeners are served; updating it inside the loop would
        // let only the first listener see a change.
        for (int id = 0; id < felder.length; id++) {
            felder[id] = tileSteamEngine.func_174887_a_(id);
        }
        invertedRedstone = tileSteamEngine.invertedRedstone;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        tileSteamEngine.func_174885_b(id, data);
        // Field 2 also carries the inverted flag: 1 means inverted, and any other value means not
        // inverted.
        if (id == 2) {
            invertedRedstone = data == 1;
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer entityplayer) {
        return tileSteamEngine.func_70300_a(entityplayer);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index < 2) {
                if (!func_75135_a(itemstack1, 2, 38, true)) {
                    return ItemStack.field_190927_a;
                }
            } else {
                boolean moved = false;
                // Full tanks only try slot 0 and fuel only tries slot 1; the else-if keeps a tank
                // from being tried as fuel.
                if (SEMApi.isVollerDrucktank(itemstack1)) {
                    moved = func_75135_a(itemstack1, 0, 1, false);
                } else if (TileEntityFurnace.func_145954_b(itemstack1)) {
                    moved = func_75135_a(itemstack1, 1, 2, false);
                }
                if (!moved) {
                    // Anything not placed moves between the main grid (2-28) and the hotbar
                    // (29-37).
                    if (index < 29) {
                        moved = func_75135_a(itemstack1, 29, 38, false);
                    } else {
                        moved = func_75135_a(itemstack1, 2, 29, false);
                    }
                }
                if (!moved) {
                    return ItemStack.field_190927_a;
                }
            }

            if (itemstack1.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so the empty stack is returned.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }
}
