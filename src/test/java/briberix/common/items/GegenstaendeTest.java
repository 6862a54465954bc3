/*
 * Drives single items through the shared server player Spiel.player and, for client effects,
 * through Spiel.mc and the Forge event bus. benutze puts a stack into the main hand and fires a
 * right click in the air. The tests then advance time with Spiel.tick and read health, effects,
 * the held stack or the world. The binoculars test sets static fields of the LWJGL Mouse class so
 * the zoom handler sees a pressed right button, and puts the old values back in finally. Tests
 * that change the player empty its inventory at the end.
 */
package briberix.common.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

import net.minecraft.block.BlockLiquid;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

import briberix.Spiel;
import briberix.api.SEMApi;
import briberix.common.SEMMain;

public class GegenstaendeTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * One player object is shared by every test here, so each test resets the hand, health and
	 * inventory it changed.
	 */
	private static final EntityPlayerMP spieler = Spiel.player;

	/** Der Spieler benutzt den Stapel in der Luft (Rechtsklick ohne Block). */
	private static void benutze(ItemStack stack) {
		spieler.func_184611_a(EnumHand.MAIN_HAND, stack);
		// The stack passed is the one placed in the hand, so a result such as a returned glass
		// shows up as the held stack afterwards.
		spieler.field_71134_c.func_187250_a(spieler, Spiel.world, stack, EnumHand.MAIN_HAND);
	}

	@Test
	public void bierMachtUebelHeiltUndGibtDasGlasZurueck() {
		spieler.field_71071_by.func_174888_l();
		spieler.func_70606_j(10F);
		benutze(new ItemStack(SEMItems.bier));
		// After 31 ticks health is still 10. One more tick, 32 in all, brings it to 13, so the
		// healing lands on tick 32.
		Spiel.tick(31);
		assertEquals(10F, spieler.func_110143_aJ());
		Spiel.tick(1);
		assertEquals(13F, spieler.func_110143_aJ());
		// Effect level 1 after one beer. The held stack is then normaleItems with metadata 21.
		assertEquals(1, spieler.func_70660_b(MobEffects.field_76431_k).func_76458_c());
		assertSame(SEMItems.normaleItems, spieler.func_184614_ca().func_77973_b());
		assertEquals(21, spieler.func_184614_ca().func_77952_i());

		// Ein zweites Bier waehrend der Uebelkeit verstaerkt sie.
		benutze(new ItemStack(SEMItems.bier));
		// The second beer raises the level to 2 and adds another 3 health, from 13 to 16.
		Spiel.tick(32);
		assertEquals(2, spieler.func_70660_b(MobEffects.field_76431_k).func_76458_c());
		assertEquals(16F, spieler.func_110143_aJ());
		// Back to 20 health and an empty inventory, so later tests start from a known player.
		spieler.func_70606_j(20F);
		spieler.field_71071_by.func_174888_l();
	}

	/** Setzt ein privates Feld der LWJGL-Maus und gibt den alten Wert zurueck. */
	private static Object setzeMaus(String feld, Object wert) throws Exception {
		// Mouse's fields are static, so get and set take null as the instance.
		Field f = Mouse.class.getDeclaredField(feld);
		f.setAccessible(true);
		Object alt = f.get(null);
		f.set(null, wert);
		return alt;
	}

	/** Das Sichtfeld, das der Client in diesem Bild fuer seinen Spieler nimmt. */
	private static float sichtfeld(EntityPlayerSP client) {
		// Starts from a view of 1.0. Handlers on the bus may replace it, and the result is
		// whatever they leave in newfov.
		FOVUpdateEvent event = new FOVUpdateEvent(client, 1.0F);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getNewfov();
	}

	@Test
	public void fernglasZoomtMitGehaltenerRechterTaste() throws Exception {
		EntityPlayerSP client = Spiel.mc.field_71439_g;
		ItemStack fernglas = new ItemStack(SEMItems.fernglas);
		client.func_184611_a(EnumHand.MAIN_HAND, fernglas);
		// A copy is used on the server player; the next assertion checks that the held stack is
		// also the one in use.
		benutze(fernglas.func_77946_l());
		assertSame(spieler.func_184614_ca(), spieler.func_184607_cu());
		// Three button bytes, all 0 at first; index 1 is the one the test presses below.
		ByteBuffer tasten = ByteBuffer.allocate(3);
		// Was das Fenster des Spiels taete: die Maus ist da und die rechte Taste gedrueckt.
		Object anzahl = setzeMaus("buttonCount", 3);
		Object puffer = setzeMaus("buttons", tasten);
		Object erzeugt = setzeMaus("created", true);
		try {
			assertEquals(1.0F, sichtfeld(client));
			// With binoculars held and button 1 down, the view changes from 1.0 to -25.
			tasten.put(1, (byte) 1);
			assertEquals(-25F, sichtfeld(client));
			// Another held item, or an empty hand, keeps the view at 1.0 even though the button is
			// still down.
			client.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151042_j));
			assertEquals(1.0F, sichtfeld(client));
			client.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			assertEquals(1.0F, sichtfeld(client));
		} finally {
			// Restored in the reverse order of setting, even when an assertion above fails.
			setzeMaus("created", erzeugt);
			setzeMaus("buttons", puffer);
			setzeMaus("buttonCount", anzahl);
			spieler.func_184602_cy();
			spieler.field_71071_by.func_174888_l();
		}
	}

	@Test
	public void leererDrucktankFuelltSichAnWasserquelle() {
		BlockPos wasser = new BlockPos(1570, 64, 70);
		Spiel.setze(wasser.func_177984_a(), Blocks.field_150350_a);
		Spiel.setze(wasser.func_177984_a().func_177984_a(), Blocks.field_150350_a);
		// The two positions above the water are set first, then the water, with the player placed
		// at (1570.5, 65, 70.5) right above it.
		Spiel.setze(wasser, Blocks.field_150355_j);
		spieler.func_70012_b(1570.5D, 65D, 70.5D, 0F, 90F);
		spieler.field_71071_by.func_174888_l();
		benutze(new ItemStack(SEMItems.kupferdrucktankLeer));
		// The held copper tank becomes the full one, and the water position now holds the same
		// block that was set above it.
		assertSame(SEMItems.kupferdrucktank, spieler.func_184614_ca().func_77973_b());
		assertSame(Blocks.field_150350_a, Spiel.world.func_180495_p(wasser).func_177230_c());

		// Fliessendes Wasser und ein fester Block fuellen nicht.
		Spiel.world.func_175656_a(wasser, Blocks.field_150355_j.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
		benutze(new ItemStack(SEMItems.holzdrucktankLeer));
		// The wooden tank stays empty here and again with the stone block below.
		assertSame(SEMItems.holzdrucktankLeer, spieler.func_184614_ca().func_77973_b());
		Spiel.setze(wasser, Blocks.field_150348_b);
		benutze(new ItemStack(SEMItems.holzdrucktankLeer));
		assertSame(SEMItems.holzdrucktankLeer, spieler.func_184614_ca().func_77973_b());
		spieler.field_71071_by.func_174888_l();
	}

	@Test
	public void samentuetenJeEineSorteUndIhreFarbe() {
		NonNullList<ItemStack> liste = NonNullList.func_191196_a();
		SEMItems.samentuete.func_150895_a(SEMItems.samentuete, SEMMain.tabItems, liste);
		// One bag per metadata value from 0 to 14. counterMeta must equal the list size, which is
		// fixed at 15.
		assertEquals(SEMApi.counterMeta, liste.size());
		assertEquals(15, liste.size());
		for (int i = 0; i < liste.size(); i++) {
			ItemStack tuete = liste.get(i);
			assertEquals(i, tuete.func_77952_i());
			// Layer 0 is white, 0xFFFFFF, for every bag. Layer 1 takes the color of entry i in
			// SEMApi.samentueten.
			assertEquals(0xFFFFFF, Spiel.mc.getItemColors().func_186728_a(tuete, 0));
			assertEquals(SEMApi.samentueten.get(i).color, Spiel.mc.getItemColors().func_186728_a(tuete, 1));
		}
		assertEquals(16753204, Spiel.mc.getItemColors().func_186728_a(liste.get(0), 1));
		// Metadata 99 is past the 15 entries and gets plain white on layer 1.
		assertEquals(0xFFFFFF, Spiel.mc.getItemColors().func_186728_a(new ItemStack(SEMItems.samentuete, 1, 99), 1));
	}
}
