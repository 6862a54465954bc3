package briberix.client;

import briberix.common.CommonProxy;

/**
 * Proxy of the client side; FML creates it by reflection.
 */
public class ClientProxy extends CommonProxy {

    /**
     * FML needs this public no-argument constructor to create the proxy.
     */
    public ClientProxy() {
    }
}
