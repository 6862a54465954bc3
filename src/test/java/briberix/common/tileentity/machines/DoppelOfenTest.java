/*
 * Tests the double furnace (TileEntityDoppelOfen) in three ways: a full run through its screen,
 * the side-dependent item handler rules for automation, and drying a sponge that fills a bucket.
 * The slots are used as follows: 0 and 3 are the two inputs, 1 is fuel and 2 is output. oeffne
 * plain right-clicks the block from 2.5 blocks away and returns the open container. lege places a
 * cursor stack with a pickup-click. Each test uses its own position.
 */
package briberix.common.tileentity.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import briberix.Spiel;
import briberix.client.gui.GuiDoppelOfen;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerDoppelOfen;
import briberix.common.container.ContainerSEMMachine;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.TileEntitySEM;

public class DoppelOfenTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * Clears sneaking on both player objects first, so the click opens the machine screen.
	 */
	private static Container oeffne(BlockPos pos) {
		Spiel.player.func_70095_a(false);
		Spiel.mc.field_71439_g.func_70095_a(false);
		Spiel.player.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 2.5, 180F, 0F);
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		return Spiel.player.field_71070_bA;
	}

	private static void lege(int slot, ItemStack stack) {
		Spiel.player.field_71071_by.func_70437_b(stack);
		Spiel.player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, Spiel.player);
	}

	private static void gleich(Item item, int meta, int anzahl, ItemStack stack) {
		assertEquals(item, stack.func_77973_b(), stack.toString());
		assertEquals(meta, stack.func_77952_i(), stack.toString());
		assertEquals(anzahl, stack.func_190916_E(), stack.toString());
	}

	@Test
	public void dreiKupferUndEinZinnGebenVierBronze() {
		BlockPos pos = new BlockPos(1000, 64, 0);
		Spiel.setze(pos, SEMBlocks.doppelofenaus);
		Container container = oeffne(pos);
		assertTrue(container instanceof ContainerDoppelOfen);
		GuiScreen screen = Spiel.mc.field_71462_r;
		assertTrue(screen instanceof GuiDoppelOfen);
		// Three of metadata 10 go into input slot 0 and one of metadata 11 into input slot 3, with
		// planks as fuel in slot 1.
		lege(0, new ItemStack(SEMItems.normaleItems, 3, 10));
		lege(3, new ItemStack(SEMItems.normaleItems, 1, 11));
		lege(1, new ItemStack(Blocks.field_150344_f));
		// One tick is enough for the block to switch to its lit variant.
		Spiel.tick(1);
		assertSame(SEMBlocks.doppelofenan, Spiel.world.func_180495_p(pos).func_177230_c());
		Spiel.tick(99);
		// Reads the values through the screen's container. This is the copy the screen displays,
		// not the tile entity at pos.
		TileEntitySEM client = ((ContainerSEMMachine) ((GuiContainer) screen).field_147002_h).machine;
		// After 100 ticks in all, the screen shows 99 of 200, so the displayed progress lags one
		// tick behind the total ticks run.
		assertEquals(99, client.func_174887_a_(2), "Kochzeit beim Bildschirm");
		assertEquals(200, client.func_174887_a_(3), "Gesamtkochzeit beim Bildschirm");
		Spiel.tick(100);
		TileEntityDoppelOfen ofen = (TileEntityDoppelOfen) Spiel.world.func_175625_s(pos);
		// By 200 ticks in all, the output holds four of metadata 12, and both inputs and the fuel
		// slot are empty.
		gleich(SEMItems.normaleItems, 12, 4, ofen.getSlot(2));
		assertTrue(ofen.areSlotsEmpty(0, 1, 3));
		// After 101 more ticks the furnace is unlit. The same tile entity object is still at pos,
		// so the block swap keeps it.
		Spiel.tick(101);
		assertSame(SEMBlocks.doppelofenaus, Spiel.world.func_180495_p(pos).func_177230_c());
		assertSame(ofen, Spiel.world.func_175625_s(pos));
		Spiel.player.func_71053_j();
	}

	/** Brennstoff nur in Slot 1, in die Ausgabe nichts, in die Eingaben nur, was zum anderen Eingang passt. */
	@Test
	public void automatikFuelltUndLeertNachDenRegeln() {
		BlockPos pos = new BlockPos(1002, 64, 0);
		Spiel.setze(pos, SEMBlocks.doppelofenaus);
		TileEntityDoppelOfen ofen = (TileEntityDoppelOfen) Spiel.world.func_175625_s(pos);
		// The top and bottom handlers follow different rules. insertItem hands back the very same
		// stack when it refuses, and an empty stack when it takes everything.
		IItemHandler oben = ofen.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		IItemHandler unten = ofen.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
		ItemStack kupfer = new ItemStack(SEMItems.normaleItems, 3, 10);
		ItemStack kohle = new ItemStack(Items.field_151044_h);
		// The output slot takes nothing, and the fuel slot takes only fuel, so coal is refused in
		// slot 0 and copper in slot 1.
		assertSame(kupfer, oben.insertItem(2, kupfer, false));
		assertSame(kohle, oben.insertItem(0, kohle, false));
		assertSame(kupfer, oben.insertItem(1, kupfer, false));
		assertTrue(oben.insertItem(1, kohle, false).func_190926_b());
		assertTrue(oben.insertItem(0, kupfer, false).func_190926_b());
		ItemStack netherrack = new ItemStack(Blocks.field_150424_aL);
		// Once slot 0 holds copper, slot 3 only takes items that pair with it.
		assertSame(netherrack, oben.insertItem(3, netherrack, false), "Netherrack passt nicht zu Kupfer");
		assertTrue(oben.insertItem(3, new ItemStack(SEMItems.normaleItems, 1, 11), false).func_190926_b());
		ItemStack zinn = new ItemStack(SEMItems.normaleItems, 1, 11);
		// With a different block already in slot 0, copper cannot go there, even though it pairs
		// with the tin in slot 3.
		ofen.setSlot(0, new ItemStack(Blocks.field_150347_e));
		assertSame(kupfer, oben.insertItem(0, kupfer, false), "Kupfer passt zum Zinn, aber nicht auf den Bruchstein");
		ofen.setSlot(0, kupfer.func_77946_l());
		ofen.setSlot(3, new ItemStack(Blocks.field_150347_e));
		assertSame(zinn, oben.insertItem(3, zinn, false), "Zinn passt zum Kupfer, aber nicht auf den Bruchstein");
		// From below, the fuel slot gives no coal. From above, the inputs give nothing.
		assertTrue(unten.extractItem(1, 1, false).func_190926_b());
		assertTrue(oben.extractItem(0, 1, false).func_190926_b());
		ofen.setSlot(2, new ItemStack(SEMItems.normaleItems, 4, 12));
		// Asking for 64 from the output returns one of the four, leaving three.
		gleich(SEMItems.normaleItems, 12, 1, unten.extractItem(2, 64, false));
		assertEquals(3, ofen.getSlot(2).func_190916_E());
		// Unlike coal, this stack can be pulled out of the fuel slot from below.
		ofen.setSlot(1, new ItemStack(Items.field_151133_ar));
		gleich(Items.field_151133_ar, 0, 1, unten.extractItem(1, 1, false));
	}

	/** Ein nasser Schwamm fuellt beim Trocknen den leeren Eimer im Brennstoffslot; der Wassereimer geht unten heraus. */
	@Test
	public void nasserSchwammFuelltDenEimer() {
		BlockPos pos = new BlockPos(1004, 64, 0);
		Spiel.setze(pos, SEMBlocks.doppelofenaus);
		oeffne(pos);
		// A metadata-1 sponge is the input and coal the fuel.
		lege(0, new ItemStack(Blocks.field_150360_v, 1, 1));
		lege(1, new ItemStack(Items.field_151044_h));
		// One tick lets the furnace light from the coal before the bucket is clicked into slot 1.
		Spiel.tick(1);
		lege(1, new ItemStack(Items.field_151133_ar));
		// At 200 ticks in all, slot 2 holds a metadata-0 sponge, the fuel slot holds
		// field_151131_as and the input is empty.
		Spiel.tick(199);
		TileEntityDoppelOfen ofen = (TileEntityDoppelOfen) Spiel.world.func_175625_s(pos);
		gleich(Item.func_150898_a(Blocks.field_150360_v), 0, 1, ofen.getSlot(2));
		gleich(Items.field_151131_as, 0, 1, ofen.getSlot(1));
		assertTrue(ofen.isSlotEmpty(0));
		gleich(Items.field_151131_as, 0, 1, ofen.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN).extractItem(1, 1, false));
		assertTrue(ofen.isSlotEmpty(1), "Wassereimer unten entnommen");
		Spiel.player.func_71053_j();
	}
}
