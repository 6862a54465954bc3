/*
 * Operator command that creates a dungeon key for the calling player from a name given as the
 * first argument. The new schluessel stack gets the player as owner, the name as storedOwner, a
 * SecureRandom long as randKey and isDungeon set to true. A second argument can add a noName flag.
 * The key then goes into the inventory or is dropped at the player.
 */
package briberix.common.command;

import java.security.SecureRandom;
import java.util.Random;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

import briberix.common.items.SEMItems;

public class CommandDungeonKey extends CommandVorlage{

    public int func_82362_a()
    {
        return 2; // MC-Operator kommando
    }

    @Override
    public String getBefehlName() {
        return "createDungeonKey";
    }

    @Override
    public String getBefehlUsage(ICommandSender sender) {
        return "/createDungeonKey";
    }

    @Override
    public void executeBefehl(ICommandSender sender, String[] args) {
        if (sender instanceof EntityPlayer) {
            // Without a name the player only gets a German prompt to enter one. Arguments past the
            // second are ignored.
            if (args.length > 0) {
                EntityPlayer player = (EntityPlayer) sender;
                // A fresh SecureRandom on each call gives a randKey with no link to any existing
                // container, so two keys from separate calls agree only by chance.
                Random rand = new SecureRandom();
                ItemStack stack = new ItemStack(SEMItems.schluessel, 1, 0);
                stack.func_77982_d(new NBTTagCompound());
                stack.func_77978_p().func_74778_a("owner", player.func_110124_au().toString());
                stack.func_77978_p().func_74778_a("storedOwner", args[0]);
                stack.func_77978_p().func_74772_a("randKey", rand.nextLong());
                stack.func_77978_p().func_74757_a("isDungeon", true);
                if (args.length> 1){
                    try {
                        // Boolean.parseBoolean returns true only for "true" in any letter case.
                        // Any other text, such as "yes", stores false rather than failing.
                        stack.func_77978_p().func_74757_a("noName", Boolean.parseBoolean(args[1]));
                    }catch (Exception ex){
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Error while creating Dungeon Key. Skipped Argument 2"));
                    }
                }
                // When the inventory cannot take the stack, the key is dropped at the player
                // instead.
                if (!player.field_71071_by.func_70441_a(stack)) {
                    player.func_71019_a(stack, false);
                }
                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Created new Dungeon Key"));
            } else {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Gib einen Namen ein"));
            }
        }
    }
}
