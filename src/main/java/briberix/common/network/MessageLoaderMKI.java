/*
 * Client-to-server request that sets a loader's two modes at a given position and dimension,
 * serialised as six ints. On the server thread the handler checks that the dimension is the
 * player's own and the block is loaded. It writes both modes only if the player may use the tile
 * and both values are in range.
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

import briberix.common.tileentity.transport.TileEntityLoaderMKI;

public class MessageLoaderMKI implements IMessage, IMessageHandler<MessageLoaderMKI, IMessage> {
    private int x, y, z, dim, loaderMode, filterMode = 0;

    /**
     * No-argument constructor lets the channel instantiate the message before fromBytes fills it.
     */
    public MessageLoaderMKI() {
    }

    public MessageLoaderMKI(int x, int y, int z, int dim, int loaderMode, int filterMode) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dim = dim;
        this.loaderMode = loaderMode;
        this.filterMode = filterMode;
    }

    @Override
    public IMessage onMessage(MessageLoaderMKI message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        player.field_71133_b.func_152344_a(() -> {
            World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message.dim);
            // A request naming a dimension other than the sender's current one is dropped.
            if (world == null || world != player.field_70170_p) {
                return;
            }

            BlockPos pos = new BlockPos(message.x, message.y, message.z);

            if (!world.func_175667_e(pos)) {
                return;
            }

            if (world.func_175625_s(pos) instanceof TileEntityLoaderMKI) {
                TileEntityLoaderMKI loader = (TileEntityLoaderMKI) world.func_175625_s(pos);
                assert loader != null;
                // Accepted ranges are 0..1 for loaderMode and 0..3 for filterMode; one bad value
                // rejects the whole request, e.g. loaderMode 2 leaves both fields as they were.
                if (!loader.func_70300_a(player) || message.loaderMode < 0 || message.loaderMode > 1 || message.filterMode < 0 || message.filterMode > 3) {
                    return;
                }

                loader.loaderMode = message.loaderMode;
                loader.filterMode = message.filterMode;

            }
        });

        return null;
    }

    public void fromBytes(ByteBuf buf) {
        // Order must mirror toBytes exactly, since the buffer holds bare ints without labels.
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.dim = buf.readInt();
        this.loaderMode = buf.readInt();
        this.filterMode = buf.readInt();
    }

    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeInt(this.dim);
        buf.writeInt(this.loaderMode);
        buf.writeInt(this.filterMode);
    }
}
