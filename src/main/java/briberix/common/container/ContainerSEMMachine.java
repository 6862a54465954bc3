/*
 * Base container for machines built on TileEntitySEM. The constructor stores the machine and then
 * calls the abstract addSlots, so a subclass adds its slots before its own field initialisers and
 * constructor body run. Each func_75142_b sends every one of the machine's func_174890_g values to
 * every listener. Shift moves go to the abstract transferStacks only on the server.
 */
package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.tileentity.TileEntitySEM;

public abstract class ContainerSEMMachine extends Container {

    public TileEntitySEM machine;

    /**
     * @param inventoryPlayer
     *            the players inventory.
     */
    public ContainerSEMMachine(InventoryPlayer inventoryPlayer, TileEntitySEM machine) {
        this.machine = machine;
        // machine is assigned first so addSlots can already use it. A subclass's own fields are
        // not yet set during this call.
        addSlots(inventoryPlayer, machine);
    }

    public abstract void addSlots(InventoryPlayer playerInventory, TileEntitySEM te);

    /**
     * The player's main grid at y 84 and the hotbar at y 142, after the machine's own slots.
     */
    protected void addPlayerSlots(InventoryPlayer inventoryPlayer) {
        // The main grid uses inventory 9-35 and the hotbar 0-8. Called after k machine slots, this
        // places the player slots at container indices k to k + 35.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        listener.func_175173_a(this, machine);
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        // No previous values are kept, so every value goes to every listener on each call; for
        // example, 3 values and 2 listeners give 6 sends.
        for (int i = 0; i < field_75149_d.size(); ++i) {
            IContainerListener icrafting = field_75149_d.get(i);

            for (int j = 0; j < machine.func_174890_g(); ++j) {
                icrafting.func_71112_a(this, j, machine.func_174887_a_(j));
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        machine.func_174885_b(id, data);
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return machine.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        // On the client nothing is moved: func_75142_b runs instead and the empty stack is
        // returned.
        if (!player.field_70170_p.field_72995_K) {
            return transferStacks(player, index);
        } else {
            this.func_75142_b();
        }
        return ItemStack.field_190927_a;
    }

    public abstract ItemStack transferStacks(EntityPlayer player, int index);

}
