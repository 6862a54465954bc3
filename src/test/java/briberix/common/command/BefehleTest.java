/*
 * Tests the lock commands createKey, removeLock, getLockInfo, createDungeonKey and keyBox by
 * running them as the shared player through Spiel.befehl and comparing the reply text with its
 * colour codes removed. Each test builds its target near x 1440 to 1464. stelleAbgeschlossen
 * places a block on stone and locks it with a sneaking key click, and schaueAuf then sets the
 * player so each command finds the block he looks at. The order inside a test matters, because
 * commands change the tile entity that later assertions read. The player's position, inventory and
 * sneaking state are shared, so the helpers reset them before use.
 */
package briberix.common.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.Containerschrank;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.rest.TileEntityKeyBox;
import briberix.common.tileentity.storage.TileEntityeisenkiste;

public class BefehleTest {

	static {
		Spiel.tick(0);
	}

	/** Ein frischer Schluessel in der Hand; ein Tick bindet ihn an den Spieler. */
	private static ItemStack schluessel() {
		return Spiel.inDieHand(new ItemStack(SEMItems.schluessel));
	}

	/** Setzt einen Steinboden, stellt den Block darauf und schliesst ihn schleichend mit dem Schluessel ab. */
	private static BlockPos stelleAbgeschlossen(BlockPos boden, ItemStack block, ItemStack schluessel) {
		// Closes any container still open and stops sneaking before moving the player. The
		// position matches schaueAuf's x and z, in front of the north side, with a level look.
		Spiel.player.func_71053_j();
		Spiel.player.func_70095_a(false);
		Spiel.player.func_70012_b(boden.func_177958_n() + 0.5D, boden.func_177956_o() + 1, boden.func_177952_p() - 1.5D, 0F, 0F);
		Spiel.setze(boden, Blocks.field_150348_b);
		// The block is placed with an ordinary click on the stone's top face, then locked with a
		// sneaking click on its north face. Sneaking is switched off again so a later ordinary
		// click opens the block, which the first test relies on.
		Spiel.rechtsklick(boden, EnumFacing.UP, block);
		Spiel.player.func_70095_a(true);
		Spiel.rechtsklick(boden.func_177984_a(), EnumFacing.NORTH, schluessel);
		Spiel.player.func_70095_a(false);
		return boden.func_177984_a();
	}

