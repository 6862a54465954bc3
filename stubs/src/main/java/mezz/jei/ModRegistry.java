/** Stand-in for JEI itself (the plugin's host): records what a plugin registers; nothing is shown. */
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

public class ModRegistry implements IModRegistry, IJeiHelpers, IGuiHelper, IIngredientBlacklist, IRecipeTransferRegistry {

    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<String, IRecipeCategory<?>>();
    public final List<IRecipeHandler<?>> handlers = new ArrayList<IRecipeHandler<?>>();
    public final List<Object> recipes = new ArrayList<Object>();
    public final Map<String, List<ItemStack>> craftingItems = new LinkedHashMap<String, List<ItemStack>>();
    public final List<ClickArea> clickAreas = new ArrayList<ClickArea>();
    public final List<IRecipeTransferInfo<?>> transferInfos = new ArrayList<IRecipeTransferInfo<?>>();
    public final List<Object> blacklist = new ArrayList<Object>();

    /** A place on a screen that opens recipe categories. */
    public static class ClickArea {
        public final Class<? extends GuiContainer> gui;
        public final int x, y, width, height;
        public final List<String> uids;

        ClickArea(Class<? extends GuiContainer> gui, int x, int y, int width, int height, String[] uids) {
            this.gui = gui;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.uids = Arrays.asList(uids);
        }
    }

    /** A transfer handler given as slot ranges. */
    public static class SlotRangeInfo<C extends Container> implements IRecipeTransferInfo<C> {
        private final Class<C> containerClass;
        private final String uid;
        public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;

        SlotRangeInfo(Class<C> containerClass, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
            this.containerClass = containerClass;
            this.uid = uid;
            this.recipeSlotStart = recipeSlotStart;
            this.recipeSlotCount = recipeSlotCount;
            this.inventorySlotStart = inventorySlotStart;
            this.inventorySlotCount = inventorySlotCount;
        }

        @Override
        public Class<C> getContainerClass() {
            return containerClass;
        }

        @Override
        public String getRecipeCategoryUid() {
            return uid;
        }

        @Override
        public boolean canHandle(C container) {
            return true;
        }

        @Override
        public List<net.minecraft.inventory.Slot> getRecipeSlots(C container) {
            return container.field_75151_b.subList(recipeSlotStart, recipeSlotStart + recipeSlotCount);
        }

        @Override
        public List<net.minecraft.inventory.Slot> getInventorySlots(C container) {
            return container.field_75151_b.subList(inventorySlotStart, inventorySlotStart + inventorySlotCount);
        }
    }

    /** A texture part; it is never drawn here. */
    public static class Drawable implements IDrawableStatic, IDrawableAnimated {
        public final ResourceLocation texture;
        private final int width;
        private final int height;

        Drawable(ResourceLocation texture, int width, int height) {
            this.texture = texture;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        /**
         * Draws nothing, unlike JEI, which draws the texture region on screen.
         */
        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
        }
    }

    /** A recipe's inputs and outputs, and a layout that keeps the slots a category sets up. */
    public static class Ingredients implements IIngredients, IRecipeLayout, IGuiItemStackGroup {
        public final Map<Class<?>, List<?>> inputs = new LinkedHashMap<Class<?>, List<?>>();
        public final Map<Class<?>, List<?>> outputs = new LinkedHashMap<Class<?>, List<?>>();
        public final Map<Integer, Boolean> slots = new LinkedHashMap<Integer, Boolean>();
        public IIngredients shown;

        @Override
        public <T> void setInputs(Class<T> ingredientClass, List<T> input) {
            List<List<T>> lists = new ArrayList<List<T>>();
            for (T t : input) {
                lists.add(Arrays.asList(t));
            }
            inputs.put(ingredientClass, lists);
        }

        @Override
        public <T> void setInputLists(Class<T> ingredientClass, List<List<T>> lists) {
            inputs.put(ingredientClass, lists);
        }

        @Override
        public <T> void setOutput(Class<T> ingredientClass, T output) {
            outputs.put(ingredientClass, Arrays.asList(output));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getInputs(Class<T> ingredientClass) {
            List<?> list = inputs.get(ingredientClass);
            return list == null ? new ArrayList<List<T>>() : (List<List<T>>) list;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> List<T> getOutputs(Class<T> ingredientClass) {
            List<?> list = outputs.get(ingredientClass);
            return list == null ? new ArrayList<T>() : (List<T>) list;
        }

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return this;
        }

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            // Only whether the slot is an input is kept, under its index; the position is ignored,
            // while JEI places the slot there.
            slots.put(slotIndex, input);
        }

        @Override
        public void set(IIngredients ingredients) {
            // Only keeps a reference to the ingredients; JEI fills the initialised slots from
            // them.
            this.shown = ingredients;
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IIngredientBlacklist getIngredientBlacklist() {
        return this;
    }

    @Override
    public IRecipeTransferRegistry getRecipeTransferRegistry() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> c : recipeCategories) {
            categories.put(c.getUid(), c);
        }
    }

    @Override
    public void addRecipeHandlers(IRecipeHandler<?>... recipeHandlers) {
        handlers.addAll(Arrays.asList(recipeHandlers));
    }

    @Override
    public void addRecipes(List<?> list) {
        recipes.addAll(list);
    }

    @Override
    public void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) {
            if (!craftingItems.containsKey(uid)) {
                craftingItems.put(uid, new ArrayList<ItemStack>());
            }
            craftingItems.get(uid).add(craftingItem);
        }
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids) {
        clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, recipeCategoryUids));
    }

    @Override
    public <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount,
            int inventorySlotStart, int inventorySlotCount) {
        transferInfos.add(new SlotRangeInfo<C>(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    @Override
    public <C extends Container> void addRecipeTransferHandler(IRecipeTransferInfo<C> recipeTransferInfo) {
        transferInfos.add(recipeTransferInfo);
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        // The u and v offsets are dropped, so the result keeps only the texture and size, while
        // JEI uses them to pick the region of the texture.
        return new Drawable(resourceLocation, width, height);
    }

    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        // Ticks per cycle, start direction and inversion are ignored and the result never
        // animates; only drawables made by createDrawable here can be passed, since any other kind
        // fails the cast, while JEI accepts any static drawable.
        return new Drawable(((Drawable) drawable).texture, drawable.getWidth(), drawable.getHeight());
    }

    @Override
    public <V> void addIngredientToBlacklist(V ingredient) {
        blacklist.add(ingredient);
    }

    @Override
    public <V> boolean isIngredientBlacklisted(V ingredient) {
        for (Object o : blacklist) {
            if (o instanceof ItemStack && ingredient instanceof ItemStack) {
                ItemStack listed = (ItemStack) o;
                ItemStack stack = (ItemStack) ingredient;
                if (listed.func_77973_b() == stack.func_77973_b() && (listed.func_77952_i() == OreDictionary.WILDCARD_VALUE || listed.func_77952_i() == stack.func_77952_i())) {
                    return true;
                }
            } else if (o.equals(ingredient)) {
                return true;
            }
        }
        return false;
    }
}
