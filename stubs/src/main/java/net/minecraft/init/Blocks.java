/** Stand-in for the game's Blocks: the vanilla blocks this mod uses, registered under their minecraft: names with their item blocks (those of the variant blocks keep the variant). */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPistonBase;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockRedFlower;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockYellowFlower;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Blocks {

    /** AIR */
    public static final Block field_150350_a = reg("air", new Block(Material.field_151579_a) {
        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
            return field_185506_k;
        }
    });
    public static final Block field_150348_b = regVarianten("stone", new BlockStone());
    /**
     * Plain blocks with only a material, such as grass, dirt, torch or furnace, lack the behaviour
     * of the game's own block classes.
     */
    public static final Block field_150349_c = reg("grass", new Block(Material.field_151577_b));
    public static final Block field_150346_d = reg("dirt", new Block(Material.field_151578_c));
    public static final Block field_150347_e = reg("cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150344_f = regVarianten("planks", new BlockPlanks());
    public static final Block field_150354_m = reg("sand", new Block(Material.field_151595_p));
    public static final Block field_150351_n = reg("gravel", new Block(Material.field_151578_c));
    public static final Block field_150364_r = regVarianten("log", new BlockOldLog());
    public static final Block field_150363_s = regVarianten("log2", new BlockNewLog());
    public static final Block field_150360_v = reg("sponge", new Block(Material.field_151583_m));
    public static final Block field_150359_w = reg("glass", new Block(Material.field_151592_s));
    /**
     * Wool, like dirt, sand and the stone slab here, gets a plain item block, so item damage does
     * not pick a variant as in the game.
     */
    public static final Block field_150325_L = reg("wool", new Block(Material.field_151580_n));
    public static final Block field_150324_C = regNoItem("bed", new BlockBed());
    public static final BlockFlower field_150327_N = regVarianten("yellow_flower", new BlockYellowFlower());
    public static final BlockFlower field_150328_O = regVarianten("red_flower", new BlockRedFlower());
    public static final Block field_150336_V = reg("brick_block", new Block(Material.field_151576_e));
    public static final Block field_150341_Y = reg("mossy_cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150343_Z = reg("obsidian", new Block(Material.field_151576_e));
    public static final Block field_150478_aa = reg("torch", new Block(Material.field_151594_q));
    public static final BlockFire field_150480_ab = regNoItem("fire", new BlockFire());
    public static final Block field_150476_ad = reg("oak_stairs", new BlockStairs(field_150344_f.func_176223_P()) {
    });
    public static final Block field_150486_ae = reg("chest", new BlockChest());
    public static final Block field_150458_ak = reg("farmland", new Block(Material.field_151578_c));
    public static final Block field_150460_al = reg("furnace", new Block(Material.field_151576_e));
    public static final Block field_150464_aj = regNoItem("wheat", new BlockCrops() {
    });
    public static final Block field_150468_ap = reg("ladder", new Block(Material.field_151594_q));
    public static final Block field_150442_at = reg("lever", new Block(Material.field_151594_q));
    public static final Block field_150446_ar = reg("stone_stairs", new BlockStairs(field_150347_e.func_176223_P()) {
    });
    public static final Block field_150424_aL = reg("netherrack", new Block(Material.field_151576_e));
    public static final Block field_150415_aT = reg("trapdoor", new Block(Material.field_151575_d));
    public static final Block field_150417_aV = reg("stonebrick", new Block(Material.field_151576_e));
    public static final Block field_150411_aY = reg("iron_bars", new Block(Material.field_151573_f));
    public static final Block field_150410_aZ = reg("glass_pane", new Block(Material.field_151592_s));
    public static final Block field_150385_bj = reg("nether_brick", new Block(Material.field_151576_e));
    public static final Block field_150389_bf = reg("brick_stairs", new BlockStairs(field_150336_V.func_176223_P()) {
    });
    public static final Block field_150390_bg = reg("stone_brick_stairs", new BlockStairs(field_150417_aV.func_176223_P()) {
    });
    /**
     * The wooden stairs other than oak all take the default planks state here; the game gives each
     * its own planks variant.
     */
    public static final Block field_150485_bF = reg("spruce_stairs", new BlockStairs(field_150344_f.func_176223_P()) {
    });
    public static final Block field_150487_bG = reg("birch_stairs", new BlockStairs(field_150344_f.func_176223_P()) {
    });
    public static final Block field_150481_bH = reg("jungle_stairs", new BlockStairs(field_150344_f.func_176223_P()) {
    });
    public static final Block field_150400_ck = reg("acacia_stairs", new BlockStairs(field_150344_f.func_176223_P()) {
    });
    public static final Block field_150401_cl = reg("dark_oak_stairs", new BlockStairs(field_150344_f.func_176223_P()) {
    });
    public static final Block field_150409_cd = reg("dropper", new Block(Material.field_151576_e));
    public static final Block field_150438_bZ = reg("hopper", new BlockHopper());
    public static final Block field_150331_J = reg("piston", new BlockPistonBase(false));
    public static final Block field_150320_F = reg("sticky_piston", new BlockPistonBase(true));
    public static final Block field_150333_U = reg("stone_slab", new Block(Material.field_151576_e));
    public static final Block field_150355_j = regNoItem("water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150353_l = regNoItem("lava", new BlockLiquid(Material.field_151587_i));

    static {
        TileEntity.func_190560_a("minecraft:chest", TileEntityChest.class);
        TileEntity.func_190560_a("minecraft:hopper", TileEntityHopper.class);
    }

    private static <T extends Block> T regNoItem(String name, T block) {
        block.setRegistryName("minecraft", name);
        // The unlocalized name is the registry path, which differs from the game for some blocks,
        // such as planks or cobblestone.
        block.func_149663_c(name);
        return GameRegistry.register(block);
    }

    private static <T extends Block> T reg(String name, T block) {
        return reg(name, block, new ItemBlock(block));
    }

    /** A variant block: its item block, as in the game, is an ItemMultiTexture, which places its damage as the block's meta. */
    private static <T extends Block> T regVarianten(String name, T block) {
        return reg(name, block, new ItemMultiTexture(block, block, new ItemMultiTexture.Mapper() {
            @Override
            public String apply(ItemStack stack) {
                // Returns the damage number as the name suffix, where the game's mappers give
                // variant names.
                return String.valueOf(stack.func_77960_j());
            }
        }));
    }

    private static <T extends Block> T reg(String name, T block, Item item) {
        block.setRegistryName("minecraft", name);
        block.func_149663_c(name);
        GameRegistry.register(block);
        GameRegistry.register(item.setRegistryName("minecraft", name));
        return block;
    }
}
