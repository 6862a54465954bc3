/*
 * Server-to-client message carrying one money amount as a single int. The handler writes it into
 * the client-wide SEMMain.clientgeldbeutel object and then calls its update, so that shared object
 * reflects the latest value received.
 */
package briberix.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import briberix.common.SEMMain;

public class MessagegeldbeutelInfo implements IMessage, IMessageHandler<MessagegeldbeutelInfo, IMessage> {
    private int geld = 0;

    public MessagegeldbeutelInfo() {
    }

    public MessagegeldbeutelInfo(int geld) {
        this.geld = geld;
    }

    @Override
    public IMessage onMessage(MessagegeldbeutelInfo message, MessageContext ctx) {
        SEMMain.clientgeldbeutel.money  = message.geld;
        SEMMain.clientgeldbeutel.update();
        return null;
    }

    public void fromBytes(ByteBuf buf) {
        this.geld = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.geld);
    }
}
