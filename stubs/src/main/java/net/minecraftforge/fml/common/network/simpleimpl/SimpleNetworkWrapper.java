/** Stand-in for FML's SimpleNetworkWrapper: a sent message is written to bytes, read into a new instance and handed to the other side's handler, in this process. */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {

    private static final class Registration {
        final Class<?> handlerClass;
        final Class<? extends IMessage> messageClass;
        final Side side;
        IMessageHandler<IMessage, ?> handler;

        Registration(Class<?> handlerClass, Class<? extends IMessage> messageClass, Side side) {
            this.handlerClass = handlerClass;
            this.messageClass = messageClass;
            this.side = side;
        }
    }

    private final String name;
    private final Map<Class<?>, Registration> byMessage = new HashMap<Class<?>, Registration>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message,
            int discriminator, Side side) {
        // The discriminator is ignored here, while FML uses it to tag each message type on the
        // wire.
        byMessage.put(message, new Registration(handler, message, side));
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        Registration registration = byMessage.get(message.getClass());
        if (registration == null || registration.side != side) {
            throw new IllegalArgumentException("No " + side + " handler on channel " + name + " for " + message.getClass());
        }
        try {
            // The handler is created on first delivery here, while FML creates it when the message
            // is registered.
            if (registration.handler == null) {
                registration.handler = (IMessageHandler<IMessage, ?>) registration.handlerClass.newInstance();
            }
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = registration.messageClass.newInstance();
            received.fromBytes(buf);
            // The handler runs at once on this thread and its return value is dropped, while FML
            // sends a non-null reply back to the sender.
            registration.handler.onMessage(received, new MessageContext(player == null ? null : player.field_71135_a, side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static EntityPlayerMP serverPlayer() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server == null || server.func_184103_al().func_181057_v().isEmpty() ? null : server.func_184103_al().func_181057_v().get(0);
    }

    private static boolean hasClient(EntityPlayerMP player) {
        return player.field_71135_a != null && player.field_71135_a.func_147362_b().client != null;
    }

    /** From the client to the server, as the client's own player. */
    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, serverPlayer());
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Players with no client connection are skipped here.
        if (hasClient(player)) {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToAll(IMessage message) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            sendTo(message, player);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
            if (player.field_70170_p.field_73011_w.getDimension() == point.dimension
                    && player.func_70092_e(point.x, point.y, point.z) < point.range * point.range) {
                sendTo(message, player);
            }
        }
    }
}
