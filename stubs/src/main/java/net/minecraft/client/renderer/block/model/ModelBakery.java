/** Stand-in for the game's ModelBakery: records the model variants of each item (models are not loaded here). */
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {

    public static final Map<Item, List<ResourceLocation>> VARIANTS = new HashMap<Item, List<ResourceLocation>>();

    public static void registerItemVariants(Item item, ResourceLocation... names) {
        List<ResourceLocation> list = VARIANTS.get(item);
        if (list == null) {
            list = new ArrayList<ResourceLocation>();
            VARIANTS.put(item, list);
        }
        for (ResourceLocation name : names) {
            list.add(name);
        }
    }
}
