/*
 * Registers the mod's machines with JEI when JEI loads its plugins. register hides a fixed set of
 * blocks from the ingredient list and adds four custom recipe categories with their handlers. It
 * then ties machine block stacks to custom and vanilla categories as crafting items, marks
 * clickable GUI regions that open those categories, maps container slots for recipe transfer, and
 * finally adds the recipe lists built by the recipe makers. The UID strings in
 * SEMRecipeCategoryUid link all these registrations: a click area or transfer handler only reaches
 * a category whose UID equals the string passed. Progress is logged after each stage.
 */
package briberix.mods.jei;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IIngredientBlacklist;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.item.ItemStack;

import briberix.client.gui.GuiDoppelOfen;
import briberix.client.gui.GuiMuehle;
import briberix.client.gui.GuiSaege;
import briberix.common.SEMLog;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerDoppelOfen;
import briberix.common.container.ContainerMuehle;
import briberix.common.container.ContainerSaege;
import briberix.common.helper.ModHelper;
import briberix.mods.jei.doppelofen.DoppelofenRecipeHandler;
import briberix.mods.jei.doppelofen.DoppelofenRecipeMaker;
import briberix.mods.jei.doppelofen.DoppelofenRecipeTransfer;
import briberix.mods.jei.doppelofen.DoppelofenSmeltingCategory;
import briberix.mods.jei.drucktank.DrucktankCategory;
import briberix.mods.jei.drucktank.DrucktankRecipeHandler;
import briberix.mods.jei.drucktank.DrucktankRecipeMaker;
import briberix.mods.jei.saege.SaegeCategory;
import briberix.mods.jei.saege.SaegeRecipeHandler;
import briberix.mods.jei.saege.SaegeRecipeMaker;
import briberix.mods.jei.saegeblatt.SaegeblattCategory;
import briberix.mods.jei.saegeblatt.SaegeblattRecipeHandler;
import briberix.mods.jei.saegeblatt.SaegeblattRecipeMaker;

/**
 * The annotation lets JEI find and instantiate this class at startup, after which JEI calls
 * register with its registry.
 */
@JEIPlugin
public class JEIAddonsPlugin implements IModPlugin {

