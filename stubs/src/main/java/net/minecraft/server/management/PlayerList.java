/** Stand-in for the game's PlayerList: the players on the server. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {

    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    /** getPlayers */
    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }
}
