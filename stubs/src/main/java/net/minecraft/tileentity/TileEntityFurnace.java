/** Stand-in for the game's TileEntityFurnace: only its fuel table is used here. */
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityFurnace {

    /** getItemBurnTime: the vanilla fuels, then the registered fuel handlers */
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        Item item = stack.func_77973_b();
        Block block = Block.func_149634_a(item);
        if (block != Blocks.field_150350_a && block.func_149688_o(block.func_176223_P()) == Material.field_151575_d) {
            return 300;
        }
        if (item == Items.field_151055_y) {
            return 100;
        }
        if (item == Items.field_151044_h) {
            return 1600;
        }
        if (item == Items.field_151129_at) {
            return 20000;
        }
        if (item == Items.field_151072_bj) {
            return 2400;
        }
        // The game knows more fuels than this stub checks, such as coal blocks, saplings and
        // wooden tools.
        return GameRegistry.getFuelValue(stack);
    }

    /** isItemFuel */
    public static boolean func_145954_b(ItemStack stack) {
        return func_145952_a(stack) > 0;
    }

    /** isBurning: field 0 of a furnace-like inventory is its burn time */
    public static boolean func_174903_a(IInventory inventory) {
        return inventory.func_174887_a_(0) > 0;
    }
}
