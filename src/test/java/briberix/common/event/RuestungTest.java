/*
 * Tests the eight coloured hard-leather armour sets on players and creepers spawned into Spiel's
 * world around x 1520 to 1565. Each set is an array in helmet, chest, legs, feet order, matching
 * PLAETZE. zieheAn equips the array slot by slot and leaves missing slots empty, so one entity can
 * switch between full and partial sets. Damage, burning, air and potion effects are triggered
 * directly or by Spiel.tick and then read back, and each test removes its entities with entferne.
 */
package briberix.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;

import briberix.Spiel;
import briberix.common.items.SEMItems;

public class RuestungTest {

	static {
		Spiel.tick(0);
	}

	/**
	 * Every set array must keep the order of PLAETZE, because zieheAn pairs them by index.
	 */
	private static final Item[] BRAUN = { SEMItems.hartlederBraunHelm, SEMItems.hartlederBraunTorso, SEMItems.hartlederBraunHose,
			SEMItems.hartlederBraunSchuhe };
	private static final Item[] ROT = { SEMItems.hartlederRotHelm, SEMItems.hartlederRotTorso, SEMItems.hartlederRotHose, SEMItems.hartlederRotSchuhe };
	private static final Item[] BLAU = { SEMItems.hartlederBlauHelm, SEMItems.hartlederBlauTorso, SEMItems.hartlederBlauHose,
			SEMItems.hartlederBlauSchuhe };
	private static final Item[] GRUEN = { SEMItems.hartlederGruenHelm, SEMItems.hartlederGruenTorso, SEMItems.hartlederGruenHose,
			SEMItems.hartlederGruenSchuhe };
	private static final Item[] SCHWARZ = { SEMItems.hartlederSchwarzHelm, SEMItems.hartlederSchwarzTorso, SEMItems.hartlederSchwarzHose,
			SEMItems.hartlederSchwarzSchuhe };
	private static final Item[] LILA = { SEMItems.hartlederLilaHelm, SEMItems.hartlederLilaTorso, SEMItems.hartlederLilaHose,
			SEMItems.hartlederLilaSchuhe };
	private static final Item[] WEISS = { SEMItems.hartlederWeissHelm, SEMItems.hartlederWeissTorso, SEMItems.hartlederWeissHose,
			SEMItems.hartlederWeissSchuhe };
	private static final Item[] HELLGRUEN = { SEMItems.hartlederHellgruenHelm, SEMItems.hartlederHellgruenTorso, SEMItems.hartlederHellgruenHose,
			SEMItems.hartlederHellgruenSchuhe };
	private static final EntityEquipmentSlot[] PLAETZE = { EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS,
			EntityEquipmentSlot.FEET };

	/** Ein eigener Spieler in der Region der Welt. */
	private static EntityPlayerMP trittBei(String name, double x) {
		// A random UUID makes each test player distinct from the shared Spiel.player and from each
		// other. Each spawns at y 64, z 30.5, at the given x.
		EntityPlayerMP p = new EntityPlayerMP(Spiel.server, Spiel.world, new GameProfile(UUID.randomUUID(), name),
				new PlayerInteractionManager(Spiel.world));
		p.func_70012_b(x, 64D, 30.5D, 0F, 0F);
		Spiel.world.func_72838_d(p);
		return p;
	}

	private static EntityCreeper creeper(double x, Item... satz) {
		EntityCreeper c = new EntityCreeper(Spiel.world);
		c.func_70012_b(x, 64D, 30.5D, 0F, 0F);
		// The armour is put on before the creeper is added to the world.
		zieheAn(c, satz);
		Spiel.world.func_72838_d(c);
		return c;
	}

	private static void zieheAn(EntityLivingBase e, Item... satz) {
		for (int i = 0; i < PLAETZE.length; i++) {
			// Slots beyond the given items get the empty stack. Passing three items clears the
			// feet, and passing none strips all armour.
			e.func_184201_a(PLAETZE[i], i < satz.length ? new ItemStack(satz[i]) : ItemStack.field_190927_a);
		}
	}

	private static void entferne(Entity... welche) {
		for (Entity e : welche) {
			Spiel.world.func_72900_e(e);
		}
	}

	@Test
	public void volleSaetzeSchuetzenVorSturzFeuerUndErtrinken() {
		EntityPlayerMP p = trittBei("p9braun", 1520.5D);
		zieheAn(p, BRAUN);
		// With the full brown set, a fall of 10 leaves health at 20.
		p.func_180430_e(10F, 1F);
		assertEquals(20F, p.func_110143_aJ());

		zieheAn(p, ROT);
		// The player is set on fire for 5, then takes damage of 1 and 4 from two sources. With the
		// red set health stays at 20, and after one tick the player is no longer burning.
		p.func_70015_d(5);
		p.func_70097_a(DamageSource.field_76370_b, 1F);
		p.func_70097_a(DamageSource.field_76371_c, 4F);
		assertEquals(20F, p.func_110143_aJ());
		Spiel.tick(1);
		assertFalse(p.func_70027_ad());

		zieheAn(p, BLAU);
		p.setInWater(true);
		p.func_70050_g(10);
		Spiel.tick(1);
		// With the full blue set, air set to 10 underwater becomes 300 after one tick.
		assertEquals(300, p.func_70086_ai());
		entferne(p);
	}

