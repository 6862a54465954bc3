/** Stand-in for FML's FMLEvent. */
package net.minecraftforge.fml.common.event;

public abstract class FMLEvent {
}
