/*
 * Client-to-server request to adjust a block sensor, carrying position, dimension, a target height
 * and an inverted flag as six ints in a fixed order. The handler defers its work to the server
 * thread and drops requests for a dimension other than the player's, for unloaded positions, or
 * from players the tile rejects. It then moves the sensor distance one step toward the target and
 * stores the flag.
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

import briberix.common.tileentity.rest.TileEntityBlockSensor;

public class MessageBlockSensor implements IMessage, IMessageHandler<MessageBlockSensor, IMessage> {
    private int x, y, z, dim, hoehe, inverted = 0;

    /**
     * No-argument constructor lets the channel create an instance before filling it through
     * fromBytes.
     */
    public MessageBlockSensor() {
    }

    public MessageBlockSensor(int x, int y, int z, int dim, int hoehe, int inverted) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dim = dim;
        this.hoehe = hoehe;
        this.inverted = inverted;
    }

    @Override
    public IMessage onMessage(MessageBlockSensor message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // Queued onto the server's main thread because the handler is called on the network
        // thread, where world access is not synchronised.
        player.field_71133_b.func_152344_a(() -> {
            World world = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(message.dim);
            if (world == null || world != player.field_70170_p) {
                return;
            }

            BlockPos pos = new BlockPos(message.x, message.y, message.z);

            // Only already loaded blocks are touched, so a request cannot force a chunk to load.
            if (!world.func_175667_e(pos)) {
                return;
            }

            if (world.func_175625_s(pos) instanceof TileEntityBlockSensor) {
                TileEntityBlockSensor sensor = (TileEntityBlockSensor) world.func_175625_s(pos);
                assert sensor != null;
                if (!sensor.func_70300_a(player)) {
                    return;
                }
                int sensorHeight = sensor.getIntFieldValue("sensorDistance");

                // One step per message, bounded to 1..10: distance 4 with target 7 becomes 5, so
                // reaching 7 takes three messages.
                if (sensorHeight > message.hoehe && sensorHeight > 1) {
                    sensor.decreaseIntField("sensorDistance");
                } else if (sensorHeight < message.hoehe && sensorHeight < 10) {
                    sensor.increaseIntField("sensorDistance");
                }

                sensor.setIntField("sensorInverted", message.inverted);
                // Marks the tile as changed so the new values get saved.
                sensor.func_70296_d();
            }
        });

        return null;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        dim = buf.readInt();
        hoehe = buf.readInt();
        inverted = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(dim);
        buf.writeInt(hoehe);
        buf.writeInt(inverted);
    }
}