	@Test
	public void nurEinVollerSatzWirkt() {
		EntityPlayerMP p = trittBei("p9gemischt", 1521.5D);
		// Brown helmet, chest and legs with red boots do not form a full set, so the same fall of
		// 10 costs 7 health: 20 to 13.
		zieheAn(p, BRAUN[0], BRAUN[1], BRAUN[2], ROT[3]);
		p.func_180430_e(10F, 1F);
		assertEquals(13F, p.func_110143_aJ());
		zieheAn(p, HELLGRUEN);
		p.func_180430_e(10F, 1F);
		assertEquals(13F, p.func_110143_aJ());
		zieheAn(p, ROT[0], ROT[1], ROT[2]);
		// Three red pieces without boots give no protection, so 1 damage takes health from 13 to
		// 12.
		p.func_70097_a(DamageSource.field_76372_a, 1F);
		assertEquals(12F, p.func_110143_aJ());
		zieheAn(p, BLAU[0], BLAU[1], BLAU[2], GRUEN[3]);
		p.setInWater(true);
		p.func_70050_g(10);
		Spiel.tick(1);
		// A blue set with green boots leaves the air at 10, unlike the full blue set.
		assertEquals(10, p.func_70086_ai());
		entferne(p);
	}

	@Test
	public void saetzeWirkenBeimRuestungsTick() {
		EntityPlayerMP p = trittBei("p9tick", 1522.5D);
		zieheAn(p, SCHWARZ);
		Spiel.tick(1);
		assertTrue(p.func_70644_a(MobEffects.field_76424_c));
		// Switching from black to lila removes the effect black gave on the previous tick, so
		// effects last only while their set is worn.
		zieheAn(p, LILA);
		Spiel.tick(1);
		assertTrue(p.func_70644_a(MobEffects.field_76439_r));
		assertFalse(p.func_70644_a(MobEffects.field_76424_c));
		zieheAn(p, WEISS);
		Spiel.tick(1);
		assertTrue(p.func_70644_a(MobEffects.field_76430_j));

		// Hellgruen klettert an Waenden, haelt beim Schleichen und mildert den Fall.
		zieheAn(p, HELLGRUEN);
		// With field_70123_F set and field_70143_R at 6, one tick sets field_70181_x to 0.2 and
		// field_70143_R to 0. Sneaking then holds field_70181_x at 0, and with the flag cleared a
		// preset -0.5 is left as it is.
		p.field_70123_F = true;
		p.field_70143_R = 6F;
		Spiel.tick(1);
		assertEquals(0.2D, p.field_70181_x, 1E-6);
		assertEquals(0F, p.field_70143_R);
		p.func_70095_a(true);
		Spiel.tick(1);
		assertEquals(0D, p.field_70181_x);
		p.func_70095_a(false);
		p.field_70123_F = false;
		p.field_70181_x = -0.5D;
		Spiel.tick(1);
		assertEquals(-0.5D, p.field_70181_x);
		entferne(p);
	}

	@Test
	public void mobsMitSaetzen() {
		EntityCreeper braun = creeper(1540.5D, BRAUN);
		braun.func_180430_e(10F, 1F);
		// Brown takes no damage from a fall of 10, while hellgruen takes 7 (20 to 13), so creepers
		// wear the sets just as players do.
		assertEquals(20F, braun.func_110143_aJ());
		EntityCreeper hellgruen = creeper(1541.5D, HELLGRUEN);
		hellgruen.func_180430_e(10F, 1F);
		assertEquals(13F, hellgruen.func_110143_aJ());

		EntityCreeper rot = creeper(1542.5D, ROT);
		rot.func_70015_d(5);
		rot.func_70097_a(DamageSource.field_76370_b, 1F);
		assertEquals(20F, rot.func_110143_aJ());
		assertFalse(rot.func_70027_ad());

		EntityCreeper blau = creeper(1543.5D, BLAU);
		blau.setInWater(true);
		blau.func_70097_a(DamageSource.field_76369_e, 2F);
		assertEquals(100000, blau.func_70086_ai());

		EntityCreeper schwarz = creeper(1544.5D, SCHWARZ);
		// The attribute field_111263_d reads 0.46 on the black creeper and 0.7 on the brown one.
		assertEquals(0.46D, schwarz.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1E-6);
		assertEquals(0.7D, braun.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1E-6);
		entferne(braun, hellgruen, rot, blau, schwarz);
	}

	@Test
	public void creeperUebersiehtGruenenSatzAusserEsGreiftIhnAn() {
		EntityPlayerMP p = trittBei("p9gruen", 1560.5D);
		zieheAn(p, GRUEN);
		// The unarmoured creeper stands five blocks east of the player.
		EntityCreeper c = creeper(1565.5D);
		Spiel.tick(2);
		// With the full green set the creeper has no target after two ticks. Wearing only three
		// green pieces gets the player targeted within one tick, and the full set clears the
		// target again.
		assertNull(c.func_70638_az());

		zieheAn(p, GRUEN[0], GRUEN[1], GRUEN[2]);
		Spiel.tick(1);
		assertSame(p, c.func_70638_az());
		zieheAn(p, GRUEN);
		Spiel.tick(1);
		assertNull(c.func_70638_az());

		// Once the player damages it, the creeper targets him even while he wears the full green
		// set.
		c.func_70097_a(DamageSource.func_76358_a(p), 1F);
		Spiel.tick(2);
		assertSame(p, c.func_70638_az());
		entferne(p, c);
	}
}
