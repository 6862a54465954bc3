/*
 * Tests tools and weapons in the server world. The hammer is used through Spiel.rechtsklick, melee
 * weapons through schlage, and the self-repairing gear through Spiel.tick. Fights use extra
 * players and creepers placed by trittBei and creeper on the line z = 50.5. raeumeAuf removes them
 * and returns the stacks lying in the box x 1500 to 1600, y 60 to 80, z 0 to 100, so drops can be
 * counted. The sword's random is pinned by swapping its rand for immer, and it is put back in
 * finally, as is SEMConfig.bastardschwerterAktiviert.
 */
package briberix.common.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockHopper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import briberix.Spiel;
import briberix.common.SEMConfig;
import briberix.common.blocks.BlockSEMMachine;
import briberix.common.blocks.SEMBlocks;

public class WerkzeugeTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * Shared with the other test classes through Spiel.player, so tests reset what they change on
	 * it.
	 */
	private static final EntityPlayerMP spieler = Spiel.player;

	/** Ein Zufall, der immer die gegebene Zahl zieht. */
	private static Random immer(final int zahl) {
		// Only nextInt(int) is overridden: it returns zahl for any bound, so immer(0) and immer(1)
		// force the two outcomes of the sword's roll. Other Random methods behave as usual.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return zahl;
			}
		};
	}

	/** Der Angreifer schlaegt mit dem Gegenstand in der Hand zu, wie das Spiel: erst der Schaden, dann hitEntity. */
	private static void schlage(EntityLivingBase angreifer, EntityLivingBase ziel) {
		ItemStack waffe = angreifer.func_184614_ca();
		// The damage is 1 from angreifer. The weapon's hit method runs only when this damage call
		// returns true.
		if (ziel.func_70097_a(DamageSource.func_76358_a(angreifer), 1F)) {
			waffe.func_77973_b().func_77644_a(waffe, ziel, angreifer);
		}
	}

	private static EntityPlayerMP trittBei(String name, double x) {
		EntityPlayerMP p = new EntityPlayerMP(Spiel.server, Spiel.world, new GameProfile(UUID.randomUUID(), name),
				new PlayerInteractionManager(Spiel.world));
		p.func_70012_b(x, 64D, 50.5D, 0F, 0F);
		Spiel.world.func_72838_d(p);
		return p;
	}

	private static EntityCreeper creeper(double x) {
		EntityCreeper c = new EntityCreeper(Spiel.world);
		c.func_70012_b(x, 64D, 50.5D, 0F, 0F);
		Spiel.world.func_72838_d(c);
		return c;
	}

	/** Nimmt die Wesen und alles, was in der Region liegt, aus der Welt; gibt die liegenden Stapel zurueck. */
	private static List<EntityItem> raeumeAuf(Entity... welche) {
		for (Entity e : welche) {
			Spiel.world.func_72900_e(e);
		}
		// The same box as in TodTest, so drops from tests in either class can show up here if they
		// are not removed.
		List<EntityItem> liegt = Spiel.world.func_72872_a(EntityItem.class, new AxisAlignedBB(1500, 60, 0, 1600, 80, 100));
		for (EntityItem e : liegt) {
			Spiel.world.func_72900_e(e);
		}
		return liegt;
	}

	@Test
	public void hammerDrehtBloeckeNachBlickrichtungUndAchse() {
		BlockPos treppe = new BlockPos(1500, 65, 60);
		// The stairs start at NORTH. Each click moves them one step: EAST, SOUTH, WEST, and then
		// NORTH again.
		Spiel.world.func_175656_a(treppe, Blocks.field_150476_ad.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH));
		BlockPos stamm = new BlockPos(1502, 65, 60);
		// The log starts on axis Y and cycles Z, X and back to Y.
		Spiel.world.func_175656_a(stamm, SEMBlocks.dunklerBaumstamm.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y));
		// The next test sets this same player flag to true and turns it off again at its end; this
		// test runs with it false.
		spieler.func_70095_a(false);
		EnumFacing[] richtungen = { EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH };
		BlockLog.EnumAxis[] achsen = { BlockLog.EnumAxis.Z, BlockLog.EnumAxis.X, BlockLog.EnumAxis.Y };
		for (int i = 0; i < 4; i++) {
			// A fresh hammer stack for each click, so wear on the hammer plays no part.
			Spiel.rechtsklick(treppe, EnumFacing.UP, new ItemStack(SEMItems.hammer));
			assertEquals(richtungen[i], Spiel.world.func_180495_p(treppe).func_177229_b(BlockStairs.field_176309_a));
		}
		for (int i = 0; i < 3; i++) {
			Spiel.rechtsklick(stamm, EnumFacing.UP, new ItemStack(SEMItems.hammer));
			assertEquals(achsen[i], Spiel.world.func_180495_p(stamm).func_177229_b(BlockLog.field_176299_a));
		}
	}

	@Test
	public void hammerNimmtNurErlaubteRichtungenUndBehaeltDenInhalt() {
		spieler.func_70095_a(true);
		// Der Trichter kennt kein UP: von DOWN und von WEST geht es nach NORTH.
		BlockPos trichter = new BlockPos(1504, 65, 60);
		Spiel.world.func_175656_a(trichter, Blocks.field_150438_bZ.func_176223_P().func_177226_a(BlockHopper.field_176430_a, EnumFacing.DOWN));
		Spiel.rechtsklick(trichter, EnumFacing.UP, new ItemStack(SEMItems.hammer));
		assertEquals(EnumFacing.NORTH, Spiel.world.func_180495_p(trichter).func_177229_b(BlockHopper.field_176430_a));
		Spiel.world.func_175656_a(trichter, Blocks.field_150438_bZ.func_176223_P().func_177226_a(BlockHopper.field_176430_a, EnumFacing.WEST));
		Spiel.rechtsklick(trichter, EnumFacing.UP, new ItemStack(SEMItems.hammer));
		assertEquals(EnumFacing.NORTH, Spiel.world.func_180495_p(trichter).func_177229_b(BlockHopper.field_176430_a));

		// Truhen und Betten bleiben, wie sie sind.
		BlockPos truhe = new BlockPos(1506, 65, 60);
		Spiel.setze(truhe, Blocks.field_150486_ae);
		Spiel.rechtsklick(truhe, EnumFacing.UP, new ItemStack(SEMItems.hammer));
		// The chest reads NORTH after the click, read through the stairs' facing property.
		assertEquals(EnumFacing.NORTH, Spiel.world.func_180495_p(truhe).func_177229_b(BlockStairs.field_176309_a));
		BlockPos bett = new BlockPos(1508, 65, 60);
		Spiel.world.func_175656_a(bett, Blocks.field_150324_C.func_176223_P().func_177226_a(BlockStairs.field_176309_a, EnumFacing.NORTH));
		Spiel.rechtsklick(bett, EnumFacing.UP, new ItemStack(SEMItems.hammer));
		assertEquals(EnumFacing.NORTH, Spiel.world.func_180495_p(bett).func_177229_b(BlockStairs.field_176309_a));

		// Ein Doppelofen dreht sich und behaelt seinen Inhalt.
		BlockPos ofen = new BlockPos(1510, 65, 60);
		Spiel.world.func_175656_a(ofen, SEMBlocks.doppelofenaus.func_176223_P().func_177226_a(BlockSEMMachine.FACING, EnumFacing.SOUTH));
		((IInventory) Spiel.world.func_175625_s(ofen)).func_70299_a(0, new ItemStack(Items.field_151042_j, 3));
		// SOUTH turns to WEST, the same one-step turn as the stairs, and slot 0 still holds 3
		// afterwards.
		Spiel.rechtsklick(ofen, EnumFacing.UP, new ItemStack(SEMItems.hammer));
		assertEquals(EnumFacing.WEST, Spiel.world.func_180495_p(ofen).func_177229_b(BlockSEMMachine.FACING));
		assertEquals(3, ((IInventory) Spiel.world.func_175625_s(ofen)).func_70301_a(0).func_190916_E());
		// Puts the flag back to false for later tests.
		spieler.func_70095_a(false);
	}

	@Test
	public void bastardschwertSchlaegtDemMobDenGegenstandAusDerHand() {
		ItemBastardschwert schwert = (ItemBastardschwert) SEMItems.bastardschwertRot;
		// Saved so finally can restore the sword's own random even when an assertion fails.
		Random vorher = schwert.rand;
		EntityPlayerMP p = trittBei("p9schwert", 1520.5D);
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(schwert));
		EntityCreeper c = creeper(1521.5D);
		c.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151042_j, 2));
		try {
			// Roll 0 leaves the creeper's 2 items in its hand. Roll 1 empties the hand, and the 2
			// items become the single stack of size 2 found by raeumeAuf.
			schwert.rand = immer(0);
			schlage(p, c);
			assertEquals(2, c.func_184614_ca().func_190916_E());
			schwert.rand = immer(1);
			schlage(p, c);
			assertTrue(c.func_184614_ca().func_190926_b());
		} finally {
			schwert.rand = vorher;
		}
		List<EntityItem> liegt = raeumeAuf(p, c);
		assertEquals(1, liegt.size());
		assertEquals(2, liegt.get(0).func_92059_d().func_190916_E());
	}

	@Test
	public void bastardschwertEntwaffnetSpielerNurWennErlaubtMitWaffeUndOhneSchild() {
		ItemBastardschwert schwert = (ItemBastardschwert) SEMItems.bastardschwertBlau;
		Random vorher = schwert.rand;
		// The config value is saved and restored in finally, because the test switches it off and
		// on.
		boolean erlaubt = SEMConfig.bastardschwerterAktiviert;
		EntityPlayerMP p = trittBei("p9angreifer", 1530.5D);
		p.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(schwert));
		EntityPlayerMP ziel = trittBei("p9ziel", 1531.5D);
		ItemStack stock = new ItemStack(Items.field_151055_y);
		ziel.func_184611_a(EnumHand.MAIN_HAND, stock);
		ItemStack waffe = new ItemStack(SEMItems.stahlschwert);
		try {
			schwert.rand = immer(1);
			// Nur ein Angriffswert ueber 3 zaehlt als Waffe in der Hand; ein Stock laesst ihn beim Grundwert.
			schlage(p, ziel);
			// A roll of 1 still leaves the stick in the hand.
			assertSame(stock, ziel.func_184614_ca());
			ziel.func_184611_a(EnumHand.MAIN_HAND, waffe);
			// With the config off, even the steel sword stays in the hand.
			SEMConfig.bastardschwerterAktiviert = false;
			schlage(p, ziel);
			assertSame(waffe, ziel.func_184614_ca());
			SEMConfig.bastardschwerterAktiviert = true;

			// Ein erhobener Schild nimmt 5 Schaden statt der Waffe und bricht am Ende.
			ItemStack schild = new ItemStack(Items.field_185159_cQ, 1, 330);
			ziel.func_184611_a(EnumHand.OFF_HAND, schild);
			ziel.func_184598_c(EnumHand.OFF_HAND);
			// The shield is raised in the off hand, so this hit damages it from 330 to 335 and
			// leaves the sword in place.
			schlage(p, ziel);
			assertSame(waffe, ziel.func_184614_ca());
			assertEquals(335, schild.func_77952_i());
			schlage(p, ziel);
			assertTrue(ziel.func_184592_cb().func_190926_b());
			ziel.func_184602_cy();

			// With the shield gone, the same roll of 1 knocks the steel sword out. It is the only
			// stack lying in the area afterwards.
			schlage(p, ziel);
			assertTrue(ziel.func_184614_ca().func_190926_b());
		} finally {
			schwert.rand = vorher;
			SEMConfig.bastardschwerterAktiviert = erlaubt;
		}
		List<EntityItem> liegt = raeumeAuf(p, ziel);
		assertEquals(1, liegt.size());
		assertEquals(SEMItems.stahlschwert, liegt.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void strohgabelGibtJedesVierteReifeWeizenStroh() {
		ItemStack gabel = new ItemStack(SEMItems.strohgabel);
		// The fork is set up with the world and the player before it goes into the main hand, as
		// the key is in TodTest.
		SEMItems.strohgabel.func_77622_d(gabel, Spiel.world, spieler);
		spieler.field_71071_by.func_174888_l();
		spieler.func_184611_a(EnumHand.MAIN_HAND, gabel);
		BlockPos feld = new BlockPos(1515, 65, 60);
		// The block below feld is placed first, so the wheat placed at feld each round stands on
		// it.
		Spiel.setze(feld.func_177977_b(), Blocks.field_150458_ak);
		// Ages 7, 3, 7, 7, 7: the age 3 wheat gives nothing, and slot 1 stays at 0 until the
		// fourth ripe one, the fifth break, adds 1 straw.
		int[] alter = { 7, 3, 7, 7, 7 };
		int[] stroh = { 0, 0, 0, 0, 1 };
		for (int i = 0; i < alter.length; i++) {
			Spiel.world.func_175656_a(feld, Blocks.field_150464_aj.func_176223_P().func_177226_a(BlockCrops.field_176488_a, alter[i]));
			spieler.field_71134_c.func_180237_b(feld);
			assertEquals(stroh[i], spieler.field_71071_by.func_70301_a(1).func_190916_E());
		}
		assertEquals(Item.func_150898_a(SEMBlocks.stroh), spieler.field_71071_by.func_70301_a(1).func_77973_b());
		// Five breaks leave the fork at damage 4, the same as the number of ripe breaks.
		assertEquals(4, gabel.func_77952_i());
		raeumeAuf();
		spieler.field_71071_by.func_174888_l();
	}

	@Test
	public void teufelseisenReparierenSichAusErfahrungsstufen() {
		EntityPlayerMP p = trittBei("p9teufel", 1540.5D);
		Item[] werkzeuge = { SEMItems.teufelseisenaxt, SEMItems.teufelseisenschwert, SEMItems.teufelseisenhacke, SEMItems.teufelseisenschaufel,
				SEMItems.teufelseisenspitzhacke };
		for (int i = 0; i < werkzeuge.length; i++) {
			// Slots 0 to 4 each get one of the five tools at damage 100.
			p.field_71071_by.func_70299_a(i, new ItemStack(werkzeuge[i], 1, 100));
		}
		ItemStack helm = new ItemStack(SEMItems.teufelseisenHelm, 1, 100);
		p.func_184201_a(net.minecraft.inventory.EntityEquipmentSlot.HEAD, helm);
		// With field_71068_ca at 6, one tick takes each tool and the helmet from 100 to 60 damage
		// and leaves the field at 0.
		p.field_71068_ca = 6;
		Spiel.tick(1);
		for (int i = 0; i < werkzeuge.length; i++) {
			// The tool's name is the failure message, so a failure shows which of the five was not
			// repaired.
			assertEquals(60, p.field_71071_by.func_70301_a(i).func_77952_i(), werkzeuge[i].toString());
		}
		assertEquals(60, helm.func_77952_i());
		assertEquals(0, p.field_71068_ca);
		raeumeAuf(p);
	}

	@Test
	public void reparaturNurAbVierzigSchadenMitStufeUndNurBeiTeufelseisen() {
		EntityPlayerMP p = trittBei("p9teufel2", 1541.5D);
		p.field_71071_by.func_70299_a(0, new ItemStack(SEMItems.teufelseisenschwert, 1, 39));
		p.field_71071_by.func_70299_a(1, new ItemStack(SEMItems.netheraxt, 1, 100));
		p.field_71071_by.func_70299_a(2, new ItemStack(SEMItems.stahlspitzhacke, 1, 100));
		// The sword at 39 is under the 40 limit, and the other two items are not the devil iron
		// kind. None of them change, and the 5 stays.
		p.field_71068_ca = 5;
		Spiel.tick(1);
		assertEquals(39, p.field_71071_by.func_70301_a(0).func_77952_i());
		assertEquals(100, p.field_71071_by.func_70301_a(1).func_77952_i());
		assertEquals(100, p.field_71071_by.func_70301_a(2).func_77952_i());
		assertEquals(5, p.field_71068_ca);
		// With 0 in the field, even the sword at 100 is not repaired.
		p.field_71068_ca = 0;
		p.field_71071_by.func_70299_a(0, new ItemStack(SEMItems.teufelseisenschwert, 1, 100));
		Spiel.tick(1);
		assertEquals(100, p.field_71071_by.func_70301_a(0).func_77952_i());
		raeumeAuf(p);
	}

	@Test
	public void kriegsaexteHaltenSoVieleSchlaegeWieIhrMaterial() {
		EntityPlayerMP p = trittBei("p9axt", 1550.5D);
		EntityCreeper c = creeper(1551.5D);
		ItemStack gold = new ItemStack(SEMItems.kriegsaxtgold);
		ItemStack diamant = new ItemStack(SEMItems.kriegsaxtdiamant);
		int schlaege = 0;
		// Each round hits once with each axe, setting the creeper back with 20F after each hit,
		// until the gold stack is empty.
		while (!gold.func_190926_b()) {
			p.func_184611_a(EnumHand.MAIN_HAND, gold);
			schlage(p, c);
			c.func_70606_j(20F);
			p.func_184611_a(EnumHand.MAIN_HAND, diamant);
			schlage(p, c);
			c.func_70606_j(20F);
			schlaege++;
		}
		// The gold axe breaks after 17 hits. The diamond axe took the same 17 hits and reached
		// damage 34, which is 2 per hit, and is still whole.
		assertEquals(17, schlaege);
		assertEquals(34, diamant.func_77952_i());
		// The diamond axe reports harvest level 3 for the block state passed.
		assertEquals(3, SEMItems.kriegsaxtdiamant.getHarvestLevel(diamant, "axe", p, Blocks.field_150364_r.func_176223_P()));
		raeumeAuf(p, c);
	}
}
