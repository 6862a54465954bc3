/*
 * Smoke tests against the game that Spiel has already started. They check that the public static
 * fields of the two mods' block and item holders resolve to the expected mod ids, that every block
 * with a tile entity gives a class with a name, and that the listed ore names and commands exist.
 * They also check that the config file, the double-oven recipes and the mod's own log show the
 * startup. The tests only read state, so they need Spiel's startup to have written config/sem.cfg
 * and logs/SEM-Latest.log first.
 */
package briberix.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.OreDictionary;

import allarex.blocks.SEMMagieBlocks;
import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;
import briberix.common.recipes.DoppelOfenRezeptManager;
import briberix.common.recipes.DoppelOfenRezept;

public class StartTest {

	/**
	 * Reads each public field of klasse by reflection. f.get(null) works only for static fields,
	 * and a value that is neither a Block nor an Item is skipped. The field name is the failure
	 * message, so a mismatch names the constant at fault.
	 */
	private static void pruefeFelder(Class<?> klasse, String modId) throws Exception {
		for (Field f : klasse.getFields()) {
			Object o = f.get(null);
			if (o instanceof Block) {
				assertEquals(modId, Block.field_149771_c.func_177774_c((Block) o).func_110624_b(), f.getName());
				// Each block field must also map to a non-null item, not only carry the right mod
				// id.
				assertTrue(Item.func_150898_a((Block) o) != null, f.getName());
			} else if (o instanceof Item) {
				assertEquals(modId, Item.field_150901_e.func_177774_c((Item) o).func_110624_b(), f.getName());
			}
		}
	}

	@Test
	public void beideModsStartenMitIhrenBloeckenItemsTileEntitiesUndBefehlen() throws Exception {
		assertNotNull(Spiel.player);
		pruefeFelder(SEMBlocks.class, "sem");
		pruefeFelder(SEMItems.class, "sem");
		pruefeFelder(SEMMagieBlocks.class, "semmagie");
		// Walks every block in the registry, including other mods' blocks, and builds a tile
		// entity for its default state. TileEntity.nameOf must find a name for the class, and the
		// block's registry name is the failure message.
		for (Block b : Block.field_149771_c) {
			if (b.hasTileEntity(b.func_176223_P())) {
				TileEntity te = b.createTileEntity(Spiel.world, b.func_176223_P());
				assertNotNull(TileEntity.nameOf(te.getClass()), b.getRegistryName().toString());
			}
		}
		// Each listed ore dictionary name needs at least one entry.
		for (String name : new String[] { "oreTin", "oreCopper", "ingotBronze", "materialMarble", "logWood", "blockSteel" }) {
			assertFalse(OreDictionary.getOres(name).isEmpty(), name);
		}
		// Each command name must be a key in the map reached through the server.
		for (String befehl : new String[] { "createKey", "removeLock", "getLockInfo", "createDungeonKey", "keyBox" }) {
			assertTrue(Spiel.server.func_71187_D().func_71555_a().containsKey(befehl), befehl);
		}
	}

	/** Die Startkonfiguration aus Spiel ist eine der Version 1 mit muckCraftable=false. */
	@Test
	public void konfigurationUebernimmtAlteWerteUndSchaltetRezepte() throws Exception {
		// The file is checked as raw text, so keys and their B: prefixes must match exactly. The
		// old muckCraftable key must be gone while its false value now stands under muck.
		String datei = new String(Files.readAllBytes(new File("config/sem.cfg").toPath()), StandardCharsets.UTF_8);
		assertTrue(datei.contains("B:muck=false"), datei);
		assertTrue(datei.contains("B:klingel=true"));
		assertTrue(datei.contains("B:updateCheck=false"));
		assertTrue(datei.contains("B:marble=true"));
		assertFalse(datei.contains("muckCraftable"));
		assertFalse(SEMConfig.muckCraftbar);
		boolean muck = false;
		boolean klingel = false;
		// The |= accumulation means a single recipe with normaleItems output at damage 19 sets
		// muck, and one at damage 20 sets klingel. So muck recipes must be absent while
		// muckCraftbar is false, and klingel recipes must exist.
		for (DoppelOfenRezept r : DoppelOfenRezeptManager.rezepte) {
			muck |= r.getOutput().func_77973_b() == SEMItems.normaleItems && r.getOutput().func_77952_i() == 19;
			klingel |= r.getOutput().func_77973_b() == SEMItems.normaleItems && r.getOutput().func_77952_i() == 20;
		}
		assertFalse(muck);
		assertTrue(klingel);
	}

	@Test
	public void eigenesLogHaeltDieStartzeilen() throws Exception {
		// startsWith requires the start line to be the very first text in the file.
		String log = new String(Files.readAllBytes(new File("logs/SEM-Latest.log").toPath()), StandardCharsets.UTF_8);
		assertTrue(log.startsWith("Starting Steam Engines Mod 1.6.1b"), log);
		assertTrue(log.contains("Debug Enabled: false"));
	}
}
