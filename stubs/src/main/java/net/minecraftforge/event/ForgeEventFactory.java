/** Stand-in for Forge's ForgeEventFactory. */
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class ForgeEventFactory {

    /** Forge tells its listeners that a player's item broke; no listener of that event exists here. */
    public static void onPlayerDestroyItem(EntityPlayer player, ItemStack stack, EnumHand hand) {
    }
}
