/*
 * Drives a mill (TileEntityMuehle) through the Spiel world to test how modification parts change
 * its work. The parts are pipes and gears in the hammer-opened modification screen, grease that
 * absorbs wear, and three regulators. Each test uses its own block position, so machines from
 * earlier tests do not disturb it. muehle() always runs the same order of steps. It places the
 * block, sneak-clicks with the hammer, fills the modification slots, then plain-clicks to reopen
 * the machine screen and fills obsidian, planks and a tank. So a slot index given to lege always
 * refers to whichever container is open at that moment.
 */
package briberix.common.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import briberix.Spiel;
import briberix.client.gui.GuiModification;
import briberix.common.blocks.SEMBlocks;
import briberix.common.container.ContainerModification;
import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.machines.TileEntityMuehle;

public class ModifikationTest {

	static {
		Spiel.tick(0);
	}

	/** Ein Block, der nach allen Seiten Redstone 15 gibt. */
	private static final Block STROM = new Block(Material.field_151576_e) {
		@Override
		public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
			return 15;
		}
	};

	/**
	 * The metadata of the obsidian dust that every output check compares against.
	 */
	private static final int STAUB = Itemnormaleitems.EnumType.OBSIDIANSTAUB.getMetadata();

	/**
	 * Sets sneaking on both player objects that Spiel exposes, so the sneak flag is the same on
	 * both when the block is clicked. It places the player centred in x and 2.5 blocks further in
	 * z, at yaw 180. The flag is cleared afterwards so later clicks start without sneaking.
	 */
	private static void klicke(BlockPos pos, boolean schleichen, ItemStack hand) {
		Spiel.player.func_70095_a(schleichen);
		Spiel.mc.field_71439_g.func_70095_a(schleichen);
		Spiel.player.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 2.5, 180F, 0F);
		Spiel.rechtsklick(pos, EnumFacing.UP, hand);
		Spiel.player.func_70095_a(false);
		Spiel.mc.field_71439_g.func_70095_a(false);
	}

	/**
	 * Puts the stack on the cursor, then does one left pickup-click on a slot of the open
	 * container. The container's slot rules decide the outcome. A rejected stack stays on the
	 * cursor, and an empty cursor picks up what the slot holds.
	 */
	private static void lege(int slot, ItemStack stack) {
		Spiel.player.field_71071_by.func_70437_b(stack);
		Spiel.player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, Spiel.player);
	}

	/** Stellt eine Muehle mit den Teilen auf (Hammer-GUI) und fuellt sie mit Obsidian, Brettern und Drucktank. */
	private static TileEntityMuehle muehle(BlockPos pos, ItemStack... teile) {
		// The hammer click while sneaking opens the modification container.
		Spiel.setze(pos, SEMBlocks.muehleaus);
		klicke(pos, true, new ItemStack(SEMItems.hammer));
		// Empty stacks in teile are skipped but still count as a position, so the index in the
		// varargs is the slot index.
		for (int i = 0; i < teile.length; i++) {
			if (!teile[i].func_190926_b()) {
				lege(i, teile[i]);
			}
		}
		// This plain click reopens the machine screen, so slots 0, 1 and 3 below belong to the
		// mill itself.
		klicke(pos, false, ItemStack.field_190927_a);
		lege(0, new ItemStack(Blocks.field_150343_Z, 3));
		lege(1, new ItemStack(Blocks.field_150344_f, 8));
		lege(3, new ItemStack(SEMItems.holzdrucktank));
		return (TileEntityMuehle) Spiel.world.func_175625_s(pos);
	}

	private static void gleich(Item item, int meta, int anzahl, ItemStack stack) {
		assertEquals(item, stack.func_77973_b(), stack.toString());
		assertEquals(meta, stack.func_77952_i(), stack.toString());
		assertEquals(anzahl, stack.func_190916_E(), stack.toString());
	}

	@Test
	public void rohrUndZahnradMachenSchnellerUndErgiebiger() {
		BlockPos pos = new BlockPos(1030, 64, 0);
		Spiel.setze(pos, SEMBlocks.muehleaus);
		klicke(pos, true, new ItemStack(SEMItems.hammer));
		assertTrue(Spiel.player.field_71070_bA instanceof ContainerModification);
		assertTrue(Spiel.mc.field_71462_r instanceof GuiModification);
		// Closes the hammer screen before muehle() clicks the block again.
		Spiel.player.func_71053_j();
		TileEntityMuehle muehle = muehle(pos, new ItemStack(SEMItems.rohrBronze), new ItemStack(SEMItems.zahnradTeufelseisen));
		// With a bronze pipe and a devil-iron gear, 67 ticks finish one obsidian into four dust.
		Spiel.tick(67);
		gleich(SEMItems.normaleItems, STAUB, 4, muehle.getSlot(2));
		// At 67 + 66 = 133 ticks the count is still 4. One more tick, 134, makes it 8, so each
		// cycle takes 67 ticks here and yields four.
		Spiel.tick(66);
		assertEquals(4, muehle.getSlot(2).func_190916_E());
		Spiel.tick(1);
		assertEquals(8, muehle.getSlot(2).func_190916_E());
		// After these two cycles both parts show damage 10.
		assertEquals(10, muehle.modification.func_70301_a(0).func_77952_i());
		assertEquals(10, muehle.modification.func_70301_a(1).func_77952_i());
		Spiel.player.func_71053_j();
	}

	/** Ein Kupferrohr verbraucht die Ausbeute: der Bonus waechst je Stueck um 0,4, erst das dritte Obsidian gibt wieder Staub. */
	@Test
	public void verbrauchSammeltDenBonusJeStueck() {
		TileEntityMuehle muehle = muehle(new BlockPos(1038, 64, 0), new ItemStack(SEMItems.rohrKupfer));
		// 600 ticks are enough for slot 0 to run empty. So all three obsidian were used, yet only
		// two dust came out.
		Spiel.tick(600);
		assertTrue(muehle.isSlotEmpty(0));
		gleich(SEMItems.normaleItems, STAUB, 2, muehle.getSlot(2));
		Spiel.player.func_71053_j();
	}

	/** Das Rohrfach nimmt kein Zahnrad; Schmierfett nimmt den Verschleiss und wird zur leeren Dose, dann nutzt sich das Rohr ab. */
	@Test
	public void schmierfettSchluecktDenVerschleissBisDieDoseLeerIst() {
		BlockPos pos = new BlockPos(1032, 64, 0);
		Spiel.setze(pos, SEMBlocks.muehleaus);
		klicke(pos, true, new ItemStack(SEMItems.hammer));
		// Slot 0 of the modification container refuses the gear, which is left on the cursor.
		lege(0, new ItemStack(SEMItems.zahnradBronze));
		assertEquals(SEMItems.zahnradBronze, Spiel.player.field_71071_by.func_70445_o().func_77973_b());
		// The cursor is cleared so the gear is not carried into the next pickup-clicks.
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		Spiel.player.func_71053_j();
		// The pipe starts at damage 318 in slot 0 and the grease can at damage 510 in slot 3. The
		// two empty stacks keep slots 1 and 2 free.
		TileEntityMuehle muehle = muehle(pos, new ItemStack(SEMItems.rohrBronze, 1, 318), ItemStack.field_190927_a, ItemStack.field_190927_a,
				new ItemStack(SEMItems.schmierfettdosevoll, 1, 510));
		Spiel.tick(67);
		// After one cycle the pipe's damage is unchanged, and the can in slot 3 has turned into
		// the empty SCHMIERFETTDOSE item.
		assertEquals(318, muehle.modification.func_70301_a(0).func_77952_i());
		gleich(SEMItems.normaleItems, Itemnormaleitems.EnumType.SCHMIERFETTDOSE.getMetadata(), 1, muehle.modification.func_70301_a(3));
		// In the second cycle no grease is left. The output still reaches 4, but the pipe slot is
		// empty afterwards.
		Spiel.tick(67);
		assertEquals(4, muehle.getSlot(2).func_190916_E());
		assertTrue(muehle.modification.func_70301_a(0).func_190926_b(), "Rohr abgenutzt");
		Spiel.player.func_71053_j();
	}

	/** Redstoneregler: kein Start, solange Strom anliegt; Rotationsregler: nur mit Schmiermittel; Dampfregler: halbe Stabilitaet dazu. */
	@Test
	public void reglerSperrenDieArbeit() {
		BlockPos pos = new BlockPos(1034, 64, 0);
		BlockPos strom = pos.func_177974_f();
		// The power block goes on the neighbouring position strom before the mill is built, so it
		// is already there when work could start.
		Spiel.world.func_175656_a(strom, STROM.func_176223_P());
		TileEntityMuehle muehle = muehle(pos, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a,
				new ItemStack(SEMItems.reglerredstone));
		Spiel.tick(5);
		assertFalse(muehle.isBurning());
		// With the power block removed, 200 ticks are enough for two dust.
		Spiel.world.func_175698_g(strom);
		Spiel.tick(200);
		assertEquals(2, muehle.getSlot(2).func_190916_E());
		Spiel.player.func_71053_j();

		BlockPos pos2 = new BlockPos(1036, 64, 0);
		// A steel gear in slot 2 and the rotation regulator in slot 4, with no grease anywhere,
		// must keep the mill from starting.
		muehle = muehle(pos2, ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(SEMItems.zahnradStahl), ItemStack.field_190927_a,
				new ItemStack(SEMItems.reglerrotation));
		Spiel.tick(5);
		assertFalse(muehle.isBurning());
		// Reopens the hammer screen so the full grease can goes into modification slot 3.
		klicke(pos2, true, new ItemStack(SEMItems.hammer));
		lege(3, new ItemStack(SEMItems.schmierfettdosevoll));
		Spiel.tick(501);
		assertEquals(2, muehle.getSlot(2).func_190916_E());
		// The click with an empty cursor picks the rotation regulator out of slot 4. The next lege
		// overwrites the cursor with the steam regulator and places it into the now empty slot.
		lege(4, ItemStack.field_190927_a);
		lege(4, new ItemStack(SEMItems.reglerdampf));
		Spiel.player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		Spiel.tick(1);
		// One tick after the swap, the stability modifier reads 1.5.
		assertEquals(1.5F, muehle.modifierStabilitaet.getValue());
		Spiel.player.func_71053_j();
	}
}
