package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

import briberix.common.helper.AutomationHelper;
import briberix.common.recipes.SaegeRezeptManager;
import briberix.common.tileentity.TileEntitySEM;
import briberix.common.tileentity.machines.TileEntitySaege;

/**
 * Container for the saw. Indices 0-4 are the saw slots (0 input, 1 fuel, 2 output, 3 full
 * pressure tank, 4 saw blade), 5-31 are the player's main grid and 32-40 the hotbar.
 */
public class ContainerSaege extends ContainerSEMMachine {

    public ContainerSaege(InventoryPlayer inventoryPlayer, TileEntitySaege machine) {
        super(inventoryPlayer, machine);
    }

    @Override
    public void addSlots(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        // Five machine slots shift the player slots to 5-40, so every bound here is one higher
        // than in the four-slot machines.
        func_75146_a(new Slot(machine, 0, 48, 35)); // 0
        func_75146_a(new Slot(machine, 1, 13, 53)); // 1
        func_75146_a(new SlotSaege(inventoryPlayer.field_70458_d, machine, 2, 124, 35, (TileEntitySaege) machine)); // 2
        func_75146_a(new Slot(machine, 3, 13, 17)); // 3
        func_75146_a(new Slot(machine, 4, 152, 53)); // 4

        addPlayerSlots(inventoryPlayer);
    }

    /**
     * Saw slots go to the player inventory. Player items go to the tank slot when they are a full
     * pressure tank, to the blade slot when they are a saw blade, to the input when the saw has a
     * recipe for them, to the fuel slot when they burn, else between main grid and hotbar.
     */
    @Override
    public ItemStack transferStacks(EntityPlayer player, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            if (index < 5) {
                // With the reverse flag the merge starts at index 40, so the hotbar fills before
                // the main grid.
                if (!func_75135_a(itemstack1, 5, 41, true)) {
                    return ItemStack.field_190927_a;
                }
                if (index == 2) {
                    // Passing the copy taken before the move reports how many items left the
                    // output slot.
                    slot.func_75220_a(itemstack1, itemstack);
                }
            } else {
                boolean moved = false;
                // Tank and blade are tested before recipe and fuel, so neither can end up in the
                // input or fuel slot.
                if (AutomationHelper.isVollerDrucktank(itemstack1)) {
                    moved = func_75135_a(itemstack1, 3, 4, false);
                }
                if (!moved && AutomationHelper.isSaegeblatt(itemstack1)) {
                    moved = func_75135_a(itemstack1, 4, 5, false);
                }
                // A null recipe means the saw cannot cut the item, so it is not put into the
                // input.
                if (!moved && SaegeRezeptManager.instance.getRecipe(itemstack1) != null) {
                    moved = func_75135_a(itemstack1, 0, 1, false);
                }
                // Fuel comes last among the saw slots, so a burnable item the saw can cut goes to
                // the input.
                if (!moved && TileEntityFurnace.func_145954_b(itemstack1)) {
                    moved = func_75135_a(itemstack1, 1, 2, false);
                }
                if (!moved) {
                    if (index < 32) {
                        moved = func_75135_a(itemstack1, 32, 41, false);
                    } else {
                        moved = func_75135_a(itemstack1, 5, 32, false);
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

            // When nothing moved, the empty return stops the repeated shift-click.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, itemstack1);
        }

        return itemstack;
    }

}
