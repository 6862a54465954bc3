/*
 * Builds a vertical stack for each box: a vanilla chest above, the box placed by right-click, and
 * a chest below. It then runs ticks and counts items by type with anzahl. filter opens a box and
 * clicks the mouse stack onto one filter slot. That slot then holds one item and the held stack
 * keeps its count. MK III boxes also get chests to the north and east.
 */
package briberix.common.tileentity.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;

/** T2 und T3: Hopboxen und Fuellbox. Bereich x 1250-1299. */
public class HopboxTest {

	static {
		// Runs once at class load and puts the player in the middle of this area; platziere does
		// not move the player.
		Spiel.player.func_70107_b(1275.5, 70, 50.5);
	}

	private static void platziere(BlockPos pos, Block block) {
		Spiel.player.func_70095_a(false);
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(block));
	}

	private static void kiste(BlockPos pos, ItemStack... inhalt) {
		// The block becomes a vanilla chest, and the stacks given are written into its slots 0, 1,
		// …; with none given it stays empty.
		Spiel.setze(pos, Blocks.field_150486_ae);
		for (int i = 0; i < inhalt.length; i++) {
			((IInventory) Spiel.world.func_175625_s(pos)).func_70299_a(i, inhalt[i]);
		}
	}

	private static int anzahl(BlockPos pos, Item item) {
		IInventory inv = (IInventory) Spiel.world.func_175625_s(pos);
		int n = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			// Sums the stack sizes of every slot holding item, so stacks split over several slots
			// are counted together.
			if (inv.func_70301_a(i).func_77973_b() == item) {
				n += inv.func_70301_a(i).func_190916_E();
			}
		}
		return n;
	}

	/** Oeffnet die Box mit Rechtsklick und klickt mit dem Gegenstand auf dem Mauszeiger auf den Filterplatz. */
	private static void filter(BlockPos box, int platz, ItemStack maus) {
		// The player is moved to the box's x centre, 3.5 blocks along z, before opening it.
		Spiel.player.func_70107_b(box.func_177958_n() + 0.5, box.func_177956_o(), box.func_177952_p() + 3.5);
		Spiel.rechtsklick(box, EnumFacing.NORTH, ItemStack.field_190927_a);
		Container c = Spiel.player.field_71070_bA;
		Spiel.player.field_71071_by.func_70437_b(maus);
		// A PICKUP click with button 0 leaves one copy in the filter slot while the mouse keeps
		// its full stack, as the two asserts check; the mouse is then cleared.
		c.func_184996_a(platz, 0, ClickType.PICKUP, Spiel.player);
		assertEquals(maus, Spiel.player.field_71071_by.func_70445_o());
		assertEquals(1, c.func_75139_a(platz).func_75211_c().func_190916_E());
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
	}

	@Test
	public void hopboxBringtGegenstaendeEinzelnVonObenNachUnten() {
		BlockPos box = new BlockPos(1250, 65, 5);
		kiste(box.func_177984_a(), new ItemStack(Blocks.field_150347_e, 3));
		platziere(box, SEMBlocks.hopBoxMKI);
		kiste(box.func_177977_b());

		// One item has arrived after 9 ticks, and all three after 18 more.
		Spiel.tick(9);
		assertEquals(1, anzahl(box.func_177977_b(), Item.func_150898_a(Blocks.field_150347_e)));
		Spiel.tick(18);
		assertEquals(3, anzahl(box.func_177977_b(), Item.func_150898_a(Blocks.field_150347_e)));
		assertEquals(0, anzahl(box.func_177984_a(), Item.func_150898_a(Blocks.field_150347_e)));
	}

	/** MK I laesst nur das Muster durch, die Notbox sperrt es, die MK III verteilt nach ihren drei Filtern. */
	@Test
	public void filterPlaetzeLassenDurchOderSperren() {
		Item stein = Item.func_150898_a(Blocks.field_150347_e);
		BlockPos mk1 = new BlockPos(1255, 65, 5);
		kiste(mk1.func_177984_a(), new ItemStack(Items.field_151044_h, 2), new ItemStack(Blocks.field_150347_e, 2));
		platziere(mk1, SEMBlocks.hopBoxMKI);
		kiste(mk1.func_177977_b());
		filter(mk1, 3, new ItemStack(Items.field_151044_h, 5));

		BlockPos not = new BlockPos(1258, 65, 5);
		kiste(not.func_177984_a(), new ItemStack(Items.field_151044_h, 2), new ItemStack(Blocks.field_150347_e, 2));
		platziere(not, SEMBlocks.notbox);
		kiste(not.func_177977_b());
		filter(not, 3, new ItemStack(Items.field_151044_h, 5));

		BlockPos mk3 = new BlockPos(1262, 65, 10);
		kiste(mk3.func_177984_a(), new ItemStack(Items.field_151044_h, 1), new ItemStack(Blocks.field_150347_e, 1), new ItemStack(Items.field_151055_y, 1));
		platziere(mk3, SEMBlocks.hopBoxMKIII);
		kiste(mk3.func_177977_b());
		// The MK III has chests below, north and east. The item filtered in slot 14 goes north,
		// the item in slot 19 goes east, and the unfiltered one goes down.
		kiste(mk3.func_177978_c());
		kiste(mk3.func_177974_f());
		filter(mk3, 14, new ItemStack(Items.field_151044_h));
		filter(mk3, 19, new ItemStack(Blocks.field_150347_e));

		// After 60 ticks each allowed item has moved, and what a box holds back is still in its
		// upper chest.
		Spiel.tick(60);
		assertEquals(2, anzahl(mk1.func_177977_b(), Items.field_151044_h));
		assertEquals(0, anzahl(mk1.func_177977_b(), stein));
		assertEquals(2, anzahl(mk1.func_177984_a(), stein));
		assertEquals(0, anzahl(not.func_177977_b(), Items.field_151044_h));
		assertEquals(2, anzahl(not.func_177977_b(), stein));
		assertEquals(2, anzahl(not.func_177984_a(), Items.field_151044_h));
		assertEquals(1, anzahl(mk3.func_177978_c(), Items.field_151044_h));
		assertEquals(1, anzahl(mk3.func_177974_f(), stein));
		assertEquals(1, anzahl(mk3.func_177977_b(), Items.field_151055_y));
	}

	/** Umschaltklick in der MK III: Hotbar und Hauptfeld in den Puffer (0-8), der Puffer zurueck zum Spieler. */
	@Test
	public void mk3UmschaltklickZwischenPufferUndSpieler() {
		BlockPos box = new BlockPos(1285, 65, 5);
		platziere(box, SEMBlocks.hopBoxMKIII);
		Spiel.player.func_70107_b(1285.5, 65, 8.5);
		Spiel.rechtsklick(box, EnumFacing.NORTH, ItemStack.field_190927_a);
		Container c = Spiel.player.field_71070_bA;
		// The inventory is cleared so that only the two stacks set next exist.
		Spiel.player.field_71071_by.func_174888_l();
		Spiel.player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151044_h, 3));
		Spiel.player.field_71071_by.func_70299_a(30, new ItemStack(Items.field_151055_y, 2));
		// With the player's 27 main slots at indices 24-50 and the hotbar from 51, index 51 is
		// hotbar slot 0 (three items) and index 45 is inventory slot 30. The first quick move
		// fills buffer slot 0 and the second fills slot 1.
		c.func_184996_a(51, 0, ClickType.QUICK_MOVE, Spiel.player);
		c.func_184996_a(45, 0, ClickType.QUICK_MOVE, Spiel.player);
		assertEquals(3, c.func_75139_a(0).func_75211_c().func_190916_E());
		assertEquals(2, c.func_75139_a(1).func_75211_c().func_190916_E());
		assertTrue(Spiel.player.field_71071_by.func_70301_a(30).func_190926_b());

		// Moving buffer slot 1 back puts its two items in player slot 8.
		c.func_184996_a(1, 0, ClickType.QUICK_MOVE, Spiel.player);
		assertTrue(c.func_75139_a(1).func_75211_c().func_190926_b());
		assertEquals(2, Spiel.player.field_71071_by.func_70301_a(8).func_190916_E());
	}

	@Test
	public void triggerboxStehtStillSolangeSieStromBekommt() {
		BlockPos box = new BlockPos(1265, 65, 5);
		kiste(box.func_177984_a(), new ItemStack(Blocks.field_150347_e, 1));
		platziere(box, SEMBlocks.triggerbox);
		kiste(box.func_177977_b());
		// Power from keyBoxOn to the east holds the item above for 30 ticks; once it is replaced
		// by air, the item is below within 20.
		Spiel.setze(box.func_177974_f(), SEMBlocks.keyBoxOn);

		Spiel.tick(30);
		assertEquals(1, anzahl(box.func_177984_a(), Item.func_150898_a(Blocks.field_150347_e)));
		Spiel.setze(box.func_177974_f(), Blocks.field_150350_a);
		Spiel.tick(20);
		assertEquals(1, anzahl(box.func_177977_b(), Item.func_150898_a(Blocks.field_150347_e)));
	}

	/** Ohne den Mod fp ist die Magnetbox eine Hopbox: beide nehmen den Gegenstand in ihrem Raum auf. */
	@Test
	public void boxenNehmenGegenstaendeInIhremRaumAuf() {
		for (BlockPos box : new BlockPos[] { new BlockPos(1270, 65, 5), new BlockPos(1273, 65, 5) }) {
			platziere(box, box.func_177958_n() == 1270 ? SEMBlocks.hopBoxMKI : SEMBlocks.magneticbox);
			kiste(box.func_177977_b());
			EntityItem e = new EntityItem(Spiel.world, box.func_177958_n() + 0.5, box.func_177956_o() + 0.3, box.func_177952_p() + 0.5, new ItemStack(Items.field_151044_h, 2));
			Spiel.world.func_72838_d(e);
			Spiel.tick(30);
			assertTrue(e.field_70128_L);
			assertEquals(2, anzahl(box.func_177977_b(), Items.field_151044_h));
		}
	}

	/** Der Stock oben hat kein Fuellrezept. */
	@Test
	public void fuellboxFuelltEimerNebenWasser() {
		BlockPos box = new BlockPos(1280, 65, 5);
		Spiel.setze(box.func_177978_c(), Blocks.field_150355_j);
		kiste(box.func_177984_a(), new ItemStack(Items.field_151055_y, 1), new ItemStack(Items.field_151133_ar, 2));
		platziere(box, SEMBlocks.fillerbox);
		kiste(box.func_177977_b());

		// After 40 ticks both field_151133_ar from above are below as field_151131_as. The item
		// without a recipe stays in the upper chest.
		Spiel.tick(40);
		assertEquals(2, anzahl(box.func_177977_b(), Items.field_151131_as));
		assertEquals(0, anzahl(box.func_177984_a(), Items.field_151133_ar));
		// Ohne Rezept bleibt der Gegenstand oben.
		assertEquals(1, anzahl(box.func_177984_a(), Items.field_151055_y));
		assertEquals(0, anzahl(box.func_177977_b(), Items.field_151055_y));
	}
}
