/** Stand-in for the game's EnumPacketDirection. */
package net.minecraft.network;

public enum EnumPacketDirection {
    SERVERBOUND, CLIENTBOUND
}
