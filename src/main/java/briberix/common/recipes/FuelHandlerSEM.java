/*
 * Fuel handler giving 1000 burn time to the item func_150898_a returns for SEMBlocks.reisig, and 0
 * to everything else.
 */
package briberix.common.recipes;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.IFuelHandler;

import briberix.common.blocks.SEMBlocks;

public class FuelHandlerSEM implements IFuelHandler {

    @Override
    public int getBurnTime(ItemStack fuel) {
        if (fuel.func_77973_b().equals(Item.func_150898_a(SEMBlocks.reisig))) {
            return 1000;
        }
        return 0;
    }

}
