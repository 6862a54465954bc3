/** Stand-in for the game's NetworkManager: the connection to a client, which here is the client in the same process, or none for a fake player. */
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class NetworkManager {

    private final EnumPacketDirection direction;
    /** The client at the other end, or null. */
    public Minecraft client;

    public NetworkManager(EnumPacketDirection direction) {
        this.direction = direction;
    }

    /** sendPacket: the client's tile entity at the packet's position reads it */
    public void func_179290_a(SPacketUpdateTileEntity packet) {
        if (client == null || client.field_71441_e == null || packet == null) {
            return;
        }
        // Read at once on this thread; the game sends it over the connection.
        TileEntity te = client.field_71441_e.func_175625_s(packet.func_179823_a());
        if (te != null) {
            te.onDataPacket(this, packet);
        }
    }
}
