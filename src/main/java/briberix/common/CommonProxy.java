/*
 * Holds a renderSight hook that does nothing here.
 */
package briberix.common;

public class CommonProxy {

    public void renderSight() {
    }
}
