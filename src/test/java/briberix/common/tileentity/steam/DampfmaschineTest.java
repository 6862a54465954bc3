/*
 * Checks the steam engine block and its tile entity: facing on placement, lighting fuel only with
 * an eisendrucktank in slot 0, temperature, burn time and energy over ticks, which items each side
 * accepts or releases, the NBT round trip, the redstone-inversion button and updates to the client
 * world. Tests place the engine by a click or set it directly through maschine. They then write
 * fields or slots on the server tile entity, run Spiel.tick, and compare the server object, the
 * client copy read through client, and an Empfaenger placed beside it. Each test uses its own x
 * position.
 */
package briberix.common.tileentity.steam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import briberix.Spiel;
import briberix.client.gui.GuiSteamEngine;
import briberix.common.blocks.BlockSteamEngine;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerSteamEngine;
import briberix.common.items.SEMItems;

public class DampfmaschineTest {

	static {
		// Loading the class fails straight away if Spiel.world is null, so no test starts without
		// the shared world.
		assertTrue(Spiel.world != null);
	}

	/** Ein Verbraucher einer anderen Mod: nimmt Energie an jeder Seite und merkt sich die Seite. */
	private static class Empfaenger extends TileEntity implements IEnergyReceiver {
		/**
		 * The two-argument CoFH EnergyStorage takes capacity 1000000 and a per-call transfer limit
		 * of 1000. The asserts below read its stored amount as the energy the engine pushed out.
		 */
		EnergyStorage speicher = new EnergyStorage(1000000, 1000);
		/**
		 * Holds the side passed to the most recent receiveEnergy call; it stays null until the
		 * engine first pushes energy.
		 */
		EnumFacing seite;

		@Override
		public boolean canConnectEnergy(EnumFacing from) {
			return true;
		}

		@Override
		public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate) {
			// The side is recorded before the storage is asked, and also on simulated calls, so it
			// only shows that an offer came through that face.
			seite = from;
			return speicher.receiveEnergy(maxReceive, simulate);
		}

		@Override
		public int getEnergyStored(EnumFacing from) {
			return speicher.getEnergyStored();
		}

