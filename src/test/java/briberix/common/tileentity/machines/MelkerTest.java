/*
 * Tests the milker (TileEntityMelker). Cows in its range get a "semMilkTimer" value in their
 * entity data that counts down one per tick and starts again at 5000. Its item handler turns away
 * automation. Which side it searches depends on FACING: facing south it finds a cow at lower z,
 * and facing east a cow at lower x. Cows are removed at the end so later milkers in the shared
 * world do not count them.
 */
package briberix.common.tileentity.machines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import briberix.Spiel;
import briberix.client.gui.GuiMelker;
import briberix.common.blocks.BlockSEMMachine;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerMelker;

public class MelkerTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * Spawns a cow at the given spot in Spiel.world. Yaw and pitch are 0.
	 */
	private static EntityCow kuh(double x, double y, double z) {
		EntityCow kuh = new EntityCow(Spiel.world);
		kuh.func_70012_b(x, y, z, 0F, 0F);
		Spiel.world.func_72838_d(kuh);
		return kuh;
	}

	@Test
	public void kueheImBereichZaehlenIhreMelkzeitHerunter() {
		BlockPos pos = new BlockPos(1040, 64, 10);
		// The facing is set directly on the block state, not through placement by the player.
		Spiel.world.func_175656_a(pos, SEMBlocks.melker.func_176223_P().func_177226_a(BlockSEMMachine.FACING, EnumFacing.SOUTH));
		Spiel.player.func_70095_a(false);
		Spiel.player.func_70012_b(1040.5, 64, 12.5, 180F, 0F);
		Spiel.rechtsklick(pos, EnumFacing.UP, ItemStack.field_190927_a);
		assertTrue(Spiel.player.field_71070_bA instanceof ContainerMelker);
		assertTrue(Spiel.mc.field_71462_r instanceof GuiMelker);
		// drin stands two blocks toward lower z from the milker at z 10. draussen stands four
		// blocks the other way.
		EntityCow drin = kuh(1040.5, 64, 8);
		EntityCow draussen = kuh(1040.5, 64, 14);
		// The first tick sets the timer to 5000.
		Spiel.tick(1);
		assertEquals(5000, drin.getEntityData().func_74762_e("semMilkTimer"));
		// Ten more ticks bring it to 4990, one per tick.
		Spiel.tick(10);
		assertEquals(4990, drin.getEntityData().func_74762_e("semMilkTimer"));
		// Set to 1, the timer reads 5000 again one tick later.
		drin.getEntityData().func_74768_a("semMilkTimer", 1);
		Spiel.tick(1);
		assertEquals(5000, drin.getEntityData().func_74762_e("semMilkTimer"));
		// The cow on the far side never gets the key at all.
		assertFalse(draussen.getEntityData().func_74764_b("semMilkTimer"));
		Spiel.player.func_71053_j();
		Spiel.world.func_72900_e(drin);
		Spiel.world.func_72900_e(draussen);
		// Nach Osten gestellt sucht er auf der Westseite, wie nach Sueden gestellt auf der Nordseite.
		Spiel.world.func_175656_a(new BlockPos(1046, 64, 10), SEMBlocks.melker.func_176223_P().func_177226_a(BlockSEMMachine.FACING, EnumFacing.EAST));
		// This cow is two blocks west of the east-facing milker at x 1046.
		EntityCow west = kuh(1044, 64, 10.5);
		Spiel.tick(1);
		assertEquals(5000, west.getEntityData().func_74762_e("semMilkTimer"));
		Spiel.world.func_72900_e(west);
	}

	/** Die Automatik darf nichts hinein- und nichts herausnehmen und bekommt dafuer Stapel zurueck. */
	@Test
	public void automatikBekommtStapelZurueck() {
		BlockPos pos = new BlockPos(1042, 64, 10);
		Spiel.setze(pos, SEMBlocks.melker);
		TileEntityMelker melker = (TileEntityMelker) Spiel.world.func_175625_s(pos);
		IItemHandler seite = melker.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
		ItemStack eimer = new ItemStack(Items.field_151133_ar);
		// Insertion from any side hands the bucket back unchanged, and extraction gives an empty
		// stack.
		assertSame(eimer, seite.insertItem(0, eimer, false));
		assertTrue(seite.extractItem(0, 1, false).func_190926_b());
		// func_94041_b also refuses the bucket for slot 0, and the slot stays empty.
		assertFalse(melker.func_94041_b(0, eimer));
		assertTrue(melker.isSlotEmpty(0));
	}
}
