/*
 * Creates one network channel named sem and registers the six message types on it, each with a
 * fixed discriminator and the side that receives it. The ids 0 to 5 must match between client and
 * server, and init must run before any message is sent.
 */
package briberix.common.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("sem");

    public static void init() {

        INSTANCE.registerMessage(MessageMuehle.class, MessageMuehle.class, 0, Side.SERVER);
        INSTANCE.registerMessage(MessagegeldbeutelInfo.class, MessagegeldbeutelInfo.class, 1, Side.CLIENT);
        INSTANCE.registerMessage(MessageBlockSensor.class, MessageBlockSensor.class, 2, Side.SERVER);
        INSTANCE.registerMessage(MessageSteamEngine.class, MessageSteamEngine.class, 3, Side.SERVER);
        INSTANCE.registerMessage(MessageSteamEngineInfo.class, MessageSteamEngineInfo.class, 4, Side.CLIENT);
        INSTANCE.registerMessage(MessageLoaderMKI.class, MessageLoaderMKI.class, 5, Side.SERVER);

    }

}
