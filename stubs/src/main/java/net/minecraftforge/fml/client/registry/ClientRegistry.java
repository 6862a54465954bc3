/** Stand-in for FML's ClientRegistry: binds a tile entity class to its renderer. */
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {

    /** The bound renderers by tile entity class. */
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> clazz, TileEntitySpecialRenderer<? super T> renderer) {
        // Forge also registers it with the dispatcher.
        RENDERERS.put(clazz, renderer);
    }
}
