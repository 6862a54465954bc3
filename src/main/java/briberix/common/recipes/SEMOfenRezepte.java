/*
 * For each entry in SEMApi.samentueten, registers a smelting recipe from the BlockFeldBlume's
 * vorlage block at the entry's blockMeta to seven samentuete of the entry's meta, at 0.2
 * experience.
 */
package briberix.common.recipes;

import java.util.Iterator;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import briberix.api.SEMApi;
import briberix.api.SamentueteInfo;
import briberix.common.blocks.BlockFeldBlume;
import briberix.common.items.SEMItems;

public class SEMOfenRezepte {

    public static void loadRecipes() {
        for (Iterator i = SEMApi.samentueten.values().iterator(); i.hasNext();) {
            SamentueteInfo info = (SamentueteInfo) i.next();
            // The cast needs every info.block to be a BlockFeldBlume; any other block throws
            // ClassCastException and ends the loop.
            GameRegistry.addSmelting(
                    new ItemStack(((BlockFeldBlume) info.block).vorlage.func_177230_c(), 1, info.blockMeta),
                    new ItemStack(SEMItems.samentuete, 7, info.meta), 0.2F);
        }
    }
}
