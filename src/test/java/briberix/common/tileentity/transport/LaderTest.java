package briberix.common.tileentity.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockPistonBase;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.client.gui.GuiLoaderMKI;
import briberix.common.blocks.BlockLoaderMKI;
import briberix.common.blocks.SEMBlocks;

/** T4: Lader MK I. Bereich x 1300-1349; die Lader schauen nach Osten. */
public class LaderTest {

	static {
		// Clears the sneak flag once at class load; lader clears it again before each placement.
		Spiel.player.func_70095_a(false);
	}

	/** Der Spieler steht fuenf Bloecke westlich und schaut nach Osten, so zeigt die Front des Laders nach Osten. */
	private static TileEntityLoaderMKI lader(BlockPos pos) {
		Spiel.player.func_70095_a(false);
		Spiel.player.func_70107_b(pos.func_177958_n() - 4.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		// Yaw 270 from a spot west of pos gives a loader whose FACING is EAST, as the first test
		// asserts.
		Spiel.player.field_70177_z = 270;
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(SEMBlocks.loaderMKI));
		return (TileEntityLoaderMKI) Spiel.world.func_175625_s(pos);
	}

	/** Ein Kolben zwei Bloecke vor dem Lader, zum Lader gewandt, eingefahren und von einer Schluesselbox gespeist. */
	private static void kolben(BlockPos lader) {
		BlockPos kolben = lader.func_177965_g(2);
		// The piston faces WEST, toward the loader, and starts retracted.
		Spiel.world.func_175656_a(kolben, Blocks.field_150331_J.func_176223_P().func_177226_a(BlockPistonBase.field_176387_N, EnumFacing.WEST)
				.func_177226_a(BlockPistonBase.field_176320_b, false));
		// keyBoxOn one block east of the piston powers it.
		Spiel.setze(kolben.func_177970_e(1), SEMBlocks.keyBoxOn);
	}

