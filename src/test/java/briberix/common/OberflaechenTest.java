/*
 * Opens each machine's interface the way a player does and checks three classes: the client
 * screen, the container behind that screen, and the server's open container. klick places each
 * block at its own x on y 65, z 5 and right-clicks it with an empty hand. pruefeOffen then checks
 * the classes and closes everything through schliesse, so the next click starts with no screen
 * open. The second test calls GuiHandler directly with ids and positions on z 20 and requires
 * server and client to pick matching classes, or both to return null.
 */
package briberix.common;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.client.gui.GuiBlockSensor;
import briberix.client.gui.GuiDoppelOfen;
import briberix.client.gui.GuiHopboxMKIII;
import briberix.client.gui.GuiLoaderMKI;
import briberix.client.gui.GuiMelker;
import briberix.client.gui.GuiModification;
import briberix.client.gui.GuiMuehle;
import briberix.client.gui.GuiSaege;
import briberix.client.gui.GuiSteamEngine;
import briberix.client.gui.Guigeldbeutel;
import briberix.client.gui.Guihopboxmki;
import briberix.client.gui.Guimagneticbox;
import briberix.client.gui.Guinotbox;
import briberix.client.gui.Guischrank;
import briberix.client.gui.Guitriggerbox;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerBlockSensor;
import briberix.common.container.ContainerDoppelOfen;
import briberix.common.container.ContainerHopboxMKIII;
import briberix.common.container.ContainerLoaderMKI;
import briberix.common.container.ContainerMelker;
import briberix.common.container.ContainerModification;
import briberix.common.container.ContainerMuehle;
import briberix.common.container.ContainerSaege;
import briberix.common.container.ContainerSteamEngine;
import briberix.common.container.Containergeldbeutel;
import briberix.common.container.Containerhopboxmki;
import briberix.common.container.Containermagneticbox;
import briberix.common.container.Containernotbox;
import briberix.common.container.Containerschrank;
import briberix.common.container.Containertriggerbox;
import briberix.common.items.SEMItems;

/**
 * Jede Oberflaeche, die der GuiHandler kennt, oeffnet beim Klienten ihren Bildschirm und beim
 * Server den passenden Container.
 */
public class OberflaechenTest {

	static {
		// As in the other test classes, touching Spiel first starts the one shared game.
		Spiel.tick(0);
	}

	/**
	 * Closes the client screen and the server container, clears the sneak state and empties the
	 * hands on both client and server. Each case relies on this reset, because a held item or
	 * sneaking changes what the next click opens.
	 */
	private static void schliesse() {
		Spiel.mc.func_147108_a(null);
		Spiel.player.func_71053_j();
		Spiel.player.func_70095_a(false);
		Spiel.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		Spiel.mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
	}

	/** Bildschirm des Klienten, sein Container und der Container des Servers. */
	private static void pruefeOffen(Class<?> gui, Class<?> container, String name) {
		// The null check lets a missing screen fail with the case name; the cast on the next line
		// still throws if the screen is not a GuiContainer.
		assertSame(gui, Spiel.mc.field_71462_r == null ? null : Spiel.mc.field_71462_r.getClass(), name);
		assertSame(container, ((GuiContainer) Spiel.mc.field_71462_r).field_147002_h.getClass(), name);
		// This check reads the server player, so a screen opened only on the client fails here.
		assertSame(container, Spiel.player.field_71070_bA.getClass(), name);
		// aktualisieren wie das Spiel, gezeichnet wird nicht
		Spiel.tick(2);
		schliesse();
	}

	/**
	 * Each block gets its own x, two apart, so earlier blocks are not clicked again; the registry
	 * name labels any failure.
	 */
	private static void klick(Block block, int x, Class<?> gui, Class<?> container) {
		BlockPos pos = new BlockPos(x, 65, 5);
		Spiel.setze(pos, block);
		// The hand is empty, so the click is handled by the block and not by an item.
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		pruefeOffen(gui, container, block.getRegistryName().toString());
	}

