/*
 * Declares an empty class with no fields or methods.
 */
package briberix.common.container;

public class ContainerBlockSensorOld
{
}