	/** Der Spieler steht vor der Nordseite des Blocks und schaut waagrecht auf ihn. */
	private static void schaueAuf(BlockPos pos) {
		Spiel.player.func_70095_a(false);
		// The feet are one block below pos, so with the player's eye height the level look meets
		// the block at pos and not the one beneath it.
		Spiel.player.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() - 1.0D, pos.func_177952_p() - 1.5D, 0F, 0F);
	}

	/** Was der Befehl dem Spieler schickt, ohne Farbcodes. */
	private static String befehl(String zeile) {
		// The pattern removes each section sign together with the character after it, so each
		// two-character formatting code disappears.
		return Spiel.befehl(zeile).replaceAll("\u00a7.", "");
	}

	private static ItemStack letzterSchluessel() {
		// Scans the whole main inventory and keeps the last key found. With several keys, the
		// highest slot wins. With none, it returns the empty stack, which the keyBox test uses to
		// show the key was taken.
		ItemStack gefunden = ItemStack.field_190927_a;
		for (ItemStack s : Spiel.player.field_71071_by.field_70462_a) {
			if (s.func_77973_b() == SEMItems.schluessel) {
				gefunden = s;
			}
		}
		return gefunden;
	}

	/** Die erste Zeile des Tooltips des Schluessels, den der Befehl gibt. */
	private static String tooltip(String zeile) {
		// The inventory is cleared first, so the only key afterwards is the one this command just
		// gave. Its first tooltip line is returned with colour codes stripped.
		Spiel.player.field_71071_by.func_174888_l();
		befehl(zeile);
		List<String> zeilen = new ArrayList<String>();
		SEMItems.schluessel.func_77624_a(letzterSchluessel(), Spiel.mc.field_71439_g, zeilen, false);
		return zeilen.get(0).replaceAll("\u00a7.", "");
	}

	@Test
	public void befehleKopierenZeigenUndEntfernenDasSchlossDerEisenkiste() {
		ItemStack schluessel = schluessel();
		// The tag is copied right after the key is bound, so later randKey comparisons use its
		// original values.
		NBTTagCompound tag = schluessel.func_77978_p().func_74737_b();
		BlockPos nachbar = new BlockPos(1441, 61, 5);
		// A second iron chest sits at 1441,61,5, right next to the locked one at 1440,61,5. The
		// asserts show that locking one also locks its neighbour and that removeLock clears both.
		Spiel.setze(nachbar, SEMBlocks.eisenKiste);
		BlockPos pos = stelleAbgeschlossen(new BlockPos(1440, 60, 5), new ItemStack(SEMBlocks.eisenKiste), schluessel);
		TileEntityeisenkiste kiste = (TileEntityeisenkiste) Spiel.world.func_175625_s(pos);
		TileEntityeisenkiste nebenKiste = (TileEntityeisenkiste) Spiel.world.func_175625_s(nachbar);
		assertTrue(kiste.isLocked);
		assertTrue(nebenKiste.isLocked);
		// Clearing the inventory makes sure letzterSchluessel after createKey finds only the new
		// copy.
		Spiel.player.field_71071_by.func_174888_l();

		schaueAuf(pos);
		// The expected randKey is read from the key's tag, so the chest's lock info and the key
		// must hold the same number.
		assertEquals("------------------------------\n-------IronChest Info-------\n------------------------------\nOwner UUID: "
				+ Spiel.player.func_110124_au() + "\nOwner: " + Spiel.player.func_70005_c_() + "\nRandKey: " + tag.func_74763_f("randKey") + "\n",
				befehl("/getLockInfo"));
		assertEquals("Created new Key\n", befehl("/createKey"));
		ItemStack kopie = letzterSchluessel();
		assertEquals(tag.func_74763_f("randKey"), kopie.func_77978_p().func_74763_f("randKey"));
		// An ordinary click with the copy opens the chest's container, which shows createKey
		// produced a working key.
		Spiel.rechtsklick(pos, EnumFacing.NORTH, kopie);
		assertTrue(Spiel.player.field_71070_bA instanceof Containerschrank);
		Spiel.player.func_71053_j();

		schaueAuf(pos);
		assertEquals("Removed lock from Iron Chest!\n", befehl("/removeLock"));
		// After removeLock the randKey is 0 and the neighbour's owner is null. Both getLockInfo
		// and createKey then report the chest as unlocked.
		assertFalse(kiste.isLocked);
		assertEquals(0, kiste.randKey);
		assertFalse(nebenKiste.isLocked);
		assertNull(nebenKiste.owner);
		assertEquals("This IronChest is not locked.\n", befehl("/getLockInfo"));
		assertEquals("This IronChest is not locked.\n", befehl("/createKey"));

		Spiel.player.field_71071_by.func_174888_l();
		// With the true flag, the key's tag gets storedOwner set to the given name, isDungeon and
		// noName set, and owner set to the player's UUID as a string.
		assertEquals("Created new Dungeon Key\n", befehl("/createDungeonKey Gruft true"));
		NBTTagCompound dungeon = letzterSchluessel().func_77978_p();
		assertEquals("Gruft", dungeon.func_74779_i("storedOwner"));
		assertTrue(dungeon.func_74767_n("isDungeon"));
		assertTrue(dungeon.func_74767_n("noName"));
		assertEquals(Spiel.player.func_110124_au().toString(), dungeon.func_74779_i("owner"));
	}

	@Test
	public void keyBoxBefehlStelltDieAngeschauteBoxEin() {
		ItemStack schluessel = schluessel();
		BlockPos pos = stelleAbgeschlossen(new BlockPos(1450, 60, 5), new ItemStack(SEMBlocks.keyBoxOff), schluessel);
		TileEntityKeyBox box = (TileEntityKeyBox) Spiel.world.func_175625_s(pos);
		assertEquals(Spiel.player.func_110124_au(), box.owner);

		schaueAuf(pos);
		// The help text has 10 lines, and keyBox with no argument prints the same text.
		assertEquals(10, befehl("/keyBox help").split("\n").length);
		assertEquals(befehl("/keyBox help"), befehl("/keyBox"));
		assertEquals("Set cooldown to 5\n", befehl("/keyBox cooldown 5"));
		assertEquals("Set returnKey to false\n", befehl("/keyBox returnKey false"));
		// The option is typed CloseAfterUse here, while the reply names it closeAfterUse.
		assertEquals("Set closeAfterUse to false\n", befehl("/keyBox CloseAfterUse false"));
		// The box stands one above its stone at 1450,60,5, hence position 1450, 61, 5. Cooldown
		// and the two flags show the three values set just before.
		assertEquals("Position: 1450, 61, 5\nUUID: " + Spiel.player.func_110124_au() + "\nAnzeigename: " + Spiel.player.func_70005_c_()
				+ "\nRandKey: " + box.randKey + "\nCooldown: 5\nReturnKeys: false\nCloseAfterUse: false\n", befehl("/keyBox info"));

		// Clicking with the key and waiting 7 ticks switches the block to keyBoxOn. Because
		// returnKey was set to false, no key is left in the inventory afterwards.
		Spiel.rechtsklick(pos, EnumFacing.NORTH, schluessel);
		Spiel.tick(7);
		assertSame(SEMBlocks.keyBoxOn, Spiel.world.func_180495_p(pos).func_177230_c());
		assertTrue(letzterSchluessel().func_190926_b());
		schaueAuf(pos);
		assertEquals("Closed KeyBox\n", befehl("/keyBox close"));
		assertSame(SEMBlocks.keyBoxOff, Spiel.world.func_180495_p(pos).func_177230_c());

		// cooldown without a number resets it to 30. reset with the box's coordinates restores
		// returnKey, closeAfter and cooldown, and resetKey clears owner and randKey.
		assertEquals("Reset cooldown to 30\n", befehl("/keyBox cooldown"));
		assertEquals("Reseted KeyBox-Options\n", befehl("/keyBox reset 1450 61 5"));
		assertTrue(box.returnKey);
		assertTrue(box.closeAfter);
		assertEquals(30, box.cooldown);
		assertEquals("Reseted KeyBox-Key\n", befehl("/keyBox resetKey"));
		assertNull(box.owner);
		assertEquals(0, box.randKey);
		assertEquals("Reseted KeyBox\n", befehl("/keyBox resetAll 1450 61 5"));
	}

	@Test
	public void befehleAntwortenAufFalscheZieleUndArgumente() {
		BlockPos stein = new BlockPos(1460, 61, 5);
		Spiel.setze(stein, Blocks.field_150348_b);
		// The player looks two blocks above the stone, at empty space, so both commands answer
		// with their look-at messages. Looking at the plain stone gives the same reply.
		schaueAuf(stein.func_177984_a().func_177984_a());
		assertEquals("Look at a IronChest or a KeyBox!\n", befehl("/createKey"));
		assertEquals("Look at a KeyBox!\n", befehl("/keyBox info"));
		schaueAuf(stein);
		assertEquals("Look at a IronChest or a KeyBox!\n", befehl("/createKey"));
		assertEquals("Look at a IronChest or a KeyBox!\n", befehl("/removeLock"));
		assertEquals("Look at a IronChest or a KeyBox!\n", befehl("/getLockInfo"));
		// For a non-box target this keyBox subcommand sends no reply at all.
		assertEquals("", befehl("/keyBox cooldown 3"));
		assertEquals("Gib einen Namen ein\n", befehl("/createDungeonKey"));
		// The tooltip's first line shows the given name when the flag is false, and Dungeon Key
		// when it is true.
		assertEquals("Gruft", tooltip("/createDungeonKey Gruft false"));
		assertEquals("Dungeon Key", tooltip("/createDungeonKey Gruft true"));
		assertEquals("Bitte gebe Zahlen ein!\n", befehl("/keyBox close a b c"));
		Spiel.setze(new BlockPos(1464, 61, 5), SEMBlocks.eisenKiste);
		assertEquals("Bitte gebe Zahlen ein!\n", befehl("/keyBox resetAll 1464 61 5"));
		// Coordinates with nothing at them, and an unknown subcommand, both produce an empty
		// reply.
		assertEquals("", befehl("/keyBox close 1460 70 5"));
		assertEquals("", befehl("/keyBox gibtsnicht"));

		BlockPos box = new BlockPos(1462, 61, 5);
		Spiel.setze(box, SEMBlocks.keyBoxOff);
		schaueAuf(box);
		// A non-numeric cooldown is rejected, and the fresh box keeps its cooldown of 30.
		assertEquals("Bitte gebe eine Zahl ein!\n", befehl("/keyBox cooldown viele"));
		assertEquals(30, ((TileEntityKeyBox) Spiel.world.func_175625_s(box)).cooldown);
		assertEquals("This Keybox is not locked.\n", befehl("/getLockInfo"));
		assertEquals("This KeyBox is not locked.\n", befehl("/createKey"));
		// removeLock still replies with the removal message on a box that was never locked.
		assertEquals("Removed lock from KeyBox!\n", befehl("/removeLock"));
	}
}
