/*
 * Runs the saw (TileEntitySaege) through its screen. A log is cut into planks, and both the blade
 * and the pressure tank take one point of wear per cut. Without a blade the saw does nothing, and
 * a blade cut past its durability breaks. Taking the output spawns experience. oeffne places the
 * saw block itself before clicking it, so each test starts with a fresh machine at its own
 * position.
 */
package briberix.common.tileentity.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.client.gui.GuiSaege;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerSaege;
import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;

public class SaegeTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * Places and opens in one step and returns the tile entity, not the screen.
	 */
	private static TileEntitySaege oeffne(BlockPos pos) {
		Spiel.setze(pos, SEMBlocks.saegeaus);
		Spiel.player.func_70095_a(false);
		Spiel.mc.field_71439_g.func_70095_a(false);
		Spiel.player.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 2.5, 180F, 0F);
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		return (TileEntitySaege) Spiel.world.func_175625_s(pos);
	}

	private static void lege(int slot, ItemStack stack) {
		Spiel.player.field_71071_by.func_70437_b(stack);
		Spiel.player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, Spiel.player);
	}

	private static int erfahrung() {
		int xp = 0;
		for (Entity e : Spiel.world.field_72996_f) {
			if (e instanceof EntityXPOrb && !e.field_70128_L) {
				xp += ((EntityXPOrb) e).field_70530_e;
			}
		}
		return xp;
	}

	private static void gleich(Item item, int meta, int anzahl, ItemStack stack) {
		assertEquals(item, stack.func_77973_b(), stack.toString());
		assertEquals(meta, stack.func_77952_i(), stack.toString());
		assertEquals(anzahl, stack.func_190916_E(), stack.toString());
	}

	@Test
	public void stammWirdZuSechsBretternUndDasBlattNutztSich() {
		BlockPos pos = new BlockPos(1020, 64, 0);
		TileEntitySaege saege = oeffne(pos);
		assertTrue(Spiel.player.field_71070_bA instanceof ContainerSaege);
		assertTrue(Spiel.mc.field_71462_r instanceof GuiSaege);
		// Slot 0 is the input, 1 fuel, 3 the tank and 4 the blade.
		lege(0, new ItemStack(Blocks.field_150364_r, 1, 2));
		lege(1, new ItemStack(Blocks.field_150344_f));
		lege(3, new ItemStack(SEMItems.holzdrucktank));
		lege(4, new ItemStack(SEMItems.saegeBlattFlint));
		Spiel.tick(200);
		// Six metadata-2 planks, the same result the saw recipe manager gives for this log.
		gleich(Item.func_150898_a(Blocks.field_150344_f), 2, 6, saege.getSlot(2));
		assertTrue(saege.isSlotEmpty(0));
		// One cut leaves the blade and the tank at damage 1 each.
		assertEquals(1, saege.getSlot(4).func_77952_i());
		assertEquals(1, saege.getSlot(3).func_77952_i());
		Spiel.player.func_71053_j();
	}

	/** Ohne Blatt saegt sie nicht; ein Blatt ueber seiner Haltbarkeit bricht; Erfahrung nach dem Rezept der Ausgabe. */
	@Test
	public void blattBrichtUndAusgabeGibtErfahrung() {
		BlockPos pos = new BlockPos(1022, 64, 0);
		TileEntitySaege saege = oeffne(pos);
		// rohrKupfer is the input, but slot 4 has no blade, so 200 ticks give no output.
		lege(0, new ItemStack(SEMItems.rohrKupfer));
		lege(1, new ItemStack(Blocks.field_150344_f));
		lege(3, new ItemStack(SEMItems.holzdrucktank));
		Spiel.tick(200);
		assertTrue(saege.isSlotEmpty(2));
		// A blade at damage 131 still finishes the cut on the input left from before, and then
		// breaks.
		lege(4, new ItemStack(SEMItems.saegeBlattFlint, 1, 131));
		Spiel.tick(200);
		gleich(SEMItems.normaleItems, Itemnormaleitems.EnumType.KUPFERRING.getMetadata(), 3, saege.getSlot(2));
		assertTrue(saege.isSlotEmpty(4), "Blatt gebrochen");
		int vorher = erfahrung();
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		Spiel.player.field_71070_bA.func_184996_a(2, 0, ClickType.PICKUP, Spiel.player);
		assertEquals(3, Spiel.player.field_71071_by.func_70445_o().func_190916_E());
		// Taking the three rings must add at least 2 experience. The exact amount is not checked.
		assertTrue(erfahrung() - vorher >= 2, "Erfahrung fuer drei Kupferringe");
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		Spiel.player.func_71053_j();
	}
}
