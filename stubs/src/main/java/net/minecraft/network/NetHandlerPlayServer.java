/** Stand-in for the game's NetHandlerPlayServer: a server player's connection. */
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer {

    /** netManager */
    public final NetworkManager field_147371_a;
    /** player */
    public EntityPlayerMP field_147369_b;
    private final MinecraftServer server;

    /**
     * The game's constructor also makes itself the network manager's handler; this stub only links
     * the player to it.
     */
    public NetHandlerPlayServer(MinecraftServer server, NetworkManager manager, EntityPlayerMP player) {
        this.server = server;
        this.field_147371_a = manager;
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** getNetworkManager */
    public NetworkManager func_147362_b() {
        return field_147371_a;
    }

    /** sendPacket */
    public void func_147359_a(SPacketUpdateTileEntity packet) {
        field_147371_a.func_179290_a(packet);
    }
}
