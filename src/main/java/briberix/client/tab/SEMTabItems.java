/*
 * Defines a third creative tab whose icon is a stack of SEMItems.hammer and whose contents are
 * SEMItems stacks added straight to the list in a fixed order. There is no per-entry guard: the
 * whole body sits in one try, so the first exception stops all later entries, while the stacks
 * already added stay in the list. The catch then appends an error stack after them. Two entries
 * are prepared before adding, one changed through func_77964_b and one initialised through its
 * item with values from the Minecraft client instance. One spot defers to samentuete to supply its
 * own stacks.
 */
package briberix.client.tab;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.items.SEMItems;

public class SEMTabItems extends CreativeTabs {
	public SEMTabItems(int index, String label) {
		super(index, label);
	}

	/**
	 * the item stack displayed as the tab icon
	 */
	@Override
	public ItemStack func_78016_d() {
		// A fresh stack is built per call.
		return new ItemStack(SEMItems.hammer);
	}

	/**
	 * fills the given list with the stacks shown in this tab.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_78018_a(NonNullList<ItemStack> itemList) {
		// A single try covers every add. For example, if the 40th add throws, the 39 stacks before
		// it remain and the error stack becomes the 40th entry.
		try {
			// Materialien

			// Steine & Erze
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 0)); // kalkstein
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 1)); // bauxit
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 2)); // Ilmenit
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 3)); // iridium
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 4)); // rubin
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 5)); // drachenstein (drachenei)
			// Metadata 37 and 38 are placed right after 5 rather than at the end, so tab order is
			// set by these lines and not by numeric value.
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 37)); // drachenei
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 38)); // drachenbrocken
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 6)); // titan
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 7)); // wolfram
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 8)); // clay
			// Metadata 28 to 32 give five more normaleItems entries, listed straight after
			// metadata 8.
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 28)); // claybugfixed
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 29)); // claybugfixed
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 30)); // claybugfixed
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 31)); // claybugfixed
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 32)); // claybugfixed

			// Metalle

			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 9)); // gold
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 10)); // silber
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 11)); // kupfer
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 12)); // eisen
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 13)); // diamant
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 14)); // quecksilber
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 15)); // netherit
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 33)); // bronze
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 35)); // blutige bronze
			// Metadata 34 is left out here and added later, after 24 and 25.
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 36)); // zaubertisch

			// kohl
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 19)); // holzkohle
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 20)); // kohle
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 26)); // torfQuader
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 27)); // torfKohleQuader

			// steine
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 21)); // dunklerbrick
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 22)); // backstein
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 23)); // feuerstein

			// Fruechte
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 16)); // kaffeebohnen
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 17)); // kaffeebohnenGeroestet
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 18)); // kaffeeTuete

			// Chips

			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 24)); // kohleeisenplatte
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 25)); // kohleeisenkomplex
			// With this line, the normaleItems entries cover metadata 0 through 38, each value
			// added exactly once: 39 stacks.
			itemList.add(new ItemStack(SEMItems.normaleItems, 1, 34)); // diamantbuzzsaw

			// Holztüren

			itemList.add(new ItemStack(SEMItems.vernieteteholztuer1));
			itemList.add(new ItemStack(SEMItems.vernieteteholztuer2));
			itemList.add(new ItemStack(SEMItems.vernieteteholztuer3));

			// Lederrüstungen

			itemList.add(new ItemStack(SEMItems.hartlederRotHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederRotTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederRotHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederRotSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederGruenHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederGruenTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederGruenHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederGruenSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederSchwarzHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederSchwarzTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederSchwarzHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederSchwarzSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederBlauHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederBlauTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederBlauHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederBlauSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederBraunHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederBraunTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederBraunHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederBraunSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederLilaHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederLilaTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederLilaHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederLilaSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederWeissHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederWeissTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederWeissHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederWeissSchuhe, 1));

			itemList.add(new ItemStack(SEMItems.hartlederHellgruenHelm, 1));
			itemList.add(new ItemStack(SEMItems.hartlederHellgruenTorso, 1));
			itemList.add(new ItemStack(SEMItems.hartlederHellgruenHose, 1));
			itemList.add(new ItemStack(SEMItems.hartlederHellgruenSchuhe, 1));

			// Teufelseisen (Awful Eisen)

			itemList.add(new ItemStack(SEMItems.teufelseisenHelm, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenTorso, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenHose, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenSchuhe, 1));

			// Werkzeuge

			// generisch

			itemList.add(new ItemStack(SEMItems.hammer, 1));

			itemList.add(new ItemStack(SEMItems.fernglas, 1));

			// netherit

			itemList.add(new ItemStack(SEMItems.netherspitzhacke, 1));
			itemList.add(new ItemStack(SEMItems.netheraxt, 1));
			itemList.add(new ItemStack(SEMItems.netherschaufel, 1));
			itemList.add(new ItemStack(SEMItems.netherhacke, 1));
			itemList.add(new ItemStack(SEMItems.netherschwert, 1));

			// stahl

			itemList.add(new ItemStack(SEMItems.stahlspitzhacke, 1));
			itemList.add(new ItemStack(SEMItems.stahlaxt, 1));
			itemList.add(new ItemStack(SEMItems.stahlschaufel, 1));
			itemList.add(new ItemStack(SEMItems.stahlhacke, 1));
			itemList.add(new ItemStack(SEMItems.stahlschwert, 1));

			// kriegsaxt

			itemList.add(new ItemStack(SEMItems.kriegsaxtstahl, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxtnether, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxtholz, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxtstein, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxteisen, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxtgold, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxtdiamant, 1));
			itemList.add(new ItemStack(SEMItems.kriegsaxtTeufelseisen, 1));

			// teufelseisen

			itemList.add(new ItemStack(SEMItems.teufelseisenspitzhacke, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenaxt, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenschaufel, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenhacke, 1));
			itemList.add(new ItemStack(SEMItems.teufelseisenschwert, 1));

			// flint

			itemList.add(new ItemStack(SEMItems.flintSpitzhacke, 1));
			itemList.add(new ItemStack(SEMItems.flintAxt, 1));
			itemList.add(new ItemStack(SEMItems.flintSchaufel, 1));
			itemList.add(new ItemStack(SEMItems.flintHacke, 1));

			// bastardschwert

			itemList.add(new ItemStack(SEMItems.bastardschwertBlau, 1));
			itemList.add(new ItemStack(SEMItems.bastardschwertGruen, 1));
			itemList.add(new ItemStack(SEMItems.bastardschwertLila, 1));
			itemList.add(new ItemStack(SEMItems.bastardschwertRot, 1));

			// strohgabel with damage value 4
			ItemStack strohgabel = new ItemStack(SEMItems.strohgabel);
			// Because the value is set on the built stack before it is added, this entry differs
			// from a plain new ItemStack(SEMItems.strohgabel).
			strohgabel.func_77964_b(4);
			itemList.add(strohgabel);

			// key initialised as if it had just been crafted by the local player
			ItemStack schluessel = new ItemStack(SEMItems.schluessel);
			// The item's own func_77622_d receives the stack together with two fields read from
			// the Minecraft client instance, matching the client-only marking on this method. Any
			// exception from this call lands in the catch and ends the list here, so every entry
			// after it is left out.
			schluessel.func_77973_b()
					.func_77622_d(schluessel, Minecraft.func_71410_x().field_71441_e,
							Minecraft.func_71410_x().field_71439_g);
			itemList.add(schluessel);

			// Essen Item

			itemList.add(new ItemStack(SEMItems.spiegelei, 1));
			itemList.add(new ItemStack(SEMItems.schinken, 1));
			itemList.add(new ItemStack(SEMItems.schinkenbrot, 1));
			itemList.add(new ItemStack(SEMItems.kaese, 1));
			itemList.add(new ItemStack(SEMItems.kaesebrot, 1));
			itemList.add(new ItemStack(SEMItems.waffel, 1));
			itemList.add(new ItemStack(SEMItems.pfannkuchen, 1));

			itemList.add(new ItemStack(SEMItems.kartoffelbrot, 1));
			itemList.add(new ItemStack(SEMItems.bier, 1));

			itemList.add(new ItemStack(SEMItems.geldbeutel, 1));

			// The list and this tab are handed to samentuete's own func_150895_a. Whatever stacks
			// that method appends land here, between geldbeutel and record_sem.
			SEMItems.samentuete.func_150895_a(SEMItems.samentuete, this, itemList);

			// This last regular entry is reached only when no earlier add or call threw.
			itemList.add(new ItemStack(SEMItems.record_sem, 1));

		} catch (Exception ex) {
			// The error stack is appended after whatever was added before the exception, so the
			// list may hold both real entries and this placeholder. The exception itself is
			// neither logged nor rethrown.
			ItemStack stack = new ItemStack(Blocks.field_150348_b);
			stack.func_151001_c("Fehler beim Laden des Kreativ Tabs");
			itemList.add(stack);
		}
	}
}
