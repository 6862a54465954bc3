package briberix.common.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import briberix.Spiel;
import briberix.client.gui.Guigeldbeutel;
import briberix.common.SEMMain;
import briberix.common.items.SEMItems;

/**
 * Every test drives the shared Spiel.player, so each one ends with schliesse to leave no open
 * screen and an empty inventory.
 */
public class GeldbeutelTest {

	private static final EntityPlayerMP spieler = Spiel.player;

	/** Der Spieler benutzt den Geldbeutel in der Luft; Ergebnis ist der offene Bildschirm. */
	private static Guigeldbeutel oeffne() {
		ItemStack beutel = new ItemStack(SEMItems.geldbeutel);
		// The inventory is emptied first so the purse is the only stack and the quick moves below
		// land in predictable slots.
		spieler.field_71071_by.func_174888_l();
		spieler.func_184611_a(EnumHand.MAIN_HAND, beutel);
		spieler.field_71134_c.func_187250_a(spieler, Spiel.world, beutel, EnumHand.MAIN_HAND);
		assertTrue(spieler.field_71070_bA instanceof Containergeldbeutel);
		return (Guigeldbeutel) Spiel.mc.field_71462_r;
	}

	/** Shift-Klick auf einen Platz des Geldbeutel-Bildschirms, wie ihn der Server vom Client erhaelt. */
	private static void shiftKlick(int platz) {
		spieler.field_71070_bA.func_184996_a(platz, 0, ClickType.QUICK_MOVE, spieler);
	}

	private static void schliesse() {
		spieler.func_71053_j();
		Spiel.mc.func_147108_a(null);
		spieler.field_71071_by.func_174888_l();
	}

	@Test
	public void geldbeutelZeigtGuthabenUndNimmtMuenzenAn() {
		spieler.getEntityData().func_74768_a("money-sem", 125);
		Guigeldbeutel gui = oeffne();
		assertEquals(125, SEMMain.clientgeldbeutel.money);

		// Platz 0 und 1 sind Inventarplaetze 9 und 10: 3 Muck und 2 Klingel.
		spieler.field_71071_by.func_70299_a(9, new ItemStack(SEMItems.normaleItems, 3, 19));
		spieler.field_71071_by.func_70299_a(10, new ItemStack(SEMItems.normaleItems, 2, 20));
		shiftKlick(0);
		shiftKlick(1);
		// One tick lets the server balance reach the client copy and the open screen's oldMoney.
		Spiel.tick(1);

		// 148 = 125 + 3 Muck at 1 + 2 Klingel at 10; the next test shows one Klingel alone is
		// worth 10.
		assertEquals(148, spieler.getEntityData().func_74762_e("money-sem"));
		assertEquals(148, SEMMain.clientgeldbeutel.money);
		assertEquals(148, gui.oldMoney);
		assertTrue(spieler.field_71071_by.func_70301_a(9).func_190926_b());
		assertTrue(spieler.field_71071_by.func_70301_a(10).func_190926_b());
		schliesse();
	}

	@Test
	public void nurMuenzenAendernDasGuthabenUndEsBleibtGespeichert() {
		// Ohne Schluessel beginnt das Guthaben bei 0 und wird gespeichert.
		spieler.getEntityData().func_82580_o("money-sem");
		oeffne();
		assertEquals(0, SEMMain.clientgeldbeutel.money);
		// Opening the purse is enough to write the key, so a missing key starts at 0.
		assertTrue(spieler.getEntityData().func_74764_b("money-sem"));

		// Anderes aus normaleItems (leeres Glas) und fremde Items wandern wie sonst in die Schnellleiste.
		spieler.field_71071_by.func_70299_a(9, new ItemStack(SEMItems.normaleItems, 4, 21));
		spieler.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151042_j, 2));
		shiftKlick(0);
		shiftKlick(1);
		Spiel.tick(1);
		assertEquals(0, spieler.getEntityData().func_74762_e("money-sem"));
		assertEquals(0, SEMMain.clientgeldbeutel.money);
		assertTrue(spieler.field_71071_by.func_70301_a(9).func_190926_b());
		// Neither stack counts as money: both leave the main inventory, and hotbar slot 1 ends up
		// filled.
		assertFalse(spieler.field_71071_by.func_70301_a(1).func_190926_b());

		// Muenzen aus der Schnellleiste zaehlen auch; beim naechsten Oeffnen ist das Guthaben noch da.
		spieler.field_71071_by.func_70299_a(8, new ItemStack(SEMItems.normaleItems, 1, 20));
		// Screen slot 35 is hotbar slot 8, because screen slots 0–26 cover inventory 9–35 and
		// screen slots 27–35 cover the hotbar 0–8.
		shiftKlick(35);
		schliesse();
		// The client copy is set to -1 so the 10 read after reopening can only come from the
		// stored server value.
		SEMMain.clientgeldbeutel.money = -1;
		oeffne();
		assertEquals(10, SEMMain.clientgeldbeutel.money);
		schliesse();
	}
}
