/*
 * Tests read the ModRegistry held in Main.jeiRegistry once Spiel has run, and check what the
 * plugin registered: category order, recipe counts matched against the mod's recipe managers,
 * crafting items, click areas, transfer infos and hidden ingredients. rezepte rebuilds one
 * category's wrapper list from the registered handlers. zeige runs a wrapper through its category
 * into a ModRegistry.Ingredients, which collects its inputs, outputs and slots. The last test
 * builds real containers on the player's inventory to check which slots each transfer info names.
 */
package briberix.mods.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import mezz.jei.ModRegistry;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import briberix.Spiel;
import briberix.api.SEMApi;
import briberix.client.gui.GuiDoppelOfen;
import briberix.client.gui.GuiMuehle;
import briberix.client.gui.GuiSaege;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerDoppelOfen;
import briberix.common.container.ContainerMuehle;
import briberix.common.container.ContainerSaege;
import briberix.common.items.SEMItems;
import briberix.common.recipes.DoppelOfenRezept;
import briberix.common.recipes.DoppelOfenRezeptManager;
import briberix.common.recipes.RecipeSaw;
import briberix.common.recipes.SaegeRezeptManager;
import briberix.common.tileentity.machines.TileEntityDoppelOfen;
import briberix.common.tileentity.machines.TileEntityMuehle;
import briberix.common.tileentity.machines.TileEntitySaege;

/**
 * Das JEI-Plugin meldet beim Start seine Kategorien, Rezepte aus den Managern der Mod, Hilfen und
 * versteckte Zutaten an.
 */
public class JeiPluginTest {

	/**
	 * It is assigned in the static block right after Spiel.tick(0), so the registry is read only
	 * after that call.
	 */
	private static final ModRegistry jei;

	static {
		Spiel.tick(0);
		jei = Main.jeiRegistry;
	}

