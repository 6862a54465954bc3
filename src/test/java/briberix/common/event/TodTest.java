/*
 * Checks what a player keeps across a death. Each test joins a player for a profile, kills it with
 * a 1000 hit, then joins a new player under the same profile and compares its inventory, its
 * "money-sem" entity data value and the items left lying in the test area. trittBei and raeumeAuf
 * use one fixed area around (1510, 64, 10), so what raeumeAuf returns is what the deaths left
 * there. The second test also checks that a further join brings back no keys and that a death
 * without keys still restores the balance.
 */
package briberix.common.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;

import briberix.Spiel;
import briberix.common.items.SEMItems;

public class TodTest {

	static {
		// Runs once, when the class is initialised, before any test touches Spiel.server or
		// Spiel.world.
		Spiel.tick(0);
	}

	/** Ein eigener Spieler tritt in der Region (1510, 64, 10) der Welt bei. */
	private static EntityPlayerMP trittBei(GameProfile profil) {
		EntityPlayerMP p = new EntityPlayerMP(Spiel.server, Spiel.world, profil, new PlayerInteractionManager(Spiel.world));
		p.func_70012_b(1510.5D, 64D, 10.5D, 0F, 0F);
		Spiel.world.func_72838_d(p);
		return p;
	}

	/** Was der Tod in der Region liegen liess; es wird aus der Welt genommen. */
	private static List<EntityItem> raeumeAuf(EntityPlayerMP... spieler) {
		for (EntityPlayerMP p : spieler) {
			// Players are removed before the search, and each found stack is removed too, so the
			// next test does not count them again.
			Spiel.world.func_72900_e(p);
		}
		// The box covers x 1500 to 1600, y 60 to 80 and z 0 to 100. It holds the join point
		// (1510.5, 64, 10.5), so it finds the drops of a death there.
		List<EntityItem> liegt = Spiel.world.func_72872_a(EntityItem.class, new AxisAlignedBB(1500, 60, 0, 1600, 80, 100));
		for (EntityItem e : liegt) {
			Spiel.world.func_72900_e(e);
		}
		return liegt;
	}

	private static int zaehle(EntityPlayerMP p, ItemStack wie) {
		int n = 0;
		for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++) {
			ItemStack s = p.field_71071_by.func_70301_a(i);
			// A slot counts when its item is wie's item and the static ItemStack check on both
			// stacks passes. Sizes are added, so two single keys give 2.
			if (s.func_77973_b() == wie.func_77973_b() && ItemStack.func_77970_a(s, wie)) {
				n += s.func_190916_E();
			}
		}
		return n;
	}

	@Test
	public void schluesselUndGeldSindNachDemTodWieder() {
		GameProfile profil = new GameProfile(UUID.randomUUID(), "p9tod");
		EntityPlayerMP alt = trittBei(profil);
		ItemStack schluessel = new ItemStack(SEMItems.schluessel);
		// The key is set up with the world and the old player before it is copied into slot 3.
		// zaehle later compares against this same prepared stack.
		SEMItems.schluessel.func_77622_d(schluessel, Spiel.world, alt);
		alt.field_71071_by.func_70299_a(3, schluessel.func_77946_l());
		alt.field_71071_by.func_70299_a(4, new ItemStack(Items.field_151042_j, 5));
		// A balance of 42 on the old player's entity data; the new player must read the same 42.
		alt.getEntityData().func_74768_a("money-sem", 42);

		alt.func_70097_a(DamageSource.field_76377_j, 1000F);
		assertTrue(alt.field_70128_L);
		EntityPlayerMP neu = trittBei(profil);

		assertEquals(42, neu.getEntityData().func_74762_e("money-sem"));
		assertEquals(1, zaehle(neu, schluessel));
		// Of the two stacks only the 5 items in slot 4 are lost: they are missing from the new
		// player, and they are the single stack lying in the area.
		assertEquals(0, zaehle(neu, new ItemStack(Items.field_151042_j)));
		List<EntityItem> liegt = raeumeAuf(alt, neu);
		assertEquals(1, liegt.size());
		assertEquals(Items.field_151042_j, liegt.get(0).func_92059_d().func_77973_b());
	}

	@Test
	public void schluesselKommenEinmalZurueckUndGeldAuchOhneSchluessel() {
		GameProfile profil = new GameProfile(UUID.randomUUID(), "p9tod2");
		EntityPlayerMP alt = trittBei(profil);
		ItemStack schluessel = new ItemStack(SEMItems.schluessel);
		SEMItems.schluessel.func_77622_d(schluessel, Spiel.world, alt);
		alt.field_71071_by.func_70299_a(0, schluessel.func_77946_l());
		alt.field_71071_by.func_70299_a(20, schluessel.func_77946_l());
		alt.func_70097_a(DamageSource.field_76377_j, 1000F);
		EntityPlayerMP neu = trittBei(profil);
		// The keys from slots 0 and 20 both come back and are counted together as 2.
		assertEquals(2, zaehle(neu, schluessel));

		// Ein weiterer Beitritt gibt keine Schluessel mehr.
		Spiel.world.func_72900_e(neu);
		EntityPlayerMP wieder = trittBei(profil);
		assertEquals(0, zaehle(wieder, schluessel));

		// Tod ohne Schluessel: das Guthaben kommt trotzdem zurueck, Schluessel keine.
		wieder.getEntityData().func_74768_a("money-sem", 9);
		wieder.func_70097_a(DamageSource.field_76377_j, 1000F);
		EntityPlayerMP zuletzt = trittBei(profil);
		assertEquals(9, zuletzt.getEntityData().func_74762_e("money-sem"));
		assertEquals(0, zaehle(zuletzt, schluessel));
		// Nothing is lying in the area after either death, so the returned keys were not also
		// dropped.
		assertTrue(raeumeAuf(alt, neu, wieder, zuletzt).isEmpty());
	}
}
