/*
 * Checks the pattern slots of the MK III hopbox near x 1290. The player places the box and opens
 * it with right-clicks, puts four coal onto slot 9 with a pickup click, and then shift-clicks that
 * same slot. Slot 9 must keep the coal, and buffer slots 0 to 8 must stay empty.
 */
package briberix.common.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;
import briberix.common.tileentity.transport.TileEntityHopboxMKIII;

/** Die Musterplaetze der Hopbox MK III. Bereich x 1290-1299. */
public class MusterPlatzTest {

	static {
		// Sneaking is cleared once so the second click on the placed box opens it.
		Spiel.player.func_70095_a(false);
	}

	/** Ein Umschaltklick auf einen Musterplatz bringt das Muster nicht in den Puffer. */
	@Test
	public void umschaltklickAufMusterSchafftKeineGegenstaende() {
		BlockPos pos = new BlockPos(1290, 65, 20);
		// The player stands 3.5 blocks south of the box position before placing and opening it.
		Spiel.player.func_70107_b(1290.5, 65, 23.5);
		Spiel.rechtsklick(pos, EnumFacing.UP, new ItemStack(SEMBlocks.hopBoxMKIII));
		TileEntityHopboxMKIII box = (TileEntityHopboxMKIII) Spiel.world.func_175625_s(pos);
		Spiel.rechtsklick(pos, EnumFacing.NORTH, ItemStack.field_190927_a);
		Container c = Spiel.player.field_71070_bA;
		assertTrue(c instanceof ContainerHopboxMKIII);
		// The coal is set as the stack the player holds for the pickup click, and that stack is
		// emptied afterwards, so the shift-click starts with nothing held.
		Spiel.player.field_71071_by.func_70437_b(new ItemStack(Items.field_151044_h, 4));
		c.func_184996_a(9, 0, ClickType.PICKUP, Spiel.player);
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);

		c.func_82846_b(Spiel.player, 9);
		// Slot 9 still holds the coal pattern after the shift-click.
		assertEquals(Items.field_151044_h, box.func_70301_a(9).func_77973_b());
		for (int i = 0; i < 9; i++) {
			assertTrue(box.func_70301_a(i).func_190926_b(), "Puffer " + i);
		}
	}
}
