/** Stand-in for the game's MinecraftServer: its worlds, players and commands; the launcher ticks it. */
package net.minecraft.server;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer {

    /** worlds */
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final CommandHandler commandManager = new CommandHandler(this);
    private final PlayerList playerList = new PlayerList();

    /** getCommandManager */
    public CommandHandler func_71187_D() {
        return commandManager;
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** worldServerForDimension */
    public WorldServer func_71218_a(int dimension) {
        for (WorldServer world : field_71305_c) {
            if (world.field_73011_w.getDimension() == dimension) {
                return world;
            }
        }
        return field_71305_c.length > 0 ? field_71305_c[0] : null;
    }

    /** tick: each world ticks its blocks, entities and tile entities */
    public void func_71217_p() {
        for (WorldServer world : field_71305_c) {
            world.func_72835_b();
            world.func_72939_s();
        }
    }
}
