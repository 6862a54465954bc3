/*
 * Checks client-side setup in the game started by Spiel: the renderer class bound to each tile
 * entity type, the colour of each layer of every seed bag, and what the mod's creative tabs list.
 * A second test builds throwaway tabs and a list that refuses entries. It checks that a failing
 * tab falls back to one error entry and leaves the tab array, that the tab behind it keeps its
 * index, and that a new tab gets a free one.
 */
package briberix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import briberix.Spiel;
import briberix.api.SEMApi;
import briberix.api.SamentueteInfo;
import briberix.client.renderer.TileEntityFlowerPotRenderer;
import briberix.client.renderer.TileEntityLoaderMKIRenderer;
import briberix.client.renderer.TileEntityPipeDistanceRenderer;
import briberix.client.renderer.TileEntityPipeRenderer;
import briberix.client.renderer.TileEntityPipeSpeedRenderer;
import briberix.client.renderer.TileEntitySteamEngineRenderer;
import briberix.client.renderer.TileEntityeisenkisteRenderer;
import briberix.client.tab.SEMTabBlocks;
import briberix.common.SEMMain;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.rest.TileEntityFlowerPot;
import briberix.common.tileentity.steam.TileEntitySteamEngine;
import briberix.common.tileentity.storage.TileEntityeisenkiste;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;
import briberix.common.tileentity.transport.TileEntityPipe;
import briberix.common.tileentity.transport.TileEntityPipeDistance;
import briberix.common.tileentity.transport.TileEntityPipeSpeed;

public class KlientTest {

	static {
		// Loading Spiel starts the shared game before these tests run.
		Spiel.tick(0);
	}

	/**
	 * Lets the tab fill a fresh list and returns the item of each stack in order, keeping
	 * duplicates, so callers can tell how many positions one item takes.
	 */
	private static List<Item> inhalt(CreativeTabs reiter) {
		NonNullList<ItemStack> liste = NonNullList.func_191196_a();
		reiter.func_78018_a(liste);
		List<Item> items = new ArrayList<Item>();
		for (ItemStack s : liste) {
			items.add(s.func_77973_b());
		}
		return items;
	}

	@Test
	public void klientBindetRendererFarbenUndReiter() {
		assertTrue(SEMMain.proxy instanceof ClientProxy);

		// assertSame on the classes requires the exact renderer class; a subclass of it would
		// fail.
		assertSame(TileEntityFlowerPotRenderer.class, ClientRegistry.RENDERERS.get(TileEntityFlowerPot.class).getClass());
		assertSame(TileEntityeisenkisteRenderer.class, ClientRegistry.RENDERERS.get(TileEntityeisenkiste.class).getClass());
		assertSame(TileEntityPipeRenderer.class, ClientRegistry.RENDERERS.get(TileEntityPipe.class).getClass());
		assertSame(TileEntityPipeDistanceRenderer.class, ClientRegistry.RENDERERS.get(TileEntityPipeDistance.class).getClass());
		assertSame(TileEntityPipeSpeedRenderer.class, ClientRegistry.RENDERERS.get(TileEntityPipeSpeed.class).getClass());
		assertSame(TileEntitySteamEngineRenderer.class, ClientRegistry.RENDERERS.get(TileEntitySteamEngine.class).getClass());
		assertSame(TileEntityLoaderMKIRenderer.class, ClientRegistry.RENDERERS.get(TileEntityLoaderMKI.class).getClass());

		// Jede Samentuete traegt auf Schicht 1 ihre Farbe, Schicht 0 bleibt weiss.
		assertEquals(15, SEMApi.samentueten.size());
		for (SamentueteInfo info : SEMApi.samentueten.values()) {
			ItemStack tuete = new ItemStack(SEMItems.samentuete, 1, info.meta);
			// Layer 1 must equal the bag's own colour and layer 0 must stay 0xFFFFFF; info.name
			// marks which bag failed.
			assertEquals(info.color, Spiel.mc.getItemColors().func_186728_a(tuete, 1), info.name);
			assertEquals(0xFFFFFF, Spiel.mc.getItemColors().func_186728_a(tuete, 0), info.name);
		}

		// Die vier Reiter zeigen die Bloecke und Items der Mod.
		assertTrue(inhalt(SEMMain.tabBloecke).contains(Item.func_150898_a(SEMBlocks.normaleBloecke)));
		assertTrue(inhalt(SEMMain.tabDeco).contains(Item.func_150898_a(SEMBlocks.eisenKiste)));
		assertTrue(inhalt(SEMMain.tabMaschinen).contains(Item.func_150898_a(SEMBlocks.saegeaus)));
		List<Item> items = inhalt(SEMMain.tabItems);
		assertTrue(items.contains(SEMItems.geldbeutel));
		// The first and last positions of the seed bag must span exactly 15 entries. For example,
		// entries at 20 to 34 give 34 - 20 + 1 = 15, one per bag when they are listed together.
		assertEquals(15, items.lastIndexOf(SEMItems.samentuete) - items.indexOf(SEMItems.samentuete) + 1);
		// A block from Minecraft's own Blocks class must not appear in the items tab.
		assertFalse(items.contains(Item.func_150898_a(Blocks.field_150348_b)));
	}

	/** Ein Reiter, dessen Liste nichts annimmt, meldet sich ab und zeigt nur den Fehlerstein. */
	@Test
	public void kaputterReiterMeldetSichAbOhneAndereZuVerschieben() {
		// Both tabs take the next free id from CreativeTabs.getNextID; kaputt is created first, so
		// dahinter sits after it.
		CreativeTabs kaputt = new SEMTabBlocks(CreativeTabs.getNextID(), "kaputt");
		CreativeTabs dahinter = new SEMTabBlocks(CreativeTabs.getNextID(), "dahinter");
		// The list accepts only stacks of Blocks.field_150348_b and throws for any other item, so
		// the tab's own fill fails and only the fallback entry can be added.
		NonNullList<ItemStack> liste = new NonNullList<ItemStack>(new ArrayList<ItemStack>(), null) {
			@Override
			public void add(int index, ItemStack stack) {
				if (stack.func_77973_b() != Item.func_150898_a(Blocks.field_150348_b)) {
					throw new IllegalStateException("nimmt nichts an");
				}
				super.add(index, stack);
			}
		};
		kaputt.func_78018_a(liste);
		// The tab is left with exactly one entry, and that entry carries the error name.
		assertEquals(1, liste.size());
		assertEquals("Fehler beim Laden des Kreativ Tabs", liste.get(0).func_82833_r());
		// The failed tab must no longer be in the tab array.
		assertFalse(Arrays.asList(CreativeTabs.field_78032_a).contains(kaputt));
		// Der Reiter dahinter steht weiter an seiner Nummer, und ein neuer Reiter bekommt eine freie.
		assertSame(dahinter, CreativeTabs.field_78032_a[dahinter.func_78021_a()]);
		CreativeTabs neu = new SEMTabBlocks(CreativeTabs.getNextID(), "neu");
		// The new tab gets an index different from dahinter's, and dahinter is still at its own
		// index, so the free id was not made by shifting other tabs.
		assertNotEquals(dahinter.func_78021_a(), neu.func_78021_a());
		assertSame(dahinter, CreativeTabs.field_78032_a[dahinter.func_78021_a()]);
		// Removes the two test tabs that are still registered; afterwards getNextID must be back
		// at 4.
		SEMClientHelper.unregisterCreativeTab(neu);
		SEMClientHelper.unregisterCreativeTab(dahinter);
		assertEquals(4, CreativeTabs.getNextID());
	}
}
