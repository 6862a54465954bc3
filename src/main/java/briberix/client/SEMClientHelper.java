package briberix.client;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client helpers.
 */
@SideOnly(Side.CLIENT)
public class SEMClientHelper {

    /**
     * Takes the tab out of the array of creative tabs, so the creative inventory no longer shows
     * it; the tabs behind it move up one place and take it as their index (tabIndex). Does nothing
     * when the tab is not listed.
     */
    public static void unregisterCreativeTab(CreativeTabs tab) {
        // Works on a copy; the real array is replaced only at the end.
        List<CreativeTabs> tabs = new ArrayList<CreativeTabs>(Arrays.asList(CreativeTabs.field_78032_a));
        if (!tabs.remove(tab)) {
            return;
        }
        try {
            Field tabIndex = CreativeTabs.class.getDeclaredField("field_78033_n");
            tabIndex.setAccessible(true);
            // Each remaining tab gets its new position as index. For example, after removing tab
            // 5, the old tab 6 becomes 5.
            for (int i = 0; i < tabs.size(); i++) {
                tabIndex.setInt(tabs.get(i), i);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        // Swapped in only after every index is set, so a reflection failure leaves the array
        // unchanged.
        CreativeTabs.field_78032_a = tabs.toArray(new CreativeTabs[tabs.size()]);
    }
}
