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
import briberix.common.tileentity.machines.TileEntityMuehle;
import briberix.common.tileentity.rest.TileEntityBlockSensor;
import briberix.common.tileentity.steam.TileEntitySteamEngine;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;

public class NachrichtenTest {

	static {
		Spiel.tick(0);
	}

	private static void stelleAuf(WorldServer welt, BlockPos pos) {
		welt.func_175690_a(pos, new TileEntityMuehle());
		welt.func_175690_a(pos.func_177965_g(1), new TileEntityBlockSensor());
		welt.func_175690_a(pos.func_177965_g(2), new TileEntityLoaderMKI());
		welt.func_175690_a(pos.func_177965_g(3), new TileEntitySteamEngine());
	}

	/** Im Weltenfeld steht der Nether (-1) an Stelle 1 und das Ende (1) an Stelle 2: die Nachrichten fuer Dimension 1 gelten dem Ende. */
	@Test
	public void nachrichtenTreffenDieWeltIhrerDimension() {
		WorldServer[] vorher = Spiel.server.field_71305_c;
		WorldServer nether = new WorldServer(Spiel.server, new WorldProvider(-1), new BiomePlains("Hell"));
		WorldServer ende = new WorldServer(Spiel.server, new WorldProvider(1), new BiomePlains("The End"));
		Spiel.server.field_71305_c = new WorldServer[] { vorher[0], nether, ende };
		try {
			BlockPos pos = new BlockPos(1050, 64, 0);
			stelleAuf(nether, pos);
			stelleAuf(ende, pos);
			int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
			PacketHandler.INSTANCE.sendToServer(new MessageMuehle(x, y, z, 1, TileEntityMuehle.TYP_GROB));
			PacketHandler.INSTANCE.sendToServer(new MessageBlockSensor(x + 1, y, z, 1, 10, TileEntityBlockSensor.TYP_INVERTED));
			PacketHandler.INSTANCE.sendToServer(new MessageLoaderMKI(x + 2, y, z, 1, 1, 2));
			PacketHandler.INSTANCE.sendToServer(new MessageSteamEngine(x + 3, y, z, 1, true));
			assertEquals(TileEntityMuehle.TYP_GROB, ((TileEntityMuehle) ende.func_175625_s(pos)).getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
			assertTrue(((TileEntityBlockSensor) ende.func_175625_s(pos.func_177965_g(1))).isInverted());
			assertEquals(1, ((TileEntityLoaderMKI) ende.func_175625_s(pos.func_177965_g(2))).loaderMode);
			assertTrue(((TileEntitySteamEngine) ende.func_175625_s(pos.func_177965_g(3))).invertedRedstone);
			assertEquals(0, ((TileEntityMuehle) nether.func_175625_s(pos)).getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
			assertFalse(((TileEntityBlockSensor) nether.func_175625_s(pos.func_177965_g(1))).isInverted());
			assertEquals(0, ((TileEntityLoaderMKI) nether.func_175625_s(pos.func_177965_g(2))).loaderMode);
			assertFalse(((TileEntitySteamEngine) nether.func_175625_s(pos.func_177965_g(3))).invertedRedstone);
		} finally {
			Spiel.server.field_71305_c = vorher;
		}
	}
}
