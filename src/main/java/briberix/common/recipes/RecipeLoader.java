/*
 * Reads three JSON resources with Gson and registers their contents with Forge: an alias table,
 * furnace recipes and crafting recipes. loadRecipes has to load the alias table first, because
 * parseString rewrites every item string through aliasKeys and nameAlias before it builds an
 * ItemStack. Item strings split on "//" into name, meta, stack size and NBT, which default to 0, 1
 * and empty. Any exception is printed and ends the remaining steps, so recipes registered before
 * the failure stay registered.
 */
package briberix.common.recipes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class RecipeLoader {

    /**
     * parseString walks this list rather than the map, so the sort in loadRecipes fixes the order
     * in which aliases are replaced.
     */
    private ArrayList<String> aliasKeys = new ArrayList<>();
    private HashMap<String, String> nameAlias = new HashMap<>();

    private List<RecipeFurnace> furnaceRecipes = new ArrayList<RecipeFurnace>();
    private List<RecipeCrafting> craftingRecipes = new ArrayList<RecipeCrafting>();

    public void loadRecipes() {
        try {
            Gson gson = new Gson();

            try (JsonReader reader = getJsonReader("namealias.json")) {
                // The parsed map replaces the field, and try-with-resources closes the reader
                // before the keys are copied.
                nameAlias = gson.fromJson(reader, nameAlias.getClass());
            }
            aliasKeys.addAll(nameAlias.keySet());
            // longest aliases first, so a shorter alias never replaces part of a longer one
            aliasKeys.sort(new Comparator<String>() {

                @Override
                public int compare(String s1, String s2) {
                    // Example: "IRON" (4) against "IRON_BLOCK" (10) returns 1, so IRON_BLOCK sorts
                    // first; equal lengths fall back to alphabetical order, so the order is the
                    // same on every run.
                    if (s1.length() > s2.length()) return -1;
                    if (s1.length() < s2.length()) return 1;
                    return s1.compareTo(s2);
                }
            });

            // The anonymous TypeToken subclass keeps the generic type List<RecipeFurnace>, so Gson
            // builds RecipeFurnace objects instead of maps.
            Type listType = new TypeToken<List<RecipeFurnace>>() {}.getType();
            try (JsonReader reader = getJsonReader("furnace.json")) {
                furnaceRecipes = gson.fromJson(reader, listType);
            }
            for (RecipeFurnace recipe : furnaceRecipes) {
                GameRegistry.addSmelting(parseString(recipe.input), parseString(recipe.output), recipe.exp);
            }

            listType = new TypeToken<List<RecipeCrafting>>() {}.getType();
            try (JsonReader reader = getJsonReader("crafting.json")) {
                craftingRecipes = gson.fromJson(reader, listType);
            }
            for (RecipeCrafting crafting : craftingRecipes) {
                // The type is matched case-insensitively, and an entry whose type matches none of
                // the three branches is skipped without any message.
                if (crafting.type.equalsIgnoreCase("shapeless")) {
                    ItemStack outputStack = parseString(crafting.output);
                    List<ItemStack> ins = new ArrayList<>();
                    for (String in : crafting.inputs) {
                        ins.add(parseString(in));
                    }
                    GameRegistry.addShapelessRecipe(outputStack, ins.toArray());
                } else if (crafting.type.equalsIgnoreCase("shapeless_ore")) {
                    ItemStack outputStack = parseString(crafting.output);
                    List<Object> ins = new ArrayList<>();
                    for (String in : crafting.inputs) {
                        // The "ORE_" prefix marks an ore dictionary name; substring(4) strips it,
                        // so "ORE_ingotIron" is passed to ShapelessOreRecipe as the name
                        // "ingotIron" instead of as a stack.
                        if (in.startsWith("ORE_")) {
                            ins.add(in.substring(4));
                        } else {
                            ins.add(parseString(in));
                        }
                    }
                    GameRegistry.addRecipe(new ShapelessOreRecipe(outputStack, ins.toArray()));
                } else if (crafting.type.equalsIgnoreCase("shaped")) {
                    // TODO: shaped recipes are not handled yet
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private ItemStack parseString(String input) {
        for (String key : aliasKeys) {
            // replaceAll treats "SEM_" + key as a regex. Because longer keys come first,
            // "SEM_pipe_big" is replaced before "SEM_pipe" could match its front part.
            input = input.replaceAll("SEM_" + key, nameAlias.get(key));
        }

        // format: name//meta//stacksize//nbt
        String[] inputSplit = input.split("//");

        String inputName = inputSplit[0];
        int inputMeta = 0;
        if (inputSplit.length > 1) {
            // A non-numeric meta or size makes parseInt throw NumberFormatException, which reaches
            // the catch in loadRecipes and stops all later loading.
            inputMeta = Integer.parseInt(inputSplit[1]);
        }
        int inputStackSize = 1;
        if (inputSplit.length > 2) {
            inputStackSize = Integer.parseInt(inputSplit[2]);
        }
        String inputNbtString = "";
        if (inputSplit.length > 3) {
            inputNbtString = inputSplit[3];
        }

        ItemStack ret = GameRegistry.makeItemStack(inputName, inputMeta, inputStackSize, inputNbtString);
        // A failed conversion is only printed; ret is still returned and used by the caller.
        if (ret.func_190926_b()) {
            System.out.println("Unable to convert string to ItemStack: " + input);
        }

        return ret;
    }

    /**
     * With no leading slash the path is resolved beside this class's package. For a missing
     * resource getResourceAsStream returns null, the reader constructor throws, and this method
     * prints the trace and returns null.
     */
    private JsonReader getJsonReader(String resourcePath) {
        try {
            InputStream in = RecipeLoader.class.getResourceAsStream(resourcePath);
            return new JsonReader(new InputStreamReader(in));
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return null;
        }
    }

}
