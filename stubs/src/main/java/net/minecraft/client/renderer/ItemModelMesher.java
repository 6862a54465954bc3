/** Stand-in for the game's ItemModelMesher: records which model each item and meta shows (models are not drawn here). */
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ItemModelMesher {

    public final Map<String, ModelResourceLocation> models = new HashMap<String, ModelResourceLocation>();

    /** register */
    public void func_178086_a(Item item, int meta, ModelResourceLocation location) {
        models.put(item.getRegistryName() + "@" + meta, location);
    }
}