	private static int anzahl(BlockPos pos, Item item) {
		IInventory inv = (IInventory) Spiel.world.func_175625_s(pos);
		int n = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (inv.func_70301_a(i).func_77973_b() == item) {
				n += inv.func_70301_a(i).func_190916_E();
			}
		}
		return n;
	}

	/**
	 * Clicks the button with this id and runs one tick so the change reaches the tile entity; if
	 * no button has the id, the test fails.
	 */
	private static void klicke(int knopf) throws Exception {
		GuiScreen gui = Spiel.mc.field_71462_r;
		for (GuiButton b : gui.buttons()) {
			if (b.field_146127_k == knopf) {
				gui.click(b);
				Spiel.tick(1);
				return;
			}
		}
		throw new AssertionError("kein Knopf " + knopf);
	}

	@Test
	public void sammeltVorDemKolbenUndGibtAufFlankeAus() throws Exception {
		BlockPos pos = new BlockPos(1300, 65, 10);
		TileEntityLoaderMKI lader = lader(pos);
		assertEquals(EnumFacing.EAST, Spiel.world.func_180495_p(pos).func_177229_b(BlockLoaderMKI.FACING));
		Spiel.setze(pos.func_177976_e(), Blocks.field_150486_ae);
		Spiel.setze(pos.func_177974_f(), Blocks.field_150348_b);
		kolben(pos);

		Spiel.tick(2);
		// Two ticks after the piston is set up, the block in front is gone and one of it is in the
		// chest behind.
		assertEquals(Blocks.field_150350_a, Spiel.world.func_180495_p(pos.func_177974_f()).func_177230_c());
		assertEquals(1, anzahl(pos.func_177976_e(), Item.func_150898_a(Blocks.field_150348_b)));

		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		assertTrue(Spiel.mc.field_71462_r instanceof GuiLoaderMKI);
		// Button 1 sets loaderMode 1 and button 2 sets it back to 0. After buttons 3, 4 and 5
		// filterMode is 3, and button 6 brings it to 0.
		klicke(1);
		assertEquals(1, lader.loaderMode);
		klicke(3);
		klicke(4);
		klicke(5);
		assertEquals(3, lader.filterMode);
		klicke(6);
		assertEquals(0, lader.filterMode);
		klicke(2);
		assertEquals(0, lader.loaderMode);
		klicke(1);
		assertEquals(1, lader.loaderMode);

		// With power from above in loaderMode 1, the block taken earlier is placed in front within
		// one tick and the chest is empty again.
		Spiel.setze(pos.func_177984_a(), SEMBlocks.keyBoxOn);
		Spiel.tick(1);
		assertEquals(Blocks.field_150348_b, Spiel.world.func_180495_p(pos.func_177974_f()).func_177230_c());
		assertEquals(0, anzahl(pos.func_177976_e(), Item.func_150898_a(Blocks.field_150348_b)));

		((IInventory) Spiel.world.func_175625_s(pos.func_177976_e())).func_70299_a(0, new ItemStack(Blocks.field_150336_V, 2));
		Spiel.setze(pos.func_177974_f(), Blocks.field_150350_a);
		// Three ticks with the power still on place nothing. The power is turned off for one tick
		// and on again, and only then is the new block placed.
		Spiel.tick(3);
		assertEquals(Blocks.field_150350_a, Spiel.world.func_180495_p(pos.func_177974_f()).func_177230_c());
		Spiel.setze(pos.func_177984_a(), Blocks.field_150350_a);
		Spiel.tick(1);
		Spiel.setze(pos.func_177984_a(), SEMBlocks.keyBoxOn);
		Spiel.tick(1);
		assertEquals(Blocks.field_150336_V, Spiel.world.func_180495_p(pos.func_177974_f()).func_177230_c());
	}

	/** Was im Puffer liegt, geht einmal in die Kiste dahinter und nicht in jedem Tick wieder. */
	@Test
	public void pufferWirdNurEinmalWeitergegeben() {
		BlockPos pos = new BlockPos(1310, 65, 10);
		TileEntityLoaderMKI lader = lader(pos);
		// Five items go into buffer slot 0 before the chest exists. After three ticks all five are
		// in the chest and the slot is empty, so nothing was handed on twice.
		lader.insertItem(0, new ItemStack(Blocks.field_150347_e, 5), false);
		Spiel.setze(pos.func_177976_e(), Blocks.field_150486_ae);

		Spiel.tick(3);
		assertEquals(5, anzahl(pos.func_177976_e(), Item.func_150898_a(Blocks.field_150347_e)));
		assertTrue(lader.buffer.get(0).func_190926_b());
	}

	/**
	 * Sperrliste (Filtermodus 0) mit Bruchstein im Musterplatz: der Bruchstein vor dem Kolben wird
	 * nicht gesammelt, beim Ausgeben wird der Stein statt des Bruchsteins benutzt. Ist der Puffer
	 * voll, faellt ein Stock aus der Kiste dahinter, den der Lader nicht benutzen kann, vor ihn.
	 */
	@Test
	public void sperrlisteGiltBeimSammelnUndAusgeben() {
		BlockPos pos = new BlockPos(1320, 65, 10);
		TileEntityLoaderMKI lader = lader(pos);
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		Spiel.player.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150347_e));
		// Container index 9 is the pattern slot, and a PICKUP click with the block on the mouse
		// fills it.
		Spiel.player.field_71070_bA.func_184996_a(9, 0, ClickType.PICKUP, Spiel.player);
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		Spiel.setze(pos.func_177974_f(), Blocks.field_150347_e);
		kolben(pos);
		Spiel.tick(2);
		// The block in front matches the pattern and is still there after two ticks, so the piston
		// collected nothing.
		assertEquals(Blocks.field_150347_e, Spiel.world.func_180495_p(pos.func_177974_f()).func_177230_c());

		Spiel.setze(pos.func_177974_f(), Blocks.field_150350_a);
		lader.loaderMode = 1;
		lader.insertItem(0, new ItemStack(Blocks.field_150347_e, 1), false);
		// Slot 0 holds the blocked item and slot 1 another block. Output uses slot 1, and slot 0
		// keeps its one item.
		lader.insertItem(1, new ItemStack(Blocks.field_150348_b, 1), false);
		Spiel.setze(pos.func_177984_a(), SEMBlocks.keyBoxOn);
		Spiel.tick(1);
		assertEquals(Blocks.field_150348_b, Spiel.world.func_180495_p(pos.func_177974_f()).func_177230_c());
		assertEquals(1, lader.buffer.get(0).func_190916_E());

		// Slots 1 to 8 also get the blocked item, so the buffer has no free slot.
		for (int i = 1; i < 9; i++) {
			lader.insertItem(i, new ItemStack(Blocks.field_150347_e, 1), false);
		}
		Spiel.setze(pos.func_177976_e(), Blocks.field_150486_ae);
		((IInventory) Spiel.world.func_175625_s(pos.func_177976_e())).func_70299_a(0, new ItemStack(Items.field_151055_y));
		Spiel.setze(pos.func_177974_f(), Blocks.field_150350_a);
		Spiel.setze(pos.func_177984_a(), Blocks.field_150350_a);
		Spiel.tick(1);
		Spiel.setze(pos.func_177984_a(), SEMBlocks.keyBoxOn);
		Spiel.tick(1);
		assertEquals(0, anzahl(pos.func_177976_e(), Items.field_151055_y));
		// The next rising edge takes the field_151055_y out of the chest and leaves exactly one
		// item entity in the block space in front.
		assertEquals(1, Spiel.world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177974_f())).size());
	}

	/** Aus der Dampfmaschine dahinter gibt der Lader nichts aus, was sie nicht hergibt: ihre Kohle bleibt. */
	@Test
	public void nimmtKeinenBrennstoffAusDerDampfmaschine() {
		BlockPos pos = new BlockPos(1340, 65, 10);
		TileEntityLoaderMKI lader = lader(pos);
		lader.loaderMode = 1;
		Spiel.setze(pos.func_177976_e(), SEMBlocks.steamEngine);
		((IInventory) Spiel.world.func_175625_s(pos.func_177976_e())).func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
		Spiel.setze(pos.func_177984_a(), SEMBlocks.keyBoxOn);
		Spiel.tick(1);
		// In loaderMode 1, a steam engine behind the loader keeps both fuel items after a rising
		// edge.
		assertEquals(2, anzahl(pos.func_177976_e(), Items.field_151044_h));

		lader.filterMode = 1;
		// Power off for one tick and on again gives a second rising edge, now with filterMode 1,
		// and the fuel still stays.
		Spiel.setze(pos.func_177984_a(), Blocks.field_150350_a);
		Spiel.tick(1);
		Spiel.setze(pos.func_177984_a(), SEMBlocks.keyBoxOn);
		Spiel.tick(1);
		assertEquals(2, anzahl(pos.func_177976_e(), Items.field_151044_h));
	}

	/** Das Rohr dahinter hat nur fuer wenige der 64 Bruchstein Platz: der Rest bleibt im Puffer. */
	@Test
	public void rohrNimmtNurEinenTeil() {
		BlockPos pos = new BlockPos(1330, 65, 10);
		TileEntityLoaderMKI lader = lader(pos);
		Spiel.setze(pos.func_177976_e(), SEMBlocks.pipe);
		// A chest two blocks west sits behind the pipe.
		Spiel.setze(pos.func_177985_f(2), Blocks.field_150486_ae);
		TileEntityPipe rohr = (TileEntityPipe) Spiel.world.func_175625_s(pos.func_177976_e());
		// The pipe already holds 62, and all nine buffer slots hold full stacks of 64.
		rohr.func_70299_a(0, new ItemStack(Blocks.field_150347_e, 62));
		for (int i = 0; i < 9; i++) {
			lader.insertItem(i, new ItemStack(Blocks.field_150347_e, 64), false);
		}

		Spiel.tick(1);
		// Das Rohr gibt im Tick einen Bruchstein in sein Inneres weiter.
		assertEquals(64 + 62 - 1, lader.buffer.get(0).func_190916_E() + rohr.storedItem.func_190916_E());
	}
}