	/** Die Rezepte einer Kategorie, zugeordnet ueber die angemeldeten Handler. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static List<Object> rezepte(String uid) {
		// Each recipe contributes one wrapper for every handler whose recipe class, validity check
		// and category uid all match. A recipe that two handlers accept therefore appears twice.
		// The order follows jei.recipes, which the tests rely on to line up index i with the
		// managers' lists.
		List<Object> liste = new ArrayList<Object>();
		for (Object rezept : jei.recipes) {
			for (IRecipeHandler handler : jei.handlers) {
				if (handler.getRecipeClass().isInstance(rezept) && handler.isRecipeValid(rezept) && handler.getRecipeCategoryUid(rezept).equals(uid)) {
					liste.add(handler.getRecipeWrapper(rezept));
				}
			}
		}
		return liste;
	}

	/** Legt das Rezept in die Kategorie, wie JEI es zeigt. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ModRegistry.Ingredients zeige(String uid, Object rezept) {
		// The same object is passed both as the ingredients and as the layout, so the slot numbers
		// that setRecipe assigns land in ing.slots next to the inputs and outputs from
		// getIngredients.
		ModRegistry.Ingredients ing = new ModRegistry.Ingredients();
		((IRecipeWrapper) rezept).getIngredients(ing);
		((IRecipeCategory) jei.categories.get(uid)).setRecipe(ing, (IRecipeWrapper) rezept, ing);
		return ing;
	}

	private static boolean versteckt(ItemStack stack) {
		return jei.isIngredientBlacklisted(stack);
	}

	@Test
	public void pluginMeldetKategorienRezepteUndHilfenAn() {
		// The keys are compared as a list, so the test also fails if the categories map yields
		// them in a different order.
		assertEquals(Arrays.asList(SEMRecipeCategoryUid.DOPPELOFEN, SEMRecipeCategoryUid.SAEGE, SEMRecipeCategoryUid.DRUCKTANK, SEMRecipeCategoryUid.SAEGEBLATT),
				new ArrayList<String>(jei.categories.keySet()));
		assertEquals(DoppelOfenRezeptManager.rezepte.size(), rezepte(SEMRecipeCategoryUid.DOPPELOFEN).size());
		assertEquals(SaegeRezeptManager.instance.recipes.size(), rezepte(SEMRecipeCategoryUid.SAEGE).size());
		assertEquals(5, rezepte(SEMRecipeCategoryUid.DRUCKTANK).size());
		assertEquals(4, rezepte(SEMRecipeCategoryUid.SAEGEBLATT).size());
		// The total is the oven recipes plus the saw recipes plus 9, where 9 is the 5
		// pressure-tank recipes plus the 4 saw-blade recipes asserted above.
		assertEquals(DoppelOfenRezeptManager.rezepte.size() + SaegeRezeptManager.instance.recipes.size() + 9, jei.recipes.size());

		assertSame(Item.func_150898_a(SEMBlocks.doppelofenaus), jei.craftingItems.get(SEMRecipeCategoryUid.DOPPELOFEN).get(0).func_77973_b());
		assertEquals(3, jei.craftingItems.get(VanillaRecipeCategoryUid.FUEL).size());
		assertEquals(2, jei.craftingItems.get(SEMRecipeCategoryUid.DRUCKTANK).size());
		assertEquals(3, jei.clickAreas.size());
		assertEquals(Arrays.asList(GuiDoppelOfen.class, GuiSaege.class, GuiMuehle.class),
				Arrays.asList(jei.clickAreas.get(0).gui, jei.clickAreas.get(1).gui, jei.clickAreas.get(2).gui));
		// The 8 transfer infos are the eight entries listed in
		// uebertragungFuelltDieRichtigenSlots.
		assertEquals(8, jei.transferInfos.size());

		assertTrue(versteckt(new ItemStack(SEMBlocks.doppelofenan)));
		assertTrue(versteckt(new ItemStack(SEMBlocks.feldMohn)));
		// Metadata 3 is hidden for overridenFlowerRed but not for overridenFlowerYellow, so the
		// blacklist goes by block and metadata, not by metadata alone.
		assertTrue(versteckt(new ItemStack(SEMBlocks.overridenFlowerRed, 1, 3)));
		assertTrue(versteckt(new ItemStack(SEMBlocks.magneticbox)));
		assertFalse(versteckt(new ItemStack(SEMBlocks.doppelofenaus)));
		assertFalse(versteckt(new ItemStack(SEMBlocks.overridenFlowerYellow, 1, 3)));
	}

	@Test
	public void rezepteKommenAusDenManagern() {
		List<Object> ofen = rezepte(SEMRecipeCategoryUid.DOPPELOFEN);
		for (int i = 0; i < ofen.size(); i++) {
			DoppelOfenRezept r = DoppelOfenRezeptManager.rezepte.get(i);
			ModRegistry.Ingredients ing = zeige(SEMRecipeCategoryUid.DOPPELOFEN, ofen.get(i));
			List<List<ItemStack>> ein = ing.getInputs(ItemStack.class);
			// assertSame requires the wrapper to hand over the manager's own stack objects, since
			// copies would fail.
			assertSame(r.getInput1(), ein.get(0).get(0));
			assertSame(r.getInput2(), ein.get(1).get(0));
			assertSame(r.getOutput(), ing.getOutputs(ItemStack.class).get(0));
			// The keys 0, 3, 2 must come out in that order, with 0 and 3 as inputs and 2 as the
			// output. This relies on ing.slots keeping insertion order.
			assertEquals(Arrays.asList(0, 3, 2), new ArrayList<Integer>(ing.slots.keySet()));
			assertEquals(Arrays.asList(true, true, false), new ArrayList<Boolean>(ing.slots.values()));
		}
		List<Object> saege = rezepte(SEMRecipeCategoryUid.SAEGE);
		for (int i = 0; i < saege.size(); i++) {
			RecipeSaw r = SaegeRezeptManager.instance.recipes.get(i);
			ModRegistry.Ingredients ing = zeige(SEMRecipeCategoryUid.SAEGE, saege.get(i));
			// The saw recipes are compared with ItemStack.func_77989_b instead of identity, so
			// these wrappers may hand over copies of the manager's stacks.
			assertTrue(ItemStack.func_77989_b(r.getInput(), ing.getInputs(ItemStack.class).get(0).get(0)), r.toString());
			assertTrue(ItemStack.func_77989_b(r.getOutput(), ing.getOutputs(ItemStack.class).get(0)), r.toString());
		}
		List<Object> tanks = rezepte(SEMRecipeCategoryUid.DRUCKTANK);
		for (int i = 0; i < tanks.size(); i++) {
			ModRegistry.Ingredients ing = zeige(SEMRecipeCategoryUid.DRUCKTANK, tanks.get(i));
			// The i-th pressure-tank wrapper must show the i-th stack from
			// SEMApi.getVolleDrucktanks, and only slot 3 is set up.
			assertSame(SEMApi.getVolleDrucktanks().get(i).func_77973_b(), ing.getInputs(ItemStack.class).get(0).get(0).func_77973_b());
			assertEquals(Arrays.asList(3), new ArrayList<Integer>(ing.slots.keySet()));
		}
		List<Object> blaetter = rezepte(SEMRecipeCategoryUid.SAEGEBLATT);
		// Wrapper i must show blade i in this list, so the registration order of the blades is
		// fixed.
		List<Object> erwartet = Arrays.<Object>asList(SEMItems.saegeBlattFlint, SEMItems.saegeBlattEisen, SEMItems.saegeBlattDiamant, SEMItems.saegeBlattTeufelseisen);
		for (int i = 0; i < blaetter.size(); i++) {
			ModRegistry.Ingredients ing = zeige(SEMRecipeCategoryUid.SAEGEBLATT, blaetter.get(i));
			assertSame(erwartet.get(i), ing.getInputs(ItemStack.class).get(0).get(0).func_77973_b());
			assertEquals(Arrays.asList(4), new ArrayList<Integer>(ing.slots.keySet()));
		}
	}

	/** Welche Slots die Uebertragung fuellt: Maschinenslots nach Nummer, dazu die 36 Slots des Spielers. */
	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void uebertragungFuelltDieRichtigenSlots() {
		// Each container gets a fresh tile entity and shares the player's inventory, which is what
		// the identity checks below compare against.
		Container ofen = new ContainerDoppelOfen(Spiel.player.field_71071_by, new TileEntityDoppelOfen());
		Container saege = new ContainerSaege(Spiel.player.field_71071_by, new TileEntitySaege());
		Container muehle = new ContainerMuehle(Spiel.player.field_71071_by, new TileEntityMuehle());
		List<String> gesehen = new ArrayList<String>();
		for (IRecipeTransferInfo info : jei.transferInfos) {
			// Any class other than the oven or the saw falls through to muehle. The assertSame on
			// the next line catches a transfer info for a fourth container class.
			Container c = info.getContainerClass() == ContainerDoppelOfen.class ? ofen : info.getContainerClass() == ContainerSaege.class ? saege : muehle;
			assertSame(info.getContainerClass(), c.getClass());
			assertTrue(info.canHandle(c));
			List<Integer> nummern = new ArrayList<Integer>();
			for (Slot s : (List<Slot>) info.getRecipeSlots(c)) {
				// Recipe slots must not belong to the player's inventory. getSlotIndex gives each
				// slot's index inside the machine's own inventory.
				assertFalse(s.field_75224_c == Spiel.player.field_71071_by);
				nummern.add(s.getSlotIndex());
			}
			List<Slot> inventar = info.getInventorySlots(c);
			assertEquals(36, inventar.size());
			for (Slot s : inventar) {
				assertSame(Spiel.player.field_71071_by, s.field_75224_c);
			}
			gesehen.add(c.getClass().getSimpleName() + " " + info.getRecipeCategoryUid() + " " + nummern);
		}
		// Slots 0 and 3 for the oven match the input keys from rezepteKommenAusDenManagern. Fuel
		// is always slot 1, pressure tanks always slot 3, and saw blades slot 4, matching the
		// category slot keys asserted there.
		assertEquals(Arrays.asList("ContainerDoppelOfen sem.doppelofen [0, 3]", "ContainerDoppelOfen minecraft.fuel [1]", "ContainerSaege sem.saege [0]",
				"ContainerSaege minecraft.fuel [1]", "ContainerSaege sem.drucktank [3]", "ContainerSaege sem.saegeblatt [4]", "ContainerMuehle minecraft.fuel [1]",
				"ContainerMuehle sem.drucktank [3]"), gesehen);
	}
}
