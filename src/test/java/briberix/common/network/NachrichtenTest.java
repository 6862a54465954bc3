/*
 * Sends the GUI messages for mill, block sensor, loader and steam engine through
 * PacketHandler.INSTANCE and checks which world the server applies them to, and when. stelleAuf
 * places the four machines in a row from pos, sende targets x, x+1, x+2 and x+3, and unveraendert
 * asserts their start values, 0 and false. Changes show only after the next Spiel.tick, so each
 * check for changed values follows a tick.
 */
package briberix.common.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomePlains;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.tileentity.machines.TileEntityMuehle;
import briberix.common.tileentity.rest.TileEntityBlockSensor;
import briberix.common.tileentity.steam.TileEntitySteamEngine;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;

public class NachrichtenTest {

	static {
		Spiel.tick(0);
	}

	private static void stelleAuf(WorldServer welt, BlockPos pos) {
		welt.func_175656_a(pos, SEMBlocks.muehleaus.func_176223_P());
		// The three following positions line up with x+1, x+2 and x+3 in sende, which target
		// sensor, loader and engine.
		welt.func_175656_a(pos.func_177965_g(1), SEMBlocks.blockSensorAus.func_176223_P());
		welt.func_175656_a(pos.func_177965_g(2), SEMBlocks.loaderMKI.func_176223_P());
		welt.func_175656_a(pos.func_177965_g(3), SEMBlocks.steamEngine.func_176223_P());
	}

	/** Grob, umgekehrt, Ausgeben mit Filter 2 und umgekehrter Redstone an die vier Maschinen ab pos. */
	private static void sende(BlockPos pos, int dim) {
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		PacketHandler.INSTANCE.sendToServer(new MessageMuehle(x, y, z, dim, TileEntityMuehle.TYP_GROB));
		PacketHandler.INSTANCE.sendToServer(new MessageBlockSensor(x + 1, y, z, dim, 10, TileEntityBlockSensor.TYP_INVERTED));
		// Loader mode 1 and filter 2, later read as loaderMode and filterMode.
		PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(x + 2, y, z, dim, 1, 2));
		PacketHandler.INSTANCE.sendToServer(new MessageSteamEngine(x + 3, y, z, dim, true));
	}

	private static void unveraendert(WorldServer welt, BlockPos pos) {
		assertEquals(0, ((TileEntityMuehle) welt.func_175625_s(pos)).getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
		assertFalse(((TileEntityBlockSensor) welt.func_175625_s(pos.func_177965_g(1))).isInverted());
		assertEquals(0, ((TileEntityLoaderMKI) welt.func_175625_s(pos.func_177965_g(2))).filterMode);
		assertFalse(((TileEntitySteamEngine) welt.func_175625_s(pos.func_177965_g(3))).invertedRedstone);
	}

	/**
	 * Im Weltenfeld steht der Nether (-1) an Stelle 1 und das Ende (1) an Stelle 2: die Nachrichten fuer Dimension 1 gelten dem Ende,
	 * aber nur, wenn der Spieler dort ist; sie wirken im naechsten Servertick.
	 */
	@Test
	public void nachrichtenTreffenDieWeltIhrerDimension() {
		// The server's world array is replaced for this test. It is restored in finally, together
		// with the player's world.
		WorldServer[] vorher = Spiel.server.field_71305_c;
		WorldServer nether = new WorldServer(Spiel.server, new WorldProvider(-1), new BiomePlains("Hell"));
		WorldServer ende = new WorldServer(Spiel.server, new WorldProvider(1), new BiomePlains("The End"));
		Spiel.server.field_71305_c = new WorldServer[] { vorher[0], nether, ende };
		try {
			BlockPos pos = new BlockPos(1050, 64, 0);
			stelleAuf(nether, pos);
			stelleAuf(ende, pos);
			// The player stands beside the machines at x 1051.5 but is still in the first world,
			// so the first round for dimension 1 changes nothing.
			Spiel.player.func_70107_b(1051.5, 64, 0.5);
			sende(pos, 1);
			Spiel.tick(1);
			unveraendert(ende, pos);
			// Once the player is in ende, the second round applies, but not right after sending:
			// the check just after sende still sees the start values.
			Spiel.player.field_70170_p = ende;
			sende(pos, 1);
			unveraendert(ende, pos);
			Spiel.tick(1);
			assertEquals(TileEntityMuehle.TYP_GROB, ((TileEntityMuehle) ende.func_175625_s(pos)).getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
			assertTrue(((TileEntityBlockSensor) ende.func_175625_s(pos.func_177965_g(1))).isInverted());
			assertEquals(1, ((TileEntityLoaderMKI) ende.func_175625_s(pos.func_177965_g(2))).loaderMode);
			assertEquals(2, ((TileEntityLoaderMKI) ende.func_175625_s(pos.func_177965_g(2))).filterMode);
			assertTrue(((TileEntitySteamEngine) ende.func_175625_s(pos.func_177965_g(3))).invertedRedstone);
			// The nether copy at the same coordinates keeps its start values.
			unveraendert(nether, pos);
		} finally {
			Spiel.server.field_71305_c = vorher;
			Spiel.player.field_70170_p = vorher[0];
		}
	}

	/** Mehr als 8 Bloecke entfernt stellt der Spieler nichts um, und Werte, die Muehle und Lader nicht kennen, nehmen sie nicht an. */
	@Test
	public void ferneNachrichtenUndUnbekannteWerteAendernNichts() {
		BlockPos pos = new BlockPos(1060, 64, 0);
		stelleAuf(Spiel.world, pos);
		// At z 9.5 the player is 9.5 from the row at z 0, more than 8, so nothing changes. At z
		// 0.5 the distance no longer blocks.
		Spiel.player.func_70107_b(1061.5, 64, 9.5);
		sende(pos, 0);
		Spiel.tick(1);
		unveraendert(Spiel.world, pos);
		Spiel.player.func_70107_b(1061.5, 64, 0.5);
		// Mill type 2 and loader filter 4 are values these machines refuse, so both keep their
		// start values.
		PacketHandler.INSTANCE.sendToServer(new MessageMuehle(1060, 64, 0, 0, 2));
		PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(1062, 64, 0, 0, 0, 4));
		Spiel.tick(1);
		unveraendert(Spiel.world, pos);
	}
}
