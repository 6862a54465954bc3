/*
 * Tests the block sensor. It gives full redstone power when a block stands at the set distance in
 * front of it, or, with patterns, only when the block matches a pattern. The invert button turns
 * the output around. sensor() places the sensor with the player standing east of it. staerke puts
 * a block at the distance, runs one tick and reads the power above the sensor. klicke presses a
 * screen button and runs one tick, so the tile entity sees the change. Unlike the machine tests,
 * the static block here only clears sneaking.
 */
package briberix.common.tileentity.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.client.gui.GuiBlockSensor;
import briberix.common.blocks.BlockBlockSensor;
import briberix.common.blocks.SEMBlocks;

/** T5: Blocksensor. Bereich x 1350-1399; die Sensoren schauen nach Osten. */
public class BlockSensorTest {

	static {
		Spiel.player.func_70095_a(false);
	}

	/** Der Spieler steht fuenf Bloecke oestlich und schaut nach Westen, so schaut der Sensor nach Osten. */
	private static TileEntityBlockSensor sensor(BlockPos pos) {
		Spiel.player.func_70095_a(false);
		Spiel.player.func_70107_b(pos.func_177958_n() + 5.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		Spiel.player.field_70177_z = 90;
		// The assertion reads the facing at pos itself, where the right-click with the item placed
		// the sensor.
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(SEMBlocks.blockSensorAus));
		assertEquals(EnumFacing.EAST, Spiel.world.func_180495_p(pos).func_177229_b(BlockBlockSensor.FACING));
		return (TileEntityBlockSensor) Spiel.world.func_175625_s(pos);
	}

	/** Setzt den Block vor den Sensor, tickt einmal und gibt die Redstone-Staerke beim Sensor an. */
	private static int staerke(BlockPos sensor, int abstand, Block block) {
		Spiel.setze(sensor.func_177965_g(abstand), block);
		Spiel.tick(1);
		return Spiel.world.func_175687_A(sensor.func_177984_a());
	}

	/**
	 * Fails the test with an AssertionError if no button has that id.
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
	public void sensorGibtStromWennEinBlockImAbstandSteht() throws Exception {
		BlockPos pos = new BlockPos(1350, 65, 10);
		TileEntityBlockSensor sensor = sensor(pos);
		// Stone at distance 1 gives 15 and turns the block into blockSensorAn. Air there gives 0
		// and turns it back.
		assertEquals(15, staerke(pos, 1, Blocks.field_150348_b));
		assertEquals(SEMBlocks.blockSensorAn, Spiel.world.func_180495_p(pos).func_177230_c());
		assertEquals(0, staerke(pos, 1, Blocks.field_150350_a));
		assertEquals(SEMBlocks.blockSensorAus, Spiel.world.func_180495_p(pos).func_177230_c());

		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		assertTrue(Spiel.mc.field_71462_r instanceof GuiBlockSensor);
		// Two presses of button 3 end at distance 3, and one press of button 4 takes it down to 2.
		klicke(3);
		klicke(3);
		assertEquals(3, sensor.getIntFieldValue(TileEntityBlockSensor.SENSOR_ABSTAND));
		klicke(4);
		assertEquals(2, sensor.getIntFieldValue(TileEntityBlockSensor.SENSOR_ABSTAND));
		// The block at distance 1 is air by now, so only the stone at distance 2 can give this 15.
		assertEquals(15, staerke(pos, 2, Blocks.field_150348_b));
		// Once inverted, the same stone at distance 2 gives 0.
		klicke(1);
		assertTrue(sensor.isInverted());
		assertEquals(0, Spiel.world.func_175687_A(pos.func_177984_a()));
		klicke(2);
		assertEquals(TileEntityBlockSensor.TYP_NORMAL, sensor.getIntFieldValue(TileEntityBlockSensor.SENSOR_INVERTED));
	}

	/** Mit Mustern passt nur, was einem Muster gleicht: Stein als Block, Wasser ueber den Eimer. */
	@Test
	public void musterEntscheidenUndUmkehrenDreht() throws Exception {
		BlockPos pos = new BlockPos(1360, 65, 10);
		TileEntityBlockSensor sensor = sensor(pos);
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		// Slot 0 gets three of one block as a pattern, and slot 1 gets field_151131_as. The cursor
		// is then cleared.
		Spiel.player.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150348_b, 3));
		Spiel.player.field_71070_bA.func_184996_a(0, 0, ClickType.PICKUP, Spiel.player);
		Spiel.player.field_71071_by.func_70437_b(new ItemStack(Items.field_151131_as));
		Spiel.player.field_71070_bA.func_184996_a(1, 0, ClickType.PICKUP, Spiel.player);
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);

		// Only blocks that match a pattern give 15. The other two give 0.
		assertEquals(15, staerke(pos, 1, Blocks.field_150348_b));
		assertEquals(0, staerke(pos, 1, Blocks.field_150347_e));
		assertEquals(15, staerke(pos, 1, Blocks.field_150355_j));
		assertEquals(0, staerke(pos, 1, Blocks.field_150353_l));
		// Inverted, the non-matching block and even air give 15, and the matching stone gives 0.
		klicke(1);
		assertEquals(15, staerke(pos, 1, Blocks.field_150347_e));
		assertEquals(0, staerke(pos, 1, Blocks.field_150348_b));
		assertEquals(15, staerke(pos, 1, Blocks.field_150350_a));
		// The pattern slot keeps only one of the three offered. The rest stayed on the cursor and
		// was cleared.
		assertEquals(1, sensor.func_70301_a(0).func_190916_E());
	}
}
