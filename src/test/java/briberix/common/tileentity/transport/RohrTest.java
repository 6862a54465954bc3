/*
 * Tests build small pipe layouts in the shared Spiel world, let it run for a number of ticks, and
 * then count the items in the target inventories to see which route the items took. Each test uses
 * its own x coordinate inside the range given below (1200, 1210 to 1220, 1230 and 1240), so the
 * layouts do not touch and the tests can run in any order. platziere places a block the way a
 * player would, anzahl reads an inventory's total, and rohr reads back the pipe tile entity. The
 * last test also round-trips a pipe through NBT and breaks it.
 */
package briberix.common.tileentity.transport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;

/** T1: Rohre bringen Gegenstaende auf dem guenstigsten Weg in ein Inventar. Bereich x 1200-1249. */
public class RohrTest {

	static {
		// Runs once when the class loads, before any test, and passes Spiel.player a point at x
		// 1225.5, which lies inside this class's x range.
		Spiel.player.func_70107_b(1225.5, 70, 50.5);
	}

	/** Setzt den Block, wie der Spieler ihn setzt: Rechtsklick mit seinem Gegenstand auf die Luft an pos. */
	private static void platziere(BlockPos pos, Block block) {
		Spiel.player.func_70095_a(false);
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(block));
	}

	/**
	 * Adds up the stack sizes over every slot, so two stacks of 2 and 1 give 3. The cast is
	 * unchecked, so pos must hold a tile entity that implements IInventory.
	 */
	private static int anzahl(BlockPos pos) {
		IInventory inv = (IInventory) Spiel.world.func_175625_s(pos);
		int n = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			n += inv.func_70301_a(i).func_190916_E();
		}
		return n;
	}

	/**
	 * The cast fails unless pos holds a TileEntityPipe or a subclass of it, such as the
	 * TileEntityPipeSpeed placed in the last test.
	 */
	private static TileEntityPipe rohr(BlockPos pos) {
		return (TileEntityPipe) Spiel.world.func_175625_s(pos);
	}

	@Test
	public void trichterUeberRohrenBringtGegenstaendeInDieKiste() {
		BlockPos start = new BlockPos(1200, 64, 0);
		// The block above start receives 3 items in slot 0 right after it is set, and it is the
		// source of the route. The three pipes follow at offsets 0, 1 and 2, and the target
		// inventory sits at offset 3.
		Spiel.setze(start.func_177984_a(), Blocks.field_150438_bZ);
		((IInventory) Spiel.world.func_175625_s(start.func_177984_a())).func_70299_a(0, new ItemStack(Blocks.field_150347_e, 3));
		platziere(start, SEMBlocks.pipe);
		platziere(start.func_177965_g(1), SEMBlocks.pipe);
		platziere(start.func_177965_g(2), SEMBlocks.pipe);
		Spiel.setze(start.func_177965_g(3), Blocks.field_150486_ae);

		Spiel.tick(200);

		// Checking both ends shows that the 3 items are conserved: all of them arrive and none
		// stay behind in the source.
		assertEquals(3, anzahl(start.func_177965_g(3)));
		assertEquals(0, anzahl(start.func_177984_a()));
	}

	/**
	 * Von S gehen zwei Wege aus: ueber ein Entfernungsrohr (teuer) zur Kiste A, ueber zwei Rohre zur
	 * Kiste B. Dann ein rotes Rohr R: ein blaues Rohr zur nahen Kiste ist dem roten Gegenstand
	 * versperrt, er nimmt den laengeren farblosen Weg.
	 */
	@Test
	public void wegNachKostenUndFarbe() {
		// Two routes leave s: one runs through a single pipeDistance to an inventory two steps
		// away, and the other runs through two plain pipes to an inventory three steps away. The
		// shorter route must still get nothing.
		BlockPos s = new BlockPos(1210, 64, 10);
		platziere(s, SEMBlocks.pipe);
		platziere(s.func_177978_c(), SEMBlocks.pipeDistance);
		Spiel.setze(s.func_177978_c().func_177978_c(), Blocks.field_150486_ae);
		platziere(s.func_177968_d(), SEMBlocks.pipe);
		platziere(s.func_177968_d().func_177968_d(), SEMBlocks.pipe);
		Spiel.setze(s.func_177968_d().func_177968_d().func_177968_d(), Blocks.field_150486_ae);

		// Both items go into the pipe's handler on its UP face, so the pipe's routing alone
		// decides where they end up.
		HelperInventory.getHandler(rohr(s), EnumFacing.UP).insertItem(0, new ItemStack(Items.field_151044_h, 2), false);
		Spiel.tick(100);
		assertEquals(0, anzahl(s.func_177978_c().func_177978_c()));
		assertEquals(2, anzahl(s.func_177968_d().func_177968_d().func_177968_d()));

		// Beide Wege treffen sich am Rohr X vor der Kiste: der teure Weg ist kuerzer, der billige laenger.
		BlockPos t = new BlockPos(1215, 64, 10);
		platziere(t, SEMBlocks.pipe);
		platziere(t.func_177978_c(), SEMBlocks.pipeDistance);
		platziere(t.func_177964_d(2), SEMBlocks.pipe);
		Spiel.setze(t.func_177964_d(3), Blocks.field_150486_ae);
		platziere(t.func_177974_f(), SEMBlocks.pipe);
		platziere(t.func_177974_f().func_177974_f(), SEMBlocks.pipe);
		platziere(t.func_177965_g(2).func_177978_c(), SEMBlocks.pipe);
		platziere(t.func_177965_g(2).func_177964_d(2), SEMBlocks.pipe);
		platziere(t.func_177965_g(1).func_177964_d(2), SEMBlocks.pipe);
		HelperInventory.getHandler(rohr(t), EnumFacing.UP).insertItem(0, new ItemStack(Items.field_151044_h, 1), false);
		// After only 6 ticks the item is still on its way, so the mustUpdate flags show which
		// branch it entered: the pipeDistance is not flagged, while the first pipe of the longer,
		// cheaper route is.
		Spiel.tick(6);
		assertFalse(rohr(t.func_177978_c()).pipeInv.mustUpdate());
		assertTrue(rohr(t.func_177974_f()).pipeInv.mustUpdate());
		// The extra 100 ticks give the single item time to reach the inventory at
		// t.func_177964_d(3).
		Spiel.tick(100);
		assertEquals(1, anzahl(t.func_177964_d(3)));

		BlockPos r = new BlockPos(1220, 64, 10);
		platziere(r, SEMBlocks.pipe);
		// A dye with metadata 1 turns the pipe ColorManager.Color.ROT, as
		// rechtsklickSetztFarbeSchildUndRichtung confirms. Metadata 4 on the next pipe gives
		// DUNKELBLAU, as the last test confirms.
		Spiel.rechtsklick(r, EnumFacing.UP, new ItemStack(Items.field_151100_aR, 1, 1));
		platziere(r.func_177978_c(), SEMBlocks.pipe);
		Spiel.rechtsklick(r.func_177978_c(), EnumFacing.UP, new ItemStack(Items.field_151100_aR, 1, 4));
		Spiel.setze(r.func_177978_c().func_177978_c(), Blocks.field_150486_ae);
		platziere(r.func_177968_d(), SEMBlocks.pipe);
		platziere(r.func_177968_d().func_177968_d(), SEMBlocks.pipe);
		Spiel.setze(r.func_177968_d().func_177968_d().func_177968_d(), Blocks.field_150486_ae);

		HelperInventory.getHandler(rohr(r), EnumFacing.UP).insertItem(0, new ItemStack(Items.field_151044_h, 1), false);
		Spiel.tick(100);
		// The blue pipe blocks the red item, so the nearer inventory stays at 0 and the single
		// item reaches the inventory behind the two uncoloured pipes.
		assertEquals(0, anzahl(r.func_177978_c().func_177978_c()));
		assertEquals(1, anzahl(r.func_177968_d().func_177968_d().func_177968_d()));
	}

	@Test
	public void rechtsklickSetztFarbeSchildUndRichtung() {
		BlockPos pos = new BlockPos(1230, 64, 0);
		platziere(pos, SEMBlocks.pipe);
		// Clicking the EAST face sets the colour and points the sign the opposite way, WEST. The
		// hammer below sets the direction to the clicked face itself, UP.
		Spiel.rechtsklick(pos, EnumFacing.EAST, new ItemStack(Items.field_151100_aR, 1, 1));
		assertEquals(ColorManager.Color.ROT, rohr(pos).getFarbe());
		assertEquals(EnumFacing.WEST, rohr(pos).getSignDirection());
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(SEMItems.hammer));
		assertEquals(EnumFacing.UP, rohr(pos).getSignDirection());
		// A named stack clicked on NORTH writes its name "AB" onto the sign and turns the sign to
		// SOUTH, again opposite the clicked face.
		Spiel.rechtsklick(pos, EnumFacing.NORTH, new ItemStack(Items.field_151057_cb).func_151001_c("AB"));
		assertEquals("AB", rohr(pos).getSchild());
		assertEquals(EnumFacing.SOUTH, rohr(pos).getSignDirection());
		// The three-letter name is not taken, so the sign keeps "AB". Metadata 15 then resets the
		// colour, and a stack with no name clears the sign.
		Spiel.rechtsklick(pos, EnumFacing.NORTH, new ItemStack(Items.field_151057_cb).func_151001_c("ABC"));
		assertEquals("AB", rohr(pos).getSchild());
		Spiel.rechtsklick(pos, EnumFacing.NORTH, new ItemStack(Items.field_151100_aR, 1, 15));
		assertEquals(ColorManager.Color.FARBLOS, rohr(pos).getFarbe());
		Spiel.rechtsklick(pos, EnumFacing.NORTH, new ItemStack(Items.field_151057_cb));
		assertEquals("", rohr(pos).getSchild());
	}

	@Test
	public void zustandWirdGespeichertUndAbbauenWirftInhaltAus() {
		BlockPos pos = new BlockPos(1240, 64, 0);
		// A pipeSpeed is used so that the reload below can check that the subclass survives NBT,
		// and not only the base pipe.
		platziere(pos, SEMBlocks.pipeSpeed);
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(Items.field_151100_aR, 1, 4));
		TileEntityPipe rohr = rohr(pos);
		rohr.func_70299_a(0, new ItemStack(Items.field_151044_h, 5));
		Spiel.tick(1);

		// Writes the pipe to NBT and builds a new tile entity from it. Of the 5 items set in slot
		// 0, 4 are still in storedItem after one tick, and the break check below still finds all 5
		// dropped, so the fifth is held elsewhere by the pipe rather than lost.
		TileEntityPipe geladen = (TileEntityPipe) TileEntity.func_190200_a(Spiel.world, rohr.func_189515_b(new NBTTagCompound()));
		assertTrue(geladen instanceof TileEntityPipeSpeed);
		assertEquals(ColorManager.Color.DUNKELBLAU, geladen.getFarbe());
		assertEquals(4, geladen.storedItem.func_190916_E());
		assertTrue(geladen.pipeInv.mustUpdate());

		Spiel.player.field_71134_c.func_180237_b(pos);
		int n = 0;
		// The box runs from pos - 1 to pos + 2 on each axis, a 3x3x3 volume around the broken
		// pipe. Only stacks of the inserted item type are summed.
		for (EntityItem e : Spiel.world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177982_a(-1, -1, -1), pos.func_177982_a(2, 2, 2)))) {
			if (e.func_92059_d().func_77973_b() == Items.field_151044_h) {
				n += e.func_92059_d().func_190916_E();
			}
		}
		assertEquals(5, n);
	}
}