		@Override
		public int getMaxEnergyStored(EnumFacing from) {
			return speicher.getMaxEnergyStored();
		}
	}

	/** Der Spieler steht zwei Bloecke noerdlich von pos und schaut nach Sueden; kein Fenster ist offen. */
	private static void stehe(BlockPos pos) {
		Spiel.player.func_71053_j();
		Spiel.mc.func_147108_a(null);
		Spiel.player.func_70095_a(false);
		// The player stands at the block's x centre and 1.5 blocks toward lower z, at the block's
		// own height, with both angles zero. The engine placed by a click in the first test reads
		// SOUTH from this stance.
		Spiel.player.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() - 1.5D, 0.0F, 0.0F);
	}

	private static TileEntitySteamEngine maschine(BlockPos pos) {
		stehe(pos);
		Spiel.setze(pos, SEMBlocks.steamEngine);
		return (TileEntitySteamEngine) Spiel.world.func_175625_s(pos);
	}

	private static TileEntitySteamEngine client(BlockPos pos) {
		// Reads the copy in Spiel.mc's world at the same position. Tests compare it with the
		// server tile entity, whose fields they change directly.
		return (TileEntitySteamEngine) Spiel.mc.field_71441_e.func_175625_s(pos);
	}

	@Test
	public void dampfmaschineHeiztMitDrucktankUndKohleUndGibtStromAnIhrerVorderseiteAb() throws Exception {
		BlockPos unten = new BlockPos(1100, 63, 5);
		BlockPos pos = unten.func_177984_a();
		stehe(pos);
		Spiel.setze(unten, Blocks.field_150348_b);
		Spiel.rechtsklick(unten, EnumFacing.UP, new ItemStack(SEMBlocks.steamEngine));
		assertEquals(EnumFacing.SOUTH, Spiel.world.func_180495_p(pos).func_177229_b(BlockSteamEngine.FACING));
		Empfaenger empfaenger = new Empfaenger();
		// The receiver sits south of the engine, on its facing side. It is expected to be fed from
		// NORTH, which is the receiver's own face toward the engine.
		Spiel.world.func_175690_a(pos.func_177968_d(), empfaenger);

		Spiel.rechtsklick(pos, EnumFacing.NORTH, ItemStack.field_190927_a);
		// An empty-hand right-click opens the engine, so the player's open container and the
		// client's current screen can be cast to the engine's container and GUI.
		ContainerSteamEngine container = (ContainerSteamEngine) Spiel.player.field_71070_bA;
		GuiSteamEngine gui = (GuiSteamEngine) Spiel.mc.field_71462_r;
		// Umgekehrt laeuft sie ohne Redstone.
		gui.click(gui.buttons().get(0));
		// Slot 0 takes the tank and slot 1 takes two fuel items, which the container passes to the
		// tile entity.
		container.func_75141_a(0, new ItemStack(SEMItems.eisendrucktank));
		container.func_75141_a(1, new ItemStack(Items.field_151044_h, 2));
		// After 3000 ticks the asserts expect heat above 2, more than 500 energy delivered, a
		// damaged tank, an empty fuel slot and a burn still running, so both fuel items were lit.
		Spiel.tick(3000);

		TileEntitySteamEngine te = container.tileSteamEngine;
		assertTrue(te.temperatur > 2, "" + te.temperatur);
		assertTrue(empfaenger.speicher.getEnergyStored() > 500, "" + empfaenger.speicher.getEnergyStored());
		assertEquals(EnumFacing.NORTH, empfaenger.seite);
		assertTrue(te.func_70301_a(0).func_77952_i() > 0);
		assertTrue(te.func_70301_a(1).func_190926_b());
		assertTrue(te.steamEngineBurnTime > 0);
		// Das Fenster zeigt die Werte des Servers.
		assertEquals(te.temperatur, client(pos).temperatur);
		assertTrue(TileEntitySteamEngine.isBurning(client(pos)));
		stehe(pos);
	}

	@Test
	public void temperaturBleibtUnter303KuehltOhneFeuerAbUndDerTankWirdLeer() {
		BlockPos pos = new BlockPos(1110, 64, 5);
		TileEntitySteamEngine te = maschine(pos);
		Empfaenger empfaenger = new Empfaenger();
		Spiel.world.func_175690_a(pos.func_177978_c(), empfaenger);
		Spiel.tick(1);
		// One tick from the default state leaves ticks at 0 and temperatur at 1, which is the
		// baseline before any heating.
		assertEquals(0, te.ticks);
		assertEquals(1, te.temperatur);

		// Heiss und am Ende der Kurve: die Ticks bleiben bei maxTicks, die Temperatur unter 303.
		te.func_70299_a(0, new ItemStack(SEMItems.eisendrucktank, 1, SEMItems.eisendrucktank.func_77612_l() - 1));
		// The tank sits one point below its max damage, burn time is 100 and ticks is already at
		// maxTicks, so a single tick reaches the end of the curve.
		te.steamEngineBurnTime = 100;
		te.ticks = te.maxTicks;
		te.storage.setEnergyStored(5000);
		Spiel.tick(1);
		assertEquals(te.maxTicks, te.ticks);
		// That one tick keeps ticks capped at maxTicks, yields temperature 302 and uses one unit
		// of burn time (100 to 99).
		assertEquals(302, te.temperatur);
		assertEquals(99, te.steamEngineBurnTime);
		// 100 entstehen, hoechstens 100 gehen an den Empfaenger.
		assertEquals(100, empfaenger.speicher.getEnergyStored());
		// The internal storage stays at 5000, so the 100 produced in that tick went to the
		// receiver and not into the buffer.
		assertEquals(5000, te.storage.getEnergyStored());
		// The tank was one point short of its max damage, so this tick swapped it for
		// eisendrucktankLeer.
		assertSame(SEMItems.eisendrucktankLeer, te.func_70301_a(0).func_77973_b());

		// Ohne vollen Tank brennt nichts weiter, sie kuehlt ab.
		Spiel.tick(10);
		assertEquals(99, te.steamEngineBurnTime);
		// Ten ticks with no full tank leave burn time at 99 and take ticks down by exactly ten,
		// one per tick.
		assertEquals(te.maxTicks - 10, te.ticks);
	}

	@Test
	public void nurWennStromUndUmkehrVerschiedenSindWirdBrennstoffAngezuendet() {
		BlockPos pos = new BlockPos(1120, 64, 5);
		TileEntitySteamEngine te = maschine(pos);
		te.func_70299_a(0, new ItemStack(SEMItems.eisendrucktank));
		// Each row holds {power east of the engine, invertedRedstone, fuel expected to light}. The
		// third value is true exactly when the first two differ.
		boolean[][] faelle = { { false, false, false }, { true, true, false }, { true, false, true }, { false, true, true } };
		for (boolean[] fall : faelle) {
			// keyBoxOn to the east supplies the power and air removes it, so each case rebuilds
			// that neighbour.
			Spiel.setze(pos.func_177974_f(), fall[0] ? SEMBlocks.keyBoxOn : Blocks.field_150350_a);
			te.invertedRedstone = fall[1];
			// Burn time and the fuel stack are reset on every pass. Lighting gives 1600 and leaves
			// one of the two items; not lighting leaves 0 and two.
			te.steamEngineBurnTime = 0;
			te.func_70299_a(1, new ItemStack(Items.field_151044_h, 2));
			Spiel.tick(1);
			assertEquals(fall[2] ? 1600 : 0, te.steamEngineBurnTime, "Strom " + fall[0] + ", umgekehrt " + fall[1]);
			assertEquals(fall[2] ? 1 : 2, te.func_70301_a(1).func_190916_E());
		}
		// Kein Brennstoff wird nicht verbraucht; ein Lavaeimer wird zum Eimer.
		te.steamEngineBurnTime = 0;
		te.func_70299_a(1, new ItemStack(Blocks.field_150346_d));
		Spiel.tick(1);
		// The non-fuel stack from the line above leaves burn time at 0 and keeps its count of 1.
		assertEquals(0, te.steamEngineBurnTime);
		assertEquals(1, te.func_70301_a(1).func_190916_E());
		te.func_70299_a(1, new ItemStack(Items.field_151129_at));
		Spiel.tick(1);
		// This item lights with 20000, and slot 1 then holds field_151133_ar instead of the used
		// item.
		assertEquals(20000, te.steamEngineBurnTime);
		assertSame(Items.field_151133_ar, te.func_70301_a(1).func_77973_b());
		// Ohne vollen Tank wird nichts angezuendet.
		te.steamEngineBurnTime = 0;
		te.func_70299_a(0, ItemStack.field_190927_a);
		te.func_70299_a(1, new ItemStack(Items.field_151044_h));
		Spiel.tick(1);
		assertEquals(0, te.steamEngineBurnTime);
	}

	@Test
	public void trichterBringenBrennstoffUndVolleTanksUndHolenLeereTanksUndEimer() {
		TileEntitySteamEngine te = maschine(new BlockPos(1130, 64, 5));
		SidedInvWrapper oben = new SidedInvWrapper(te, EnumFacing.UP);
		SidedInvWrapper seite = new SidedInvWrapper(te, EnumFacing.WEST);
		// From WEST, slot 1 refuses the same non-fuel block and hands back its single item.
		assertEquals(1, seite.insertItem(1, new ItemStack(Blocks.field_150346_d), false).func_190916_E());
		// From UP, slot 0 refuses both the fuel item and the empty tank; each insert returns its
		// one item.
		assertEquals(1, oben.insertItem(0, new ItemStack(Items.field_151044_h), false).func_190916_E());
		assertEquals(1, oben.insertItem(0, new ItemStack(SEMItems.eisendrucktankLeer), false).func_190916_E());
		// Fuel enters slot 1 from both UP and WEST, and a full tank enters slot 0 from WEST, so
		// slot 1 ends with two items.
		assertTrue(oben.insertItem(1, new ItemStack(Items.field_151044_h), false).func_190926_b());
		assertTrue(seite.insertItem(1, new ItemStack(Items.field_151044_h), false).func_190926_b());
		assertTrue(seite.insertItem(0, new ItemStack(SEMItems.eisendrucktank), false).func_190926_b());
		assertEquals(2, te.func_70301_a(1).func_190916_E());
		// Volle Tanks und Kohle bleiben drin, leere Tanks und Eimer kommen heraus.
		assertTrue(oben.extractItem(0, 1, false).func_190926_b());
		assertTrue(oben.extractItem(1, 1, false).func_190926_b());
		// The output items are put in place directly, to check that WEST hands out one of each.
		te.func_70299_a(0, new ItemStack(SEMItems.eisendrucktankLeer));
		te.func_70299_a(1, new ItemStack(Items.field_151133_ar));
		assertSame(SEMItems.eisendrucktankLeer, seite.extractItem(0, 1, false).func_77973_b());
		assertSame(Items.field_151133_ar, seite.extractItem(1, 1, false).func_77973_b());
	}

	@Test
	public void speichertTemperaturEnergieBrennzeitenUmkehrUndGegenstaende() {
		BlockPos pos = new BlockPos(1140, 64, 5);
		TileEntitySteamEngine te = maschine(pos);
		te.ticks = 5000;
		te.temperatur = 16;
		te.storage.setEnergyStored(1234);
		te.steamEngineBurnTime = 700;
		te.currentItemBurnTime = 1600;
		te.invertedRedstone = true;
		te.func_70299_a(0, new ItemStack(SEMItems.eisendrucktank, 1, 7));
		te.func_70299_a(1, new ItemStack(Items.field_151044_h, 5));
		// The engine is written into a new NBTTagCompound, and a new tile entity is built from it
		// in the same world. Every field and both slots set above must come back.
		TileEntitySteamEngine geladen = (TileEntitySteamEngine) TileEntity.func_190200_a(Spiel.world, te.func_189515_b(new NBTTagCompound()));
		assertEquals(5000, geladen.ticks);
		assertEquals(16, geladen.temperatur);
		assertEquals(1234, geladen.storage.getEnergyStored());
		assertEquals(700, geladen.steamEngineBurnTime);
		assertEquals(1600, geladen.currentItemBurnTime);
		assertTrue(geladen.invertedRedstone);
		assertEquals(7, geladen.func_70301_a(0).func_77952_i());
		assertSame(SEMItems.eisendrucktank, geladen.func_70301_a(0).func_77973_b());
		assertEquals(5, geladen.func_70301_a(1).func_190916_E());
	}

	@Test
	public void fensterSchaltetDieRedstoneUmkehrAufDemServer() throws Exception {
		BlockPos pos = new BlockPos(1150, 64, 5);
		TileEntitySteamEngine te = maschine(pos);
		Spiel.rechtsklick(pos, EnumFacing.NORTH, ItemStack.field_190927_a);
		GuiSteamEngine gui = (GuiSteamEngine) Spiel.mc.field_71462_r;
		GuiButton knopf = gui.buttons().get(0);
		// The id of the first button follows the mode: 2 while invertedRedstone is false, 1 once
		// it is true. The list is read again after each click because the id at index 0 changes.
		assertEquals(2, knopf.field_146127_k);
		gui.click(knopf);
		// A tick runs between the click and the check on the server tile entity.
		Spiel.tick(1);
		assertTrue(te.invertedRedstone);
		knopf = gui.buttons().get(0);
		assertEquals(1, knopf.field_146127_k);
		gui.click(knopf);
		Spiel.tick(1);
		assertFalse(te.invertedRedstone);
		stehe(pos);
	}

	@Test
	public void infoNachrichtBringtDieWerteZurMaschineDesClients() {
		BlockPos pos = new BlockPos(1160, 64, 5);
		TileEntitySteamEngine te = maschine(pos);
		// With ticks 5001, stored energy 1000 and no receiver, one tick gives temperature 16 on
		// both sides, and the client shows 1005, so that tick added 5.
		te.ticks = 5001;
		te.storage.setEnergyStored(1000);
		Spiel.tick(1);
		assertEquals(16, te.temperatur);
		assertEquals(16, client(pos).temperatur);
		assertEquals(1005, client(pos).storage.getEnergyStored());
		// Weiter als 60 Bloecke weg kommt nichts an.
		Spiel.player.func_70012_b(pos.func_177958_n() + 61.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
		Spiel.tick(1);
		// The server goes on to 1010 while the client copy stays at 1005, with the player 61
		// blocks along x.
		assertEquals(1010, te.storage.getEnergyStored());
		assertEquals(1005, client(pos).storage.getEnergyStored());
	}
}
