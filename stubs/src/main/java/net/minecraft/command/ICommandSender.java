/** Stand-in for the game's ICommandSender: who runs a command and hears its answers. */
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {

    /** getName */
    String func_70005_c_();

    /** getDisplayName */
    ITextComponent func_145748_c_();

    /** sendMessage */
    void func_145747_a(ITextComponent message);

    /** canUseCommand */
    boolean func_70003_b(int permissionLevel, String command);

    /** getPosition */
    BlockPos func_180425_c();

    /** getEntityWorld */
    World func_130014_f_();

    /** getServer */
    MinecraftServer func_184102_h();
}
