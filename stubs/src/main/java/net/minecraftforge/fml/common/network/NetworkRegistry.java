/** Stand-in for FML's NetworkRegistry: GUI handlers, channels, and opening a mod's GUI on the server and its client. */
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    /**
     * A server player gets the container and its client the matching screen; a client player alone
     * gets its screen.
     */
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) {
            return;
        }
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) player;
            Object container = handler.getServerGuiElement(id, player, world, x, y, z);
            if (!(container instanceof Container)) {
                return;
            }
            playerMP.func_71117_bO();
            playerMP.func_71053_j();
            int windowId = playerMP.currentWindowId();
            // Forge opens the screen by sending the client a packet; this stub reaches the client
            // through the player's connection and sets its screen and container at once.
            Minecraft client = playerMP.field_71135_a == null ? null : playerMP.field_71135_a.func_147362_b().client;
            if (client != null && client.field_71439_g != null) {
                Object screen = handler.getClientGuiElement(id, client.field_71439_g, client.field_71441_e, x, y, z);
                client.func_147108_a((GuiScreen) screen);
                if (screen instanceof GuiContainer) {
                    client.field_71439_g.field_71070_bA = ((GuiContainer) screen).field_147002_h;
                    client.field_71439_g.field_71070_bA.field_75152_c = windowId;
                }
            }
            playerMP.field_71070_bA = (Container) container;
            playerMP.field_71070_bA.field_75152_c = windowId;
            playerMP.field_71070_bA.func_75132_a(playerMP);
        } else if (world.field_72995_K) {
            Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
            Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        }
    }

    /** Where a message is sent: players of a dimension within a range of a point. */
    public static class TargetPoint {

        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }
}
