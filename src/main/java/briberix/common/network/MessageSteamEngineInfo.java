/*
 * Server-to-client update of a steam engine's colour, temperature and stored energy at a position.
 * The colour enum travels as its integer ID from toID and is rebuilt with fromID on arrival. The
 * client handler looks the engine up in the local player's current world and overwrites its
 * display state; a position without an engine is ignored.
 */
package briberix.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import briberix.common.tileentity.steam.TileEntitySteamEngine;

public class MessageSteamEngineInfo implements IMessage, IMessageHandler<MessageSteamEngineInfo, IMessage> {
    private int x, y, z, dim, farbe, temperatur, currentStorage = 0;

    public MessageSteamEngineInfo() {
    }

    /**
     * Takes the enum rather than a raw ID, converting it once here so the wire format is a plain
     * int.
     */
    public MessageSteamEngineInfo(int x, int y, int z, int dim, TileEntitySteamEngine.EnumEngineColor farbe, int temperatur, int currentStorage) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dim = dim;
        this.farbe = farbe.toID();
        this.temperatur = temperatur;
        this.currentStorage = currentStorage;
    }

    @Override
    public IMessage onMessage(MessageSteamEngineInfo message, MessageContext ctx) {
        // Sent to the client only: the values go to the client's tile entity.
        World world = Minecraft.func_71410_x().field_71439_g.field_70170_p;
        if (world.func_175625_s(new BlockPos(message.x, message.y, message.z)) instanceof TileEntitySteamEngine) {
            TileEntitySteamEngine engine = (TileEntitySteamEngine) world.func_175625_s(new BlockPos(message.x, message.y, message.z));
            assert engine != null;
            engine.engineFarbe = TileEntitySteamEngine.EnumEngineColor.fromID(message.farbe);
            // Old and current colour are set to the same value, so the client sees no pending
            // colour change after the update.
            engine.oldEngineFarbe = TileEntitySteamEngine.EnumEngineColor.fromID(message.farbe);
            engine.temperatur = message.temperatur;
            // Energy is set absolutely rather than added, so repeated messages settle on the sent
            // value.
            engine.storage.setEnergyStored(message.currentStorage);
        }

        return null;
    }

    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.dim = buf.readInt();
        this.farbe = buf.readInt();
        this.temperatur = buf.readInt();
        this.currentStorage = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeInt(this.dim);
        buf.writeInt(this.farbe);
        buf.writeInt(this.temperatur);
        buf.writeInt(this.currentStorage);
    }
}
