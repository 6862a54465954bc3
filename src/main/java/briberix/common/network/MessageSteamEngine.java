/*
 * Client-to-server toggle for a steam engine's inverted-redstone setting, carried with position
 * and dimension. The handler runs on the server thread and ignores other dimensions, unloaded
 * blocks and players the tile rejects. Otherwise it copies the boolean into the engine.
 */
package briberix.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import briberix.common.tileentity.steam.TileEntitySteamEngine;

public class MessageSteamEngine implements IMessage, IMessageHandler<MessageSteamEngine, IMessage> {
    private int x, y, z, dim = 0;
    private boolean mode = false;

    /**
     * No-argument constructor lets the channel create the message before fromBytes fills it.
     */
    public MessageSteamEngine() {
    }

    public MessageSteamEngine(int x, int y, int z, int dim, boolean mode) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dim = dim;
        this.mode = mode;
    }

    @Override
    public IMessage onMessage(MessageSteamEngine message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // Deferred to the server's main thread, since world state must not be touched from the
        // network thread.
        player.field_71133_b.func_152344_a(() -> {
            World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message.dim);
            if (world == null || world != player.field_70170_p) {
                return;
            }
            if (!world.func_175667_e(new BlockPos(message.x, message.y, message.z))) {
                return;
            }
            if (world.func_175625_s(new BlockPos(message.x, message.y, message.z)) instanceof TileEntitySteamEngine) {
                TileEntitySteamEngine engine = (TileEntitySteamEngine) world.func_175625_s(new BlockPos(message.x, message.y, message.z));
                assert engine != null;
                if (engine.func_70300_a(player)) {
                    // Written as given; both true and false are valid, so no range check applies.
                    engine.invertedRedstone = message.mode;
                }
            }
        });

        return null;
    }

    public void fromBytes(ByteBuf buf) {
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.dim = buf.readInt();
        // The boolean takes a single byte after the four ints, matching writeBoolean in toBytes.
        this.mode = buf.readBoolean();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeInt(this.dim);
        buf.writeBoolean(this.mode);
    }
}
