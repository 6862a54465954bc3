/*
 * Tests flower pots, flowers and field flowers grown from seed bags, using right-clicks by the
 * shared player in Spiel's world at x 2000 to 2040. Each test places its soil blocks, plants on
 * them through pflanze, and reads the block above each soil position with oben or straight from
 * the world. It then clears both layers with weg, so later tests start from empty space. Random
 * ticks and bone-meal growth are triggered by calling the block methods directly with the world's
 * random source, as the inline comments note, instead of waiting for real ticks.
 */
package briberix.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.api.SEMApi;
import briberix.api.SamentueteInfo;
import briberix.common.items.SEMItems;

/**
 * W1: Blumentoepfe, Blumen und Feldblumen in x 2000 bis 2040, z 5, y 70.
 */
public class BlumenTest {

	static {
		Spiel.tick(0);
	}

	private static Block oben(BlockPos pos) {
		// Anything planted on a soil block ends up one position above it, so this is the planted
		// block.
		return Spiel.world.func_180495_p(pos.func_177984_a()).func_177230_c();
	}

	/** Der Spieler setzt den Stapel oben auf den Block. */
	private static void pflanze(BlockPos boden, ItemStack stapel) {
		// The shared player may still be sneaking from another test, so the flag is cleared to
		// make this an ordinary right-click.
		Spiel.player.func_70095_a(false);
		Spiel.rechtsklick(boden, EnumFacing.UP, stapel);
	}

	/**
	 * Looks up the seed-bag metadata registered for this field flower in SEMApi.samentueten. If no
	 * entry's block matches, it throws IllegalArgumentException, so a test with an unregistered
	 * field flower fails at once.
	 */
	private static ItemStack samentuete(Block feldBlume) {
		for (SamentueteInfo info : SEMApi.samentueten.values()) {
			if (info.block == feldBlume) {
				return new ItemStack(SEMItems.samentuete, 1, info.meta);
			}
		}
		throw new IllegalArgumentException();
	}

	/**
	 * For each position, the planted block above is cleared before the soil under it. Varargs lets
	 * a test clean up every spot it used in one call.
	 */
	private static void weg(BlockPos... orte) {
		for (BlockPos pos : orte) {
			Spiel.world.func_175698_g(pos.func_177984_a());
			Spiel.world.func_175698_g(pos);
		}
	}

	@Test
	public void vanillaBlumeAufTopfWirdZurEigenenBlume() {
		// The spots are two apart on x, so plants on neighbouring soil never touch.
		BlockPos topf = new BlockPos(2002, 70, 5);
		BlockPos topf2 = new BlockPos(2004, 70, 5);
		BlockPos gras = new BlockPos(2006, 70, 5);
		Spiel.setze(topf, SEMBlocks.blumentopfeiche);
		Spiel.setze(topf2, SEMBlocks.blumentopfdunkeleiche);
		Spiel.setze(gras, Blocks.field_150349_c);

		// The same vanilla red flower with meta 2 goes onto an oak pot and onto grass, and a plain
		// yellow flower goes onto a dark-oak pot. So only the pots should swap in SEM's own flower
		// blocks.
		pflanze(topf, new ItemStack(Blocks.field_150328_O, 1, 2));
		pflanze(topf2, new ItemStack(Blocks.field_150327_N));
		pflanze(gras, new ItemStack(Blocks.field_150328_O, 1, 2));

		IBlockState rot = Spiel.world.func_180495_p(topf.func_177984_a());
		assertEquals(SEMBlocks.overridenFlowerRed, rot.func_177230_c());
		assertEquals(BlockFlower.EnumFlowerType.ALLIUM, rot.func_177229_b(SEMBlocks.overridenFlowerRed.func_176494_l()));
		// The replacement must also be visible in the world held by Spiel.mc, not only in the
		// server world.
		assertEquals(SEMBlocks.overridenFlowerRed, Spiel.mc.field_71441_e.func_180495_p(topf.func_177984_a()).func_177230_c());
		assertEquals(SEMBlocks.overridenFlowerYellow, oben(topf2));
		IBlockState aufGras = Spiel.world.func_180495_p(gras.func_177984_a());
		// On grass the block stays the vanilla one, with the same ALLIUM variant that meta 2 gave
		// on the pot.
		assertEquals(Blocks.field_150328_O, aufGras.func_177230_c());
		assertEquals(BlockFlower.EnumFlowerType.ALLIUM, aufGras.func_177229_b(Blocks.field_150328_O.func_176494_l()));
		weg(topf, topf2, gras);
	}

