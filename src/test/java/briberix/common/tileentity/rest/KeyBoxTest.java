/*
 * Places a key box and drives it through the Spiel helpers, then checks which block it becomes,
 * the redstone power east of it, the chat lines it sends and where the key ends up. Each test
 * builds its own box at a separate x position. Each test first binds a key through schluessel,
 * then sneak-clicks the box with it to create it, then clicks normally to use it.
 */
package briberix.common.tileentity.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;

public class KeyBoxTest {

	static {
		// tick(0) runs once when the class is loaded, before any helper below touches Spiel.player
		// or Spiel.world.
		Spiel.tick(0);
	}

	/** Ein frischer Schluessel in der Hand; ein Tick bindet ihn an den Spieler. */
	private static ItemStack schluessel() {
		return Spiel.inDieHand(new ItemStack(SEMItems.schluessel));
	}

	/** Setzt einen Steinboden und stellt die KeyBox darauf, wie der Spieler sie setzt. */
	private static BlockPos stelleBox(BlockPos boden) {
		Spiel.player.func_70095_a(false);
		// The player stands at the floor block's x centre, one block higher and 1.5 blocks toward
		// lower z, with both angles zero, so every box is placed from the same stance.
		Spiel.player.func_70012_b(boden.func_177958_n() + 0.5D, boden.func_177956_o() + 1, boden.func_177952_p() - 1.5D, 0F, 0F);
		Spiel.setze(boden, Blocks.field_150348_b);
		Spiel.rechtsklick(boden, EnumFacing.UP, new ItemStack(SEMBlocks.keyBoxOff));
		return boden.func_177984_a();
	}

	private static String klick(BlockPos pos, ItemStack inHand, boolean schleichen) {
		Spiel.player.func_70095_a(schleichen);
		int vorher = Spiel.player.chat.size();
		Spiel.rechtsklick(pos, EnumFacing.NORTH, inHand);
		Spiel.player.func_70095_a(false);
		StringBuilder sb = new StringBuilder();
		for (int i = vorher; i < Spiel.player.chat.size(); i++) {
			// Only messages added after the click are read, starting from the size saved before
			// it. substring(2) drops the first two characters of each message. A click that sends
			// nothing returns "".
			sb.append(Spiel.player.chat.get(i).func_150260_c().substring(2)).append('\n');
		}
		return sb.toString();
	}

	private static Block block(BlockPos pos) {
		return Spiel.world.func_180495_p(pos).func_177230_c();
	}

	private static int zaehleSchluessel() {
		int n = 0;
		for (ItemStack s : Spiel.player.field_71071_by.field_70462_a) {
			n += s.func_77973_b() == SEMItems.schluessel ? 1 : 0;
		}
		return n;
	}

	@Test
	public void keyBoxNimmtDenSchluesselGibtStromUndGibtIhnZurueck() {
		BlockPos pos = stelleBox(new BlockPos(1420, 60, 5));
		ItemStack schluessel = schluessel();
		// The randKey of the freshly bound key is kept so that the key handed back later can be
		// matched against it.
		long randKey = schluessel.func_77978_p().func_74763_f("randKey");
		// Ein Schluessel ohne Daten schafft keine Box und passt nicht.
		assertEquals("", klick(pos, new ItemStack(SEMItems.schluessel), true));
		assertEquals("The key box is now created.\n", klick(pos, schluessel, true));
		// Once the box is created, a plain click with the same key prints nothing and starts the
		// box.
		assertEquals("", klick(pos, schluessel, false));
		Spiel.tick(1);
		assertSame(SEMBlocks.keyBoxOn, block(pos));
		assertSame(SEMBlocks.keyBoxOn, Spiel.mc.field_71441_e.func_180495_p(pos).func_177230_c());
		assertEquals(15, Spiel.world.func_175687_A(pos.func_177974_f()));
		assertEquals(0, zaehleSchluessel());
		// The box stays on through tick(29) and turns off on the following tick(1); only then is
		// the key back in inventory slot 0.
		Spiel.tick(29);
		assertSame(SEMBlocks.keyBoxOn, block(pos));
		Spiel.tick(1);
		assertSame(SEMBlocks.keyBoxOff, block(pos));
		assertEquals(0, Spiel.world.func_175687_A(pos.func_177974_f()));
		assertEquals(randKey, Spiel.player.field_71071_by.field_70462_a.get(0).func_77978_p().func_74763_f("randKey"));

		ItemStack anderer = schluessel();
		assertEquals("The key does not fit.\n", klick(pos, anderer, false));
		assertEquals("The key does not fit.\n", klick(pos, new ItemStack(SEMItems.schluessel), false));
		assertEquals("You need a key to access.\n", klick(pos, ItemStack.field_190927_a, false));
		Spiel.tick(1);
		assertSame(SEMBlocks.keyBoxOff, block(pos));
	}

	@Test
	public void keyBoxFolgtCooldownRueckgabeUndSchliessen() {
		BlockPos pos = stelleBox(new BlockPos(1425, 60, 5));
		ItemStack schluessel = schluessel();
		klick(pos, schluessel, true);
		// The tile entity's fields are changed directly, so this test sets the on-time and the
		// close and return behaviour without going through any GUI.
		TileEntityKeyBox box = (TileEntityKeyBox) Spiel.world.func_175625_s(pos);
		box.cooldown = 2;
		box.closeAfter = false;
		klick(pos, schluessel, false);
		// With cooldown 2 and closeAfter false, the box is still on after three ticks and the key
		// count is back to 1. Five more ticks leave it on, and the world still holds the same tile
		// entity.
		Spiel.tick(3);
		assertSame(SEMBlocks.keyBoxOn, block(pos));
		assertEquals(1, zaehleSchluessel());
		Spiel.tick(5);
		assertSame(SEMBlocks.keyBoxOn, block(pos));
		assertSame(box, Spiel.world.func_175625_s(pos));

		box.returnKey = false;
		box.closeAfter = true;
		// The key is taken from slot 0, where the first use returned it. With returnKey false and
		// closeAfter true, the box ends off, keeps the key (the count drops to 0) and clears
		// opener.
		klick(pos, Spiel.player.field_71071_by.field_70462_a.get(0), false);
		Spiel.tick(3);
		assertSame(SEMBlocks.keyBoxOff, block(pos));
		assertEquals(0, zaehleSchluessel());
		assertNull(box.opener);
	}
}