	@Test
	public void jedeOberflaecheOeffnetMitIhremContainer() {
		schliesse();
		klick(SEMBlocks.schrank, 1700, Guischrank.class, Containerschrank.class);
		// The iron chest must open the same screen and container as the schrank.
		klick(SEMBlocks.eisenKiste, 1702, Guischrank.class, Containerschrank.class);
		klick(SEMBlocks.doppelofenaus, 1704, GuiDoppelOfen.class, ContainerDoppelOfen.class);
		klick(SEMBlocks.muehleaus, 1706, GuiMuehle.class, ContainerMuehle.class);
		klick(SEMBlocks.saegeaus, 1708, GuiSaege.class, ContainerSaege.class);
		klick(SEMBlocks.notbox, 1710, Guinotbox.class, Containernotbox.class);
		klick(SEMBlocks.triggerbox, 1712, Guitriggerbox.class, Containertriggerbox.class);
		klick(SEMBlocks.hopBoxMKI, 1714, Guihopboxmki.class, Containerhopboxmki.class);
		klick(SEMBlocks.hopBoxMKIII, 1716, GuiHopboxMKIII.class, ContainerHopboxMKIII.class);
		klick(SEMBlocks.magneticbox, 1718, Guimagneticbox.class, Containermagneticbox.class);
		klick(SEMBlocks.blockSensorAus, 1720, GuiBlockSensor.class, ContainerBlockSensor.class);
		klick(SEMBlocks.steamEngine, 1722, GuiSteamEngine.class, ContainerSteamEngine.class);
		klick(SEMBlocks.loaderMKI, 1724, GuiLoaderMKI.class, ContainerLoaderMKI.class);
		klick(SEMBlocks.melker, 1726, GuiMelker.class, ContainerMelker.class);

		// Der Hammer oeffnet mit Schleichen an der Muehle die Modifikation (257).
		Spiel.player.func_70095_a(true);
		// The muehle placed at 1706 by the earlier klick is still there; sneaking with the hammer
		// in hand opens the modification interface instead of the mill's own.
		Spiel.rechtsklick(new BlockPos(1706, 65, 5), EnumFacing.UP, new ItemStack(SEMItems.hammer));
		pruefeOffen(GuiModification.class, ContainerModification.class, "hammer");

		// Der Geldbeutel (256), in der Luft benutzt: erst der Klient, dann der Server.
		ItemStack beutel = new ItemStack(SEMItems.geldbeutel);
		Spiel.player.func_184611_a(EnumHand.MAIN_HAND, beutel);
		// The server gets the stack and the client a copy, so the two sides do not share one
		// object; the client use runs before the server use.
		Spiel.mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, beutel.func_77946_l());
		SEMItems.geldbeutel.func_77659_a(Spiel.mc.field_71441_e, Spiel.mc.field_71439_g, EnumHand.MAIN_HAND);
		Spiel.player.field_71134_c.func_187250_a(Spiel.player, Spiel.world, beutel, EnumHand.MAIN_HAND);
		pruefeOffen(Guigeldbeutel.class, Containergeldbeutel.class, "geldbeutel");
	}

	/** Server und Klient waehlen fuer Nummer und Tile Entity dasselbe Paar, oder beide nichts. */
	@Test
	public void nummerUndTileEntityWaehlenDasselbePaar() {
		Spiel.setze(new BlockPos(1740, 65, 20), SEMBlocks.doppelofenaus);
		Spiel.setze(new BlockPos(1742, 65, 20), SEMBlocks.saegeaus);
		Spiel.setze(new BlockPos(1744, 65, 20), SEMBlocks.fillerbox);
		// Position 1746 gets Blocks.field_150350_a, the value other tests read for an empty place,
		// so no block of the mod stands there.
		Spiel.setze(new BlockPos(1746, 65, 20), Blocks.field_150350_a);
		// Each row is id, x, expected container class and expected screen class. Id 257 depends on
		// the block: at 1740 it gives the double furnace, at 1742 the modification. Id 0 at 1742
		// gives the saw, and id 256 at 1746 needs no block. Id 0 at the fillerbox, and ids 0 and
		// 257 at 1746, must give null on both sides.
		Object[][] faelle = { { 257, 1740, ContainerDoppelOfen.class, GuiDoppelOfen.class }, { 257, 1742, ContainerModification.class, GuiModification.class },
				{ 0, 1742, ContainerSaege.class, GuiSaege.class }, { 256, 1746, Containergeldbeutel.class, Guigeldbeutel.class },
				{ 0, 1744, null, null }, { 0, 1746, null, null }, { 257, 1746, null, null } };
		GuiHandler handler = new GuiHandler();
		for (Object[] fall : faelle) {
			int id = (Integer) fall[0];
			int x = (Integer) fall[1];
			String name = id + " bei " + x;
			Object container = handler.getServerGuiElement(id, Spiel.player, Spiel.world, x, 65, 20);
			Object gui = handler.getClientGuiElement(id, Spiel.mc.field_71439_g, Spiel.mc.field_71441_e, x, 65, 20);
			assertSame(fall[2], container == null ? null : container.getClass(), name);
			assertSame(fall[3], gui == null ? null : gui.getClass(), name);
			// The screen's own container must match the expected server class too, so a screen
			// paired with the wrong container is caught.
			assertSame(fall[2], gui == null ? null : ((GuiContainer) gui).field_147002_h.getClass(), name);
		}

		// Ein Block ohne Oberflaeche oeffnet beim Rechtsklick nichts.
		schliesse();
		// Clicking the fillerbox must open no client screen, and the server's open container must
		// stay the same object as field_71069_bz, the state schliesse left it in.
		Spiel.rechtsklick(new BlockPos(1744, 65, 20), EnumFacing.UP, ItemStack.field_190927_a);
		assertNull(Spiel.mc.field_71462_r);
		assertSame(Spiel.player.field_71069_bz, Spiel.player.field_71070_bA);
	}
}
