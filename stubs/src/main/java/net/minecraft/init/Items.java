/** Stand-in for the game's Items: the vanilla items this mod uses, registered under their minecraft: names. */
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items {

    /** AIR */
    public static final Item field_190931_a = Item.func_150898_a(Blocks.field_150350_a);
    public static final Item field_151042_j = reg("iron_ingot", new Item());
    public static final Item field_151043_k = reg("gold_ingot", new Item());
    public static final Item field_151045_i = reg("diamond", new Item());
    public static final Item field_151044_h = reg("coal", new Item().func_77627_a(true));
    public static final Item field_151055_y = reg("stick", new Item());
    public static final Item field_151145_ak = reg("flint", new Item());
    public static final Item field_151137_ax = reg("redstone", new Item());
    public static final Item field_151100_aR = reg("dye", new Item().func_77627_a(true));
    public static final Item field_151116_aA = reg("leather", new Item());
    public static final Item field_151074_bl = reg("gold_nugget", new Item());
    public static final Item field_151075_bm = reg("nether_wart", new Item());
    public static final Item field_151119_aD = reg("clay_ball", new Item());
    public static final Item field_151014_N = reg("wheat_seeds", new Item());
    public static final Item field_151015_O = reg("wheat", new Item());
    public static final Item field_151120_aE = reg("reeds", new Item());
    public static final Item field_151102_aT = reg("sugar", new Item());
    public static final Item field_151072_bj = reg("blaze_rod", new Item());
    public static final Item field_151065_br = reg("blaze_powder", new Item());
    public static final Item field_151082_bd = reg("beef", new Item());
    public static final Item field_151076_bf = reg("chicken", new Item());
    public static final Item field_151147_al = reg("porkchop", new Item());
    public static final Item field_151078_bh = reg("rotten_flesh", new Item());
    public static final Item field_151133_ar = reg("bucket", new Item().func_77625_d(16));
    /**
     * Unlike the game's water bucket, no container item is set, so no empty bucket is left after
     * crafting.
     */
    public static final Item field_151131_as = reg("water_bucket", new Item().func_77625_d(1));
    public static final Item field_151129_at = reg("lava_bucket", new Item().func_77625_d(1).func_77642_a(field_151133_ar));
    public static final Item field_151069_bo = reg("glass_bottle", new Item());
    public static final Item field_151068_bn = reg("potion", new Item().func_77625_d(1));
    /**
     * A plain Item here, so the bow has no use duration and shoots nothing, unlike the game's bow.
     */
    public static final Item field_151031_f = reg("bow", new Item().func_77656_e(384));
    public static final Item field_151104_aV = reg("bed", new Item().func_77625_d(1));
    public static final Item field_151132_bS = reg("comparator", new Item());
    public static final Item field_151057_cb = reg("name_tag", new Item());
    public static final Item field_179570_aq = reg("wooden_door", new Item());
    /** shield: held up for as long as the use button is pressed */
    public static final Item field_185159_cQ = reg("shield", new Item() {
        @Override
        public int func_77626_a(ItemStack stack) {
            return 72000;
        }
    }.func_77656_e(336));
    public static final Item field_151130_bT = reg("netherbrick", new Item());
    public static final Item field_151035_b = reg("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON) {
    });
    public static final Item field_151046_w = reg("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND) {
    });
    public static final Item field_151005_D = reg("golden_pickaxe", new ItemPickaxe(Item.ToolMaterial.GOLD) {
    });

    private static Item reg(String name, Item item) {
        // Unlocalized names are the registry paths, not the game's own, such as ingotIron.
        item.func_77655_b(name);
        return GameRegistry.register(item.setRegistryName("minecraft", name));
    }
}
