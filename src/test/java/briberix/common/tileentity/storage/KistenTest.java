/*
 * Checks the eisenKiste and the schrank: right-clicking opens a Containerschrank with a
 * Guischrank, and items and lock data survive an NBT round trip. A bound key locks or unlocks by
 * sneak-click; a locked chest answers an empty hand or the wrong key with a chat line and opens
 * nothing. Locking or unlocking one eisenKiste also changes the one placed next to it. Blocks are
 * placed through stelle at separate coordinates and read back from the server world.
 */
package briberix.common.tileentity.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.client.gui.Guischrank;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.Containerschrank;
import briberix.common.items.SEMItems;

public class KistenTest {

	static {
		// tick(0) runs once when the class is loaded, before any test.
		Spiel.tick(0);
	}

	/** Ein frischer Schluessel in der Hand; ein Tick bindet ihn an den Spieler. */
	private static ItemStack schluessel() {
		return Spiel.inDieHand(new ItemStack(SEMItems.schluessel));
	}

	/** Setzt einen Steinboden und stellt den Block darauf, wie der Spieler ihn setzt. */
	private static BlockPos stelle(BlockPos boden, ItemStack block) {
		Spiel.player.func_71053_j();
		Spiel.player.func_70095_a(false);
		Spiel.player.func_70012_b(boden.func_177958_n() + 0.5D, boden.func_177956_o() + 1, boden.func_177952_p() - 1.5D, 0F, 0F);
		Spiel.setze(boden, Blocks.field_150348_b);
		Spiel.rechtsklick(boden, EnumFacing.UP, block);
		return boden.func_177984_a();
	}

	private static String klick(BlockPos pos, ItemStack inHand, boolean schleichen) {
		// Any open container is closed before each click, so the open-container checks after it
		// only see what this click opened. Whole chat lines are kept, and callers strip the first
		// two characters themselves.
		Spiel.player.func_71053_j();
		Spiel.player.func_70095_a(schleichen);
		int vorher = Spiel.player.chat.size();
		Spiel.rechtsklick(pos, EnumFacing.UP, inHand);
		Spiel.player.func_70095_a(false);
		StringBuilder sb = new StringBuilder();
		for (int i = vorher; i < Spiel.player.chat.size(); i++) {
			sb.append(Spiel.player.chat.get(i).func_150260_c()).append('\n');
		}
		return sb.toString();
	}

	private static TileEntityeisenkiste kiste(BlockPos pos) {
		return (TileEntityeisenkiste) Spiel.world.func_175625_s(pos);
	}

	@Test
	public void eisenkisteSpeichertUndSchliesstMitDemSchluessel() {
		BlockPos pos = stelle(new BlockPos(1400, 60, 5), new ItemStack(SEMBlocks.eisenKiste));
		assertSame(SEMBlocks.eisenKiste, Spiel.world.func_180495_p(pos).func_177230_c());
		klick(pos, ItemStack.field_190927_a, false);
		assertTrue(Spiel.player.field_71070_bA instanceof Containerschrank);
		assertTrue(Spiel.mc.field_71462_r instanceof Guischrank);
		// Slot 0 is filled through the server container. After one tick, both the client screen's
		// container and the tile entity hold 5.
		Spiel.player.field_71070_bA.func_75139_a(0).func_75215_d(new ItemStack(Items.field_151042_j, 5));
		Spiel.tick(1);
		assertEquals(5, ((GuiContainer) Spiel.mc.field_71462_r).field_147002_h.func_75139_a(0).func_75211_c().func_190916_E());
		assertEquals(5, kiste(pos).func_70301_a(0).func_190916_E());

		ItemStack schluessel = schluessel();
		// The key's owner tag is the player's UUID as a string, written when schluessel binds it.
		assertEquals(Spiel.player.func_110124_au().toString(), schluessel.func_77978_p().func_74779_i("owner"));
		assertEquals("The chest is now locked.\n", klick(pos, schluessel, true).substring(2));
		assertTrue(kiste(pos).isLocked);
		assertEquals("This chest is locked.\n", klick(pos, ItemStack.field_190927_a, false).substring(2));
		// The open container is still the same object as field_71069_bz, so the locked chest
		// opened nothing.
		assertSame(Spiel.player.field_71069_bz, Spiel.player.field_71070_bA);
		// The matching key opens the locked chest without sneaking.
		klick(pos, schluessel, false);
		assertTrue(Spiel.player.field_71070_bA instanceof Containerschrank);
		Spiel.player.func_71053_j();

		TileEntityeisenkiste geladen = (TileEntityeisenkiste) TileEntity.func_190200_a(Spiel.world, kiste(pos).func_189515_b(new NBTTagCompound()));
		assertEquals(5, geladen.func_70301_a(0).func_190916_E());
		assertTrue(geladen.isLocked);
		// The reloaded chest carries the randKey of the key that locked it.
		assertEquals(schluessel.func_77978_p().func_74763_f("randKey"), geladen.randKey);
		assertEquals(Spiel.player.func_110124_au(), geladen.owner);
	}