    @Override
    public void register(@Nonnull IModRegistry registry) {
        SEMLog.logger.info("[SEM JEI Plugin] Start loading");

        hideItems(registry.getJeiHelpers().getIngredientBlacklist()); // Hide not needed Items in JEI
        SEMLog.logger.info("[SEM JEI Plugin] Items hidden");

        // RecipeCategory + RecipeHandler
        IJeiHelpers jeiHelpers = registry.getJeiHelpers();
        IGuiHelper guiHelper = jeiHelpers.getGuiHelper();

        // These four categories are the targets that the crafting-item, click-area and transfer
        // registrations below refer to by UID.
        registry.addRecipeCategories(
                new DoppelofenSmeltingCategory(guiHelper),
                new SaegeCategory(guiHelper),
                new DrucktankCategory(guiHelper),
                new SaegeblattCategory(guiHelper)
        );
        SEMLog.logger.info("[SEM JEI Plugin] Added Categories");

        // There is one handler per category, so that each recipe object added at the end can be
        // matched to a category.
        registry.addRecipeHandlers(new DoppelofenRecipeHandler(), new SaegeRecipeHandler(), new DrucktankRecipeHandler(), new SaegeblattRecipeHandler());
        SEMLog.logger.info("[SEM JEI Plugin] Added Recipe Handlers");

        // RecipeCategoryCraftingItem
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.doppelofenaus), SEMRecipeCategoryUid.DOPPELOFEN);
        // Each call shows the stack as a machine for that category, and a stack may serve several:
        // saegeaus is registered for SAEGE here and for FUEL, DRUCKTANK and SAEGEBLATT below.
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.saegeaus), SEMRecipeCategoryUid.SAEGE);

        // Vanilla categories are added too, so the machines also show up as crafting items on
        // JEI's own fuel page, and doppelofenaus also on the smelting page.
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.doppelofenaus), VanillaRecipeCategoryUid.FUEL);
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.doppelofenaus), VanillaRecipeCategoryUid.SMELTING);
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.saegeaus), VanillaRecipeCategoryUid.FUEL);
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.muehleaus), VanillaRecipeCategoryUid.FUEL);

        // The drucktank category is reached from two machines, saegeaus and muehleaus, but not
        // from doppelofenaus.
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.saegeaus), SEMRecipeCategoryUid.DRUCKTANK);
        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.muehleaus), SEMRecipeCategoryUid.DRUCKTANK);

        registry.addRecipeCategoryCraftingItem(new ItemStack(SEMBlocks.saegeaus), SEMRecipeCategoryUid.SAEGEBLATT);
        SEMLog.logger.info("[SEM JEI Plugin] Added CategoryCraftingItem");

        // RecipeClickArea
        registry.addRecipeClickArea(GuiDoppelOfen.class, 78, 32, 24, 23, SEMRecipeCategoryUid.DOPPELOFEN, VanillaRecipeCategoryUid.FUEL);
        // The arguments are x, y, width and height in GUI coordinates, followed by the categories
        // to open; here the rectangle spans x 100 to 115 and y 32 to 51, and clicking it lists all
        // four categories GuiSaege takes part in.
        registry.addRecipeClickArea(GuiSaege.class, 100, 32, 16, 20, SEMRecipeCategoryUid.SAEGE, VanillaRecipeCategoryUid.FUEL, SEMRecipeCategoryUid.DRUCKTANK, SEMRecipeCategoryUid.SAEGEBLATT);
        // GuiMuehle opens no category of its own, only fuel and drucktank, which matches the
        // crafting items registered for muehleaus.
        registry.addRecipeClickArea(GuiMuehle.class, 82, 32, 24, 20, VanillaRecipeCategoryUid.FUEL, SEMRecipeCategoryUid.DRUCKTANK);
        SEMLog.logger.info("[SEM JEI Plugin] Added RecipeClickAreas");

        // Recipe Transfer Handler
        IRecipeTransferRegistry recipeTransferRegistry = registry.getRecipeTransferRegistry();
        // DoppelofenRecipeTransfer is a custom handler object for the doppelofen category; the
        // remaining calls use JEI's slot-range form instead.
        recipeTransferRegistry.addRecipeTransferHandler(new DoppelofenRecipeTransfer(jeiHelpers));
        // The slot-range arguments are recipe slot start, recipe slot count, inventory slot start
        // and inventory slot count; here fuel goes into container slot 1, and the 36 player slots
        // run from 4 to 39.
        recipeTransferRegistry.addRecipeTransferHandler(ContainerDoppelOfen.class, VanillaRecipeCategoryUid.FUEL, 1, 1, 4, 36);
        // In ContainerSaege the player inventory starts at 5 (slots 5 to 40), and each category
        // maps a single machine slot: SAEGE uses slot 0, fuel slot 1, drucktank slot 3 and
        // saegeblatt slot 4.
        recipeTransferRegistry.addRecipeTransferHandler(ContainerSaege.class, SEMRecipeCategoryUid.SAEGE, 0, 1, 5, 36);
        recipeTransferRegistry.addRecipeTransferHandler(ContainerSaege.class, VanillaRecipeCategoryUid.FUEL, 1, 1, 5, 36);
        recipeTransferRegistry.addRecipeTransferHandler(ContainerSaege.class, SEMRecipeCategoryUid.DRUCKTANK, 3, 1, 5, 36);
        recipeTransferRegistry.addRecipeTransferHandler(ContainerSaege.class, SEMRecipeCategoryUid.SAEGEBLATT, 4, 1, 5, 36);
        // ContainerMuehle places its player slots from 4 like ContainerDoppelOfen, and it takes
        // drucktank input in slot 3 like ContainerSaege.
        recipeTransferRegistry.addRecipeTransferHandler(ContainerMuehle.class, VanillaRecipeCategoryUid.FUEL, 1, 1, 4, 36);
        recipeTransferRegistry.addRecipeTransferHandler(ContainerMuehle.class, SEMRecipeCategoryUid.DRUCKTANK, 3, 1, 4, 36);
        SEMLog.logger.info("[SEM JEI Plugin] Added Tranfer Handlers");

        // Add Recipes
        registry.addRecipes(DoppelofenRecipeMaker.getDoppelofenRecipes(jeiHelpers));
        // Each maker builds its recipe list from jeiHelpers, and JEI routes every recipe to its
        // category through the handlers added above.
        registry.addRecipes(SaegeRecipeMaker.getSaegeRecipes(jeiHelpers));
        registry.addRecipes(DrucktankRecipeMaker.getDrucktankRecipes(jeiHelpers));
        registry.addRecipes(SaegeblattRecipeMaker.getSaegeblattRecipes(jeiHelpers));

        SEMLog.logger.info("[SEM JEI Plugin] Added Recipes");
        SEMLog.logger.info("[SEM JEI Plugin] Loading done");
    }

    @Override
    public void onRuntimeAvailable(@Nonnull IJeiRuntime jeiRuntime) {

    }

    @Override
    public void registerItemSubtypes(@Nonnull ISubtypeRegistry subtypeRegistry) {

    }

    @Override
    public void registerIngredients(@Nonnull IModIngredientRegistration registry) {

    }

    /**
     * Blacklisting removes a stack only from JEI's ingredient list; the blocks stay in the game. A
     * stack built from a block alone has metadata 0, so only that variant is hidden.
     */
    private void hideItems(IIngredientBlacklist blacklist) {
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldBlaueOrchidee));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldEisblume));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldFarn));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldFeuerblume));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldIrrlicht));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldLoewenzahn));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldMargerite));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldMohn));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldOrangeTulpe));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldPorzellansternchen));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldRosaTulpe));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldRoteTulpe));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldStaubblume));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldSternlauch));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.feldWeissTulpe));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettbraun));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettcyan));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettdunkelblau));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettdunkelgrau));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettdunkelgruen));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettgelb));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.betthellblau));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.betthellgrau));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.betthellgruen));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettmagenta));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettorange));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettpink));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettschwarz));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettstroh));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettviolett));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.bettweiss));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.overridenFlowerYellow));
        // Short.MAX_VALUE is Minecraft's wildcard metadata, so every variant of overridenFlowerRed
        // is hidden, not just metadata 0.
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.overridenFlowerRed, 1, Short.MAX_VALUE));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.vernieteteholztuer1));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.vernieteteholztuer2));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.vernieteteholztuer3));
        // These doppelofenan, muehlean and saegean blocks are hidden, while the doppelofenaus,
        // muehleaus and saegeaus stacks serve as crafting items in register.
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.doppelofenan));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.muehlean));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.saegean));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.blockSensorAn));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.keyBoxOn));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.steinLampenAus));
        blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.holzLampenAus));

        // magneticbox is hidden only when ModHelper.isFuturepackLoaded returns false, so JEI lists
        // it just when that check passes.
        if (!ModHelper.isFuturepackLoaded()) {
            blacklist.addIngredientToBlacklist(new ItemStack(SEMBlocks.magneticbox));
        }
    }
}