	@Test
	public void blumenUndFeldblumenStehenNurAufIhremBoden() {
		BlockPos topf = new BlockPos(2010, 70, 5);
		BlockPos gras = new BlockPos(2012, 70, 5);
		BlockPos sand = new BlockPos(2016, 70, 5);
		BlockPos feldTopf = new BlockPos(2018, 70, 5);
		BlockPos feldGras = new BlockPos(2020, 70, 5);
		Spiel.setze(topf, SEMBlocks.blumentopffichte);
		Spiel.setze(gras, Blocks.field_150349_c);
		Spiel.setze(sand, Blocks.field_150354_m);
		Spiel.setze(feldTopf, SEMBlocks.blumentopfbirke);
		Spiel.setze(feldGras, Blocks.field_150349_c);

		pflanze(topf, new ItemStack(SEMBlocks.eisblume));
		pflanze(gras, new ItemStack(SEMBlocks.eisblume));
		// Eisblume is refused on sand: nothing is placed, and the space above the sand stays
		// empty.
		pflanze(sand, new ItemStack(SEMBlocks.eisblume));
		assertEquals(SEMBlocks.eisblume, oben(topf));
		assertEquals(SEMBlocks.eisblume, oben(gras));
		assertEquals(Blocks.field_150350_a, oben(sand));

		// die Feuerblume darf auch auf Sand stehen, und bleibt dort bei einem Zufallstick
		pflanze(sand, new ItemStack(SEMBlocks.feuerblume));
		assertEquals(SEMBlocks.feuerblume, oben(sand));
		BlockPos blume = sand.func_177984_a();
		// A random tick on the feuerblume must leave it standing on sand, so sand counts as valid
		// soil for it.
		SEMBlocks.feuerblume.func_180645_a(Spiel.world, blume, Spiel.world.func_180495_p(blume), Spiel.world.field_73012_v);
		assertEquals(SEMBlocks.feuerblume, oben(sand));

		// Feldblumen nur auf Blumenboden; ohne ihn fallen sie ab
		pflanze(feldTopf, samentuete(SEMBlocks.feldFeuerblume));
		pflanze(feldGras, samentuete(SEMBlocks.feldFeuerblume));
		assertEquals(SEMBlocks.feldFeuerblume, oben(feldTopf));
		assertEquals(Blocks.field_150350_a, oben(feldGras));
		// Removing the pot alone also removes the field flower above it.
		Spiel.world.func_175698_g(feldTopf);
		assertEquals(Blocks.field_150350_a, oben(feldTopf));
		weg(topf, gras, sand, feldTopf, feldGras);
	}

	@Test
	public void feldblumeWaechstZuIhrerBlume() {
		BlockPos topf = new BlockPos(2024, 70, 5);
		BlockPos topf2 = new BlockPos(2026, 70, 5);
		Spiel.setze(topf, SEMBlocks.blumentopfakazie);
		Spiel.setze(topf2, SEMBlocks.blumentopfdschungel);
		pflanze(topf, samentuete(SEMBlocks.feldFeuerblume));
		pflanze(topf2, samentuete(SEMBlocks.feldMohn));
		BlockPos feld = topf.func_177984_a();
		BlockPos feld2 = topf2.func_177984_a();

		// ein Zufallstick: ein Alter weiter
		IBlockState s = Spiel.world.func_180495_p(feld);
		SEMBlocks.feldFeuerblume.func_180645_a(Spiel.world, feld, s, Spiel.world.field_73012_v);
		// Planting yields age 0, so one random tick gives exactly age 1.
		assertEquals(1, (int) Spiel.world.func_180495_p(feld).func_177229_b(BlockCrops.field_176488_a));

		// Knochenmehl: 2 bis 5 Alter weiter, bei 7 wird die Feldblume zur Blume
		IBlockState alt0 = SEMBlocks.feldFeuerblume.func_176223_P();
		// The block is reset to its default state at age 0 first, so the age left by the earlier
		// tick does not skew the bone-meal range of 2 to 5.
		Spiel.world.func_175656_a(feld, alt0);
		((BlockCrops) SEMBlocks.feldFeuerblume).func_176487_g(Spiel.world, feld, alt0);
		int alter = Spiel.world.func_180495_p(feld).func_177229_b(BlockCrops.field_176488_a);
		assertTrue(alter >= 2 && alter <= 5, "" + alter);
		// Age 5 is used because even the smallest bone-meal step reaches 7 (5 + 2), and at 7 the
		// block is swapped for feuerblume's default state.
		IBlockState alt5 = alt0.func_177226_a(BlockCrops.field_176488_a, 5);
		Spiel.world.func_175656_a(feld, alt5);
		((BlockCrops) SEMBlocks.feldFeuerblume).func_176487_g(Spiel.world, feld, alt5);
		assertEquals(SEMBlocks.feuerblume.func_176223_P(), Spiel.world.func_180495_p(feld));
		// ein Zufallstick bei Alter 6 macht sie ebenso zur Blume
		IBlockState alt6 = alt0.func_177226_a(BlockCrops.field_176488_a, 6);
		// Age 6 plus one random tick reaches 7 as well, so a random tick alone also turns it into
		// the flower.
		Spiel.world.func_175656_a(feld, alt6);
		SEMBlocks.feldFeuerblume.func_180645_a(Spiel.world, feld, alt6, Spiel.world.field_73012_v);
		assertEquals(SEMBlocks.feuerblume.func_176223_P(), Spiel.world.func_180495_p(feld));

		// feldMohn at age 5 matures into the vanilla block field_150328_O, not an SEM block.
		IBlockState mohn5 = SEMBlocks.feldMohn.func_176223_P().func_177226_a(BlockCrops.field_176488_a, 5);
		Spiel.world.func_175656_a(feld2, mohn5);
		((BlockCrops) SEMBlocks.feldMohn).func_176487_g(Spiel.world, feld2, mohn5);
		IBlockState mohn = Spiel.world.func_180495_p(feld2);
		assertEquals(Blocks.field_150328_O, mohn.func_177230_c());
		// die gewachsene Blume bleibt auf dem Topf stehen
		Blocks.field_150328_O.func_180645_a(Spiel.world, feld2, mohn, Spiel.world.field_73012_v);
		// After a random tick the grown vanilla flower is still on the jungle pot, so that block
		// accepts the pot as its soil.
		assertEquals(Blocks.field_150328_O, oben(topf2));
		weg(topf, topf2);
	}
}
