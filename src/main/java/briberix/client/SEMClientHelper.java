package briberix.client;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client helpers.
 */
@SideOnly(Side.CLIENT)
public class SEMClientHelper {

    /**
     * Takes the tab out of the list of creative tabs, so the creative inventory no longer shows
     * it. Does nothing when the tab is not listed.
     */
    public static void unregisterCreativeTab(CreativeTabs tab) {
        CreativeTabs.field_78032_a.remove(tab);
    }
}
