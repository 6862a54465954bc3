/*
 * Tests the blocks in SEMMagieBlocks inside the running game from Spiel. Each test places blocks
 * in its own x range on row z 5 and calls the block's hooks directly with the player or a fresh
 * cow. It then asserts motion, effect level, growth, the carrying check or drops, and clears the
 * area with weg. STROM placed one block beside a magic block switches it to its powered behaviour.
 * All tests share one world and one player, so blocks or effects left behind would carry into
 * later tests.
 */
package allarex.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import briberix.Spiel;
import briberix.common.blocks.SEMBlocks;

/**
 * W3: die Bloecke des Magie-Addons in x 2050 bis 2090, z 5, y 70.
 */
public class MagieBloeckeTest {

	static {
		// Touching Spiel runs its static initializer, which starts the game once before any test;
		// tick(0) itself advances nothing.
		Spiel.tick(0);
	}

	/** Ein Redstoneblock: gibt nach allen Seiten die Staerke 15. */
	private static final Block STROM = new Block(Material.field_151576_e) {
		// Both overrides answer without looking at state, position or side, so the block reports
		// power 15 to any neighbour that asks.
		@Override
		public boolean func_149744_f(IBlockState state) {
			return true;
		}

		@Override
		public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
			return 15;
		}
	};

	/** Der Spieler setzt den Block oben auf den Boden. */
	private static BlockPos setzeAuf(BlockPos boden, Block block) {
		// Undoes the state that OberflaechenTest turns on with the same call for the hammer click,
		// so each placement acts as a plain right-click.
		Spiel.player.func_70095_a(false);
		Spiel.rechtsklick(boden, EnumFacing.UP, new ItemStack(block));
		// The returned position is above boden, where the block should now be; the caller still
		// has to check it, as the test on erde shows.
		return boden.func_177984_a();
	}

	/**
	 * Removes every block in the box from von to bis, on von's z row only. The loops run from the
	 * top layer down, so the upper blocks of a column go before the blocks that carry them. If bis
	 * lies below or left of von, the loops run zero times.
	 */
	private static void weg(BlockPos von, BlockPos bis) {
		for (int y = bis.func_177956_o(); y >= von.func_177956_o(); y--) {
			for (int x = von.func_177958_n(); x <= bis.func_177958_n(); x++) {
				Spiel.world.func_175698_g(new BlockPos(x, y, von.func_177952_p()));
			}
		}
	}

	/** Zaehlt die Items um pos und nimmt sie aus der Welt. */
	private static int aufsammeln(BlockPos pos, Item item) {
		// Searches 8 blocks in each direction around pos. Every item entity found is removed,
		// including other items, so the next count starts from an empty area.
		List<EntityItem> items = Spiel.world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177982_a(-8, -8, -8), pos.func_177982_a(8, 8, 8)));
		int n = 0;
		for (EntityItem e : items) {
			if (e.func_92059_d().func_77973_b() == item) {
				n += e.func_92059_d().func_190916_E();
			}
			Spiel.world.func_72900_e(e);
		}
		return n;
	}

	@Test
	public void magieBloeckeWirkenAufWerSieBetritt() {
		BlockPos boden = new BlockPos(2050, 69, 5);
		// Four bases at x 2050, 2052, 2054 and 2056, one for each magic block placed on top at y
		// 70.
		for (int i = 0; i < 8; i += 2) {
			Spiel.setze(boden.func_177965_g(i), Blocks.field_150348_b);
		}
		BlockPos sprung = setzeAuf(boden, SEMMagieBlocks.sprungMarmor);
		BlockPos tempo = setzeAuf(boden.func_177965_g(2), SEMMagieBlocks.tempoMarmor);
		BlockPos wachsend = setzeAuf(boden.func_177965_g(4), SEMMagieBlocks.wachsenderMarmor);
		BlockPos fall = setzeAuf(boden.func_177965_g(6), SEMMagieBlocks.fallMarmor);

		// Vertical motion is zeroed first, so the 1.4 checked next comes from the block alone.
		Spiel.player.field_70181_x = 0;
		SEMMagieBlocks.sprungMarmor.func_176199_a(Spiel.world, sprung, Spiel.player);
		assertEquals(1.4D, Spiel.player.field_70181_x, 1e-6);

		SEMMagieBlocks.tempoMarmor.func_176199_a(Spiel.world, tempo, Spiel.player);
		// Unpowered, the effect level read back is 4; the powered steps in the tests below expect
		// 5.
		assertEquals(4, Spiel.player.func_70660_b(MobEffects.field_76424_c).func_76458_c());

		// Calls the block's update hook eleven times with the world's own random source;
		// afterwards the block above must be the same marble.
		for (int i = 0; i < 11; i++) {
			SEMMagieBlocks.wachsenderMarmor.func_180645_a(Spiel.world, wachsend, Spiel.world.func_180495_p(wachsend), Spiel.world.field_73012_v);
		}
		assertEquals(SEMMagieBlocks.wachsenderMarmor, Spiel.world.func_180495_p(wachsend.func_177984_a()).func_177230_c());

		// der Fallmarmor traegt, bis er Strom bekommt
		IBlockState f = Spiel.world.func_180495_p(fall);
		assertEquals(SEMMagieBlocks.fallMarmor, f.func_177230_c());
		// While unpowered the call returns an object, so the block carries. After STROM is set one
		// block to the side, the same call on the same state f returns null.
		assertNotNull(f.func_177230_c().func_180646_a(f, Spiel.world, fall));
		Spiel.setze(fall.func_177965_g(1), STROM);
		assertNull(f.func_177230_c().func_180646_a(f, Spiel.world, fall));
		// Clears x 2050 to 2057 and y 69 to 72: the bases, the placed blocks and up to two more
		// layers above them.
		weg(boden, boden.func_177982_a(7, 3, 0));
	}

	@Test
	public void sprungmarmorStartetMitStromHoeherUndErspartDenFallschaden() {
		BlockPos sprung = new BlockPos(2060, 70, 5);
		BlockPos stein = new BlockPos(2062, 70, 5);
		Spiel.setze(sprung, SEMMagieBlocks.sprungMarmor);
		Spiel.setze(stein, Blocks.field_150348_b);
		EntityCow kuh = new EntityCow(Spiel.world);

		// Fall distance starts at 5, so the next assertions show that one touch of the block both
		// sets vertical motion to 1.4 and resets the fall distance to 0.
		kuh.field_70143_R = 5.0F;
		SEMMagieBlocks.sprungMarmor.func_176199_a(Spiel.world, sprung, kuh);
		assertEquals(1.4D, kuh.field_70181_x, 1e-6);
		assertEquals(0.0F, kuh.field_70143_R);
		// This second hook, called with only the cow, sets vertical motion back to 0, which gives
		// the powered check a clean start.
		SEMMagieBlocks.sprungMarmor.func_176216_a(Spiel.world, kuh);
		assertEquals(0.0D, kuh.field_70181_x);
		Spiel.setze(sprung.func_177976_e(), STROM);
		// With STROM one block to the side, the same hook gives 2.4 instead of 1.4.
		SEMMagieBlocks.sprungMarmor.func_176199_a(Spiel.world, sprung, kuh);
		assertEquals(2.4D, kuh.field_70181_x, 1e-6);

		float leben = kuh.func_110143_aJ();
		// A landing with distance 10 on the marble costs no health, while the same landing on the
		// block at stein lowers it; the comparison shows that the saving comes from the marble.
		SEMMagieBlocks.sprungMarmor.func_180658_a(Spiel.world, sprung, kuh, 10.0F);
		assertEquals(leben, kuh.func_110143_aJ());
		Blocks.field_150348_b.func_180658_a(Spiel.world, stein, kuh, 10.0F);
		assertTrue(kuh.func_110143_aJ() < leben);
		weg(sprung.func_177976_e(), stein);
	}

	@Test
	public void tempomarmorUndHalbblockBeschleunigenMitStromMehr() {
		BlockPos tempo = new BlockPos(2066, 70, 5);
		BlockPos halb = new BlockPos(2070, 70, 5);
		Spiel.setze(tempo, SEMMagieBlocks.tempoMarmor);
		Spiel.setze(halb, SEMMagieBlocks.tempoMarmorHalb);
		IBlockState halbState = Spiel.world.func_180495_p(halb);
		EntityCow kuh = new EntityCow(Spiel.world);
		// Motion of 0.5 and -0.5 on two axes shows a scale factor of 1.2 that keeps the sign: 0.5
		// becomes 0.6 and -0.5 becomes -0.6.
		kuh.field_70159_w = 0.5D;
		kuh.field_70179_y = -0.5D;

		Spiel.tick(8);
		SEMMagieBlocks.tempoMarmor.func_176199_a(Spiel.world, tempo, Spiel.player);
		assertEquals(4, Spiel.player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		SEMMagieBlocks.tempoMarmor.func_176199_a(Spiel.world, tempo, kuh);
		assertEquals(0.6D, kuh.field_70159_w, 1e-6);
		assertEquals(-0.6D, kuh.field_70179_y, 1e-6);
		Spiel.setze(tempo.func_177976_e(), STROM);
		SEMMagieBlocks.tempoMarmor.func_176199_a(Spiel.world, tempo, Spiel.player);
		assertEquals(5, Spiel.player.func_70660_b(MobEffects.field_76424_c).func_76458_c());

		// die Wirkung haelt nur kurz; der Halbblock wirkt, wenn man in ihm steht
		Spiel.tick(8);
		// Eight ticks after the powered step the effect is gone, so it lasts at most eight ticks.
		assertNull(Spiel.player.func_70660_b(MobEffects.field_76424_c));
		SEMMagieBlocks.tempoMarmorHalb.func_180634_a(Spiel.world, halb, halbState, Spiel.player);
		assertEquals(4, Spiel.player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		SEMMagieBlocks.tempoMarmorHalb.func_180634_a(Spiel.world, halb, halbState, kuh);
		// The cow's motion is never reset between steps, so the 0.6 from the full block is scaled
		// by 1.2 again: 0.6 × 1.2 = 0.72.
		assertEquals(0.72D, kuh.field_70159_w, 1e-6);
		Spiel.setze(halb.func_177976_e(), STROM);
		SEMMagieBlocks.tempoMarmorHalb.func_180634_a(Spiel.world, halb, halbState, Spiel.player);
		// The powered half block gives level 5, the same as the powered full block.
		assertEquals(5, Spiel.player.func_70660_b(MobEffects.field_76424_c).func_76458_c());
		weg(tempo.func_177976_e(), halb);
	}

	@Test
	public void wachsenderMarmorWaechstBisFuenfHochBrichtOhneBodenUndGibtJeNachWerkzeug() {
		BlockPos erde = new BlockPos(2076, 69, 5);
		BlockPos stein = new BlockPos(2078, 69, 5);
		Spiel.setze(erde, Blocks.field_150346_d);
		Spiel.setze(stein, Blocks.field_150348_b);
		// On erde the placement fails: the position above reads as Blocks.field_150350_a, the same
		// value checked above the top of the column.
		assertEquals(Blocks.field_150350_a, Spiel.world.func_180495_p(setzeAuf(erde, SEMMagieBlocks.wachsenderMarmor)).func_177230_c());
		BlockPos unten = setzeAuf(stein, SEMMagieBlocks.wachsenderMarmor);
		assertEquals(SEMMagieBlocks.wachsenderMarmor, Spiel.world.func_180495_p(unten).func_177230_c());

		// Each round climbs from unten to the topmost marble and updates only that block, so
		// growth can only add on top. After 200 rounds the column must be exactly five blocks,
		// unten to unten+4, with nothing in the sixth place.
		for (int i = 0; i < 200; i++) {
			BlockPos oben = unten;
			while (Spiel.world.func_180495_p(oben.func_177984_a()).func_177230_c() == SEMMagieBlocks.wachsenderMarmor) {
				oben = oben.func_177984_a();
			}
			SEMMagieBlocks.wachsenderMarmor.func_180645_a(Spiel.world, oben, Spiel.world.func_180495_p(oben), Spiel.world.field_73012_v);
		}
		for (int i = 0; i < 5; i++) {
			assertEquals(SEMMagieBlocks.wachsenderMarmor, Spiel.world.func_180495_p(unten.func_177981_b(i)).func_177230_c(), "" + i);
		}
		assertEquals(Blocks.field_150350_a, Spiel.world.func_180495_p(unten.func_177981_b(5)).func_177230_c());

		// ohne passendes Werkzeug gibt es die Samen zurueck, mit der Eisenspitzhacke drei Marmor
		Spiel.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Breaking the top block, index 4, with an empty hand must drop 2 of the item counted
		// here.
		Spiel.player.field_71134_c.func_180237_b(unten.func_177981_b(4));
		assertEquals(2, aufsammeln(unten, Items.field_151014_N));
		Spiel.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151035_b));
		// With the item now in hand, breaking index 3 must drop 3 of the item of
		// SEMBlocks.normaleBloecke.
		Spiel.player.field_71134_c.func_180237_b(unten.func_177981_b(3));
		assertEquals(3, aufsammeln(unten, Item.func_150898_a(SEMBlocks.normaleBloecke)));

		// ohne Marmorboden bricht die ganze Saeule
		Spiel.setze(stein, Blocks.field_150346_d);
		// Replacing the base at stein must break the three blocks still standing, indices 0 to 2.
		// The 9 items counted next are 3 per block.
		for (int i = 0; i < 3; i++) {
			assertEquals(Blocks.field_150350_a, Spiel.world.func_180495_p(unten.func_177981_b(i)).func_177230_c(), "" + i);
		}
		assertEquals(9, aufsammeln(unten, Item.func_150898_a(SEMBlocks.normaleBloecke)));
		// Empties the hand again, so later tests do not start with the tool held.
		Spiel.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		weg(erde, stein);
	}
}
