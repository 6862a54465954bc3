/** Stand-in for FML's GameRegistry: blocks, items, tile entities, recipes, smelting, fuel handlers and world generators. */
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.oredict.OreDictionary;

public class GameRegistry {

    private static final List<IFuelHandler> FUEL_HANDLERS = new ArrayList<IFuelHandler>();
    private static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<IWorldGenerator>();
    private static final List<Integer> WORLD_GENERATOR_WEIGHTS = new ArrayList<Integer>();

    /** Registers a block or an item under its registry name; an item block links its block to it. */
    public static <T> T register(T object) {
        if (object instanceof Block) {
            Block block = (Block) object;
            ResourceLocation name = check(block.getRegistryName(), block);
            Block.field_149771_c.func_177775_a(Block.field_149771_c.nextId(), name, block);
        } else if (object instanceof Item) {
            Item item = (Item) object;
            ResourceLocation name = check(item.getRegistryName(), item);
            Item.field_150901_e.func_177775_a(Item.field_150901_e.nextId(), name, item);
            if (item instanceof ItemBlock) {
                Item.linkBlock(((ItemBlock) item).func_179223_d(), item);
            }
        } else {
            throw new IllegalArgumentException("Cannot register " + object);
        }
        return object;
    }

    private static ResourceLocation check(ResourceLocation name, Object object) {
        if (name == null) {
            throw new IllegalStateException("Attempted to register an object with no registry name: " + object);
        }
        return name;
    }

    public static void registerTileEntity(Class<? extends TileEntity> clazz, String id) {
        TileEntity.func_190560_a(id, clazz);
    }

    public static void addRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_180302_a(recipe);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        addSmelting(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        FUEL_HANDLERS.add(handler);
    }

    /** The longest burn time any fuel handler gives the stack. */
    public static int getFuelValue(ItemStack stack) {
        int fuel = 0;
        for (IFuelHandler handler : FUEL_HANDLERS) {
            fuel = Math.max(fuel, handler.getBurnTime(stack));
        }
        return fuel;
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        int i = 0;
        while (i < WORLD_GENERATOR_WEIGHTS.size() && WORLD_GENERATOR_WEIGHTS.get(i) <= weight) {
            i++;
        }
        // Equal weights keep their registration order, and the same generator added twice runs
        // twice, while FML keeps generators in a set.
        WORLD_GENERATORS.add(i, generator);
        WORLD_GENERATOR_WEIGHTS.add(i, weight);
    }

    /** Runs every world generator for a chunk, with a random seeded from the chunk, as a world does when it populates a chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator generator, IChunkProvider provider) {
        // The seed comes only from the chunk position, so every world gets the same random for a
        // given chunk, while FML also mixes in the world's seed.
        long seed = chunkX * 341873128712L + chunkZ * 132897987541L;
        for (IWorldGenerator gen : WORLD_GENERATORS) {
            gen.generate(new Random(seed), chunkX, chunkZ, world, generator, provider);
        }
    }

    /** A stack of a registered item by name; the tag is given as {key:value,...} with numbers and "strings". */
    public static ItemStack makeItemStack(String itemName, int meta, int stackSize, String nbt) {
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(itemName));
        if (item == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = new ItemStack(item, stackSize, meta);
        if (nbt != null && !nbt.isEmpty()) {
            stack.func_77982_d(parseTag(nbt));
        }
        return stack;
    }

    /**
     * Only a flat compound of int and quoted-string values is read. Pairs are split on every
     * comma, so nested tags, lists, typed numbers such as 1b, and strings that hold a comma fail
     * or are misread. FML's makeItemStack parses the text with vanilla's JSON-to-NBT parser, which
     * accepts these forms.
     */
    private static NBTTagCompound parseTag(String text) {
        NBTTagCompound tag = new NBTTagCompound();
        String body = text.trim();
        if (!body.startsWith("{") || !body.endsWith("}")) {
            throw new IllegalArgumentException("Invalid tag: " + text);
        }
        body = body.substring(1, body.length() - 1).trim();
        if (body.isEmpty()) {
            return tag;
        }
        for (String pair : body.split(",")) {
            int colon = pair.indexOf(':');
            String key = pair.substring(0, colon).trim();
            String value = pair.substring(colon + 1).trim();
            if (value.startsWith("\"") && value.endsWith("\"")) {
                tag.func_74778_a(key, value.substring(1, value.length() - 1));
            } else {
                tag.func_74768_a(key, Integer.parseInt(value));
            }
        }
        return tag;
    }
}