	@Test
	public void schrankOeffnetSeine27FaecherUndBehaeltSie() {
		// Metadata 3 on the placed stack shows up as metadata 3 of the placed block.
		BlockPos pos = stelle(new BlockPos(1410, 60, 5), new ItemStack(SEMBlocks.schrank, 1, 3));
		assertEquals(3, SEMBlocks.schrank.func_176201_c(Spiel.world.func_180495_p(pos)));
		klick(pos, ItemStack.field_190927_a, false);
		assertTrue(Spiel.player.field_71070_bA instanceof Containerschrank);
		assertTrue(Spiel.mc.field_71462_r instanceof Guischrank);
		// 27 schrank slots plus 36 player slots, so index 26 is the last schrank slot.
		assertEquals(27 + 36, Spiel.player.field_71070_bA.field_75151_b.size());
		Spiel.player.field_71070_bA.func_75139_a(26).func_75215_d(new ItemStack(Items.field_151042_j, 7));
		Spiel.tick(1);
		assertEquals(7, ((GuiContainer) Spiel.mc.field_71462_r).field_147002_h.func_75139_a(26).func_75211_c().func_190916_E());
		Spiel.player.func_71053_j();
		TileEntityschrank schrank = (TileEntityschrank) Spiel.world.func_175625_s(pos);
		TileEntityschrank geladen = (TileEntityschrank) TileEntity.func_190200_a(Spiel.world, schrank.func_189515_b(new NBTTagCompound()));
		assertEquals(7, geladen.func_70301_a(26).func_190916_E());
		assertFalse(geladen.func_191420_l());
	}

	@Test
	public void schluesselSchliesstNurMitPassendemSchluesselUndNimmtDenNachbarnMit() {
		// Both keys are bound to the same player, so the refusals below depend on the key data and
		// not on the owner.
		ItemStack fremder = schluessel();
		ItemStack eigener = schluessel();
		BlockPos a = stelle(new BlockPos(1400, 60, 20), new ItemStack(SEMBlocks.eisenKiste));
		// b is one block east of a, so the two eisenKiste stand side by side.
		BlockPos b = stelle(new BlockPos(1401, 60, 20), new ItemStack(SEMBlocks.eisenKiste));
		assertEquals("The chest is now locked.\n", klick(a, eigener, true).substring(2));
		assertTrue(kiste(b).isLocked);
		assertEquals(kiste(a).randKey, kiste(b).randKey);
		assertEquals(kiste(a).owner, kiste(b).owner);

		// Sneak-clicking with the wrong key neither changes the lock nor writes any chat.
		assertEquals("", klick(b, fremder, true));
		assertTrue(kiste(b).isLocked);
		assertEquals("This chest is locked.\n", klick(b, fremder, false).substring(2));
		assertSame(Spiel.player.field_71069_bz, Spiel.player.field_71070_bA);

		// The matching key unlocks the pair from b, although it was locked from a.
		assertEquals("The chest is now unlocked.\n", klick(b, eigener, true).substring(2));
		assertFalse(kiste(a).isLocked);
		assertFalse(kiste(b).isLocked);
		klick(b, fremder, false);
		assertTrue(Spiel.player.field_71070_bA instanceof Containerschrank);

		// The wrong key cannot lock an unlocked chest either. Only the matching key locks again,
		// and b takes its randKey.
		assertEquals("", klick(a, fremder, true));
		assertFalse(kiste(a).isLocked);
		assertEquals("The chest is now locked.\n", klick(a, eigener, true).substring(2));
		assertTrue(kiste(b).isLocked);
		assertEquals(eigener.func_77978_p().func_74763_f("randKey"), kiste(b).randKey);
	}
}
