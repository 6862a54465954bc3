/*
 * Checks that the mod's recipes can be found wherever the game looks them up: grid crafting,
 * furnace smelting, the saw and mill recipe managers, the filler list and fuel burn time. The
 * static block runs Spiel.tick(0) once before any test, so the lookups find the state that Spiel
 * sets up. The tests only build stacks and query the managers. craft fills a 3x3 grid, and gleich
 * compares item, metadata and count of each result.
 */
package briberix.common.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fluids.FluidRegistry;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;

public class RezepteTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * Puts the stacks into the grid slots in the order given, three per row, and asks
	 * CraftingManager for the result. Six stacks fill the top two rows, and slots past the given
	 * stacks stay empty. The anonymous Container only exists because InventoryCrafting needs one.
	 */
	private static ItemStack craft(ItemStack... gitter) {
		InventoryCrafting inv = new InventoryCrafting(new Container() {
			@Override
			public boolean func_75145_c(EntityPlayer player) {
				return true;
			}
		}, 3, 3);
		for (int i = 0; i < gitter.length; i++) {
			inv.func_70299_a(i, gitter[i]);
		}
		return CraftingManager.func_77594_a().func_82787_a(inv, null);
	}

	/**
	 * Only the item check uses the stack's text as its failure message.
	 */
	private static void gleich(Item item, int meta, int anzahl, ItemStack stack) {
		assertEquals(item, stack.func_77973_b(), stack.toString());
		assertEquals(meta, stack.func_77952_i());
		assertEquals(anzahl, stack.func_190916_E());
	}

	@Test
	public void rezepteDesStartsStehenInDenListen() {
		ItemStack stock = new ItemStack(Items.field_151055_y);
		// Nine equal stacks fill every cell of the grid.
		gleich(Item.func_150898_a(SEMBlocks.reisig), 0, 1, craft(stock, stock, stock, stock, stock, stock, stock, stock, stock));
		ItemStack rot = new ItemStack(Blocks.field_150325_L, 1, 14);
		ItemStack weiss = new ItemStack(Blocks.field_150325_L, 1, 0);
		ItemStack brett = new ItemStack(Blocks.field_150344_f, 1, 0);
		// The top row is three rot and the middle row is three brett. The same shape with weiss
		// must give sembetten, so only the wool metadata, 14 against 0, decides which result comes
		// out.
		gleich(Items.field_151104_aV, 0, 1, craft(rot, rot, rot, brett, brett, brett));
		gleich(SEMItems.sembetten, 0, 1, craft(weiss, weiss, weiss, brett, brett, brett));
		// A single feuerblume must smelt to a stack of seven samentuete.
		gleich(SEMItems.samentuete, 0, 7, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(SEMBlocks.feuerblume)));
		RecipeSaw saege = SaegeRezeptManager.instance.getRecipe(new ItemStack(Blocks.field_150364_r, 1, 2));
		gleich(Item.func_150898_a(Blocks.field_150344_f), 2, 6, saege.getOutput());
		RecipeMill muehle = MuehleRezeptManager.instance.getRecipe(new ItemStack(Blocks.field_150327_N));
		// The mill recipe's first output, index 0, must be two of metadata 11.
		gleich(Items.field_151100_aR, 11, 2, muehle.getOutput(0));
		assertNotNull(MuehleRezeptManager.instance.getRecipe(new ItemStack(SEMBlocks.erze, 1, 2)));
		FillerRecipe filler = SEMFiller.getMatchingRecipes(new ItemStack(Items.field_151133_ar)).get(0);
		assertEquals(FluidRegistry.WATER, filler.getNeighbourFluid());
	}

	/** Die JSON-Dateien der Testressourcen liegen vor denen der Mod. */
	@Test
	public void jsonRezepteMitAliasOfenFormlosUndErzname() {
		// Smelting metadata-2 planks must give three of metadata 1. This is checked through the
		// plain FurnaceRecipes lookup.
		gleich(Items.field_151044_h, 1, 3, FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Blocks.field_150344_f, 1, 2)));
		ItemStack feuerstein = new ItemStack(Items.field_151145_ak);
		// Slots 0 and 2 hold feuerstein and slot 1 is left empty, so the pattern has a gap in the
		// top row.
		gleich(Items.field_151055_y, 0, 9, craft(feuerstein, ItemStack.field_190927_a, feuerstein));
		// Two different items in slots 0 and 1 must give two of the result.
		gleich(Items.field_151119_aD, 0, 2, craft(new ItemStack(Items.field_151102_aT), new ItemStack(Items.field_151042_j)));
	}

	@Test
	public void reisigBrennt1000Ticks() {
		// The vanilla fuel lookup must report 1000 for reisig.
		assertEquals(1000, TileEntityFurnace.func_145952_a(new ItemStack(SEMBlocks.reisig)));
		// FuelHandlerSEM itself must report 0 for stock, so it adds no burn time to that item.
		assertEquals(0, new FuelHandlerSEM().getBurnTime(new ItemStack(Items.field_151055_y)));
	}
}
