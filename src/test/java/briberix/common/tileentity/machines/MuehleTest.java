/*
 * Runs the mill (TileEntityMuehle) through its screen. A button switches the recipe type to
 * coarse, gravel and fuel are ground with a tank, and taking the output spawns experience orbs.
 * Reopening the screen must then show the recipe type the server holds. knopf looks up a button by
 * id, and erfahrung sums the value of the orbs in the world. Both are compared before and after an
 * action.
 */
package briberix.common.tileentity.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.client.gui.GuiMuehle;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerMuehle;
import briberix.common.container.ContainerSEMMachine;
import briberix.common.items.SEMItems;

public class MuehleTest {

	static {
		Spiel.tick(0);
	}

	private static GuiScreen oeffne(BlockPos pos) {
		Spiel.player.func_70095_a(false);
		Spiel.mc.field_71439_g.func_70095_a(false);
		Spiel.player.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 2.5, 180F, 0F);
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		return Spiel.mc.field_71462_r;
	}

	private static void lege(int slot, ItemStack stack) {
		Spiel.player.field_71071_by.func_70437_b(stack);
		Spiel.player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, Spiel.player);
	}

	/**
	 * Returns null when the screen has no button with that id. The test uses this to check which
	 * toggle the screen offers.
	 */
	private static GuiButton knopf(GuiScreen screen, int id) {
		for (GuiButton button : screen.buttons()) {
			if (button.field_146127_k == id) {
				return button;
			}
		}
		return null;
	}

	/**
	 * Adds up the orbs not flagged by field_70128_L, so orbs that are already gone do not count.
	 * Only the difference between two calls has meaning.
	 */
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
	public void kiesWirdGrobZuFeuersteinUndDerTankLeer() throws Exception {
		BlockPos pos = new BlockPos(1010, 64, 0);
		Spiel.setze(pos, SEMBlocks.muehleaus);
		GuiScreen screen = oeffne(pos);
		assertTrue(screen instanceof GuiMuehle);
		assertTrue(Spiel.player.field_71070_bA instanceof ContainerMuehle);
		TileEntityMuehle muehle = (TileEntityMuehle) Spiel.world.func_175625_s(pos);
		// The button press reaches the tile entity after one tick, as TYP_GROB in REZEPT_TYP.
		screen.click(knopf(screen, 2));
		Spiel.tick(1);
		assertEquals(TileEntityMuehle.TYP_GROB, muehle.getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
		lege(0, new ItemStack(Blocks.field_150351_n));
		lege(1, new ItemStack(Blocks.field_150344_f));
		// The tank starts at damage 31. One run of 201 ticks uses it up, so it becomes
		// holzdrucktankLeer.
		lege(3, new ItemStack(SEMItems.holzdrucktank, 1, 31));
		Spiel.tick(201);
		assertSame(SEMBlocks.muehlean, Spiel.world.func_180495_p(pos).func_177230_c());
		gleich(Items.field_151145_ak, 0, 2, muehle.getSlot(2));
		gleich(SEMItems.holzdrucktankLeer, 0, 1, muehle.getSlot(3));
		int vorher = erfahrung();
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		// A pickup-click with an empty cursor takes both items out of the output slot, which must
		// spawn experience.
		Spiel.player.field_71070_bA.func_184996_a(2, 0, ClickType.PICKUP, Spiel.player);
		gleich(Items.field_151145_ak, 0, 2, Spiel.player.field_71071_by.func_70445_o());
		assertTrue(erfahrung() > vorher, "Erfahrung fuer die Ausgabe");
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		// Neu geoeffnet zeigt der Bildschirm die Rezeptart des Servers.
		screen = oeffne(pos);
		Spiel.tick(1);
		assertEquals(TileEntityMuehle.TYP_GROB, ((ContainerSEMMachine) ((GuiContainer) screen).field_147002_h).machine.getIntFieldValue(TileEntityMuehle.REZEPT_TYP));
		// In coarse mode the reopened screen offers button 1 and not button 2, the reverse of the
		// first opening, where button 2 was present.
		assertTrue(knopf(screen, 1) != null && knopf(screen, 2) == null, "Knopf zurueck auf fein");
		Spiel.player.func_71053_j();
	}
}
