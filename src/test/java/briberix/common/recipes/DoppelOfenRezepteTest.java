/*
 * Checks DoppelOfenRezeptManager. getResult returns an array whose entry 0 is the output and whose
 * entries 1 and 2 are the amounts used from the first and second input, in the order passed.
 * getOnlyDoppelResult gives no output when one input is empty.
 */
package briberix.common.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import briberix.Spiel;
import briberix.common.items.SEMItems;

public class DoppelOfenRezepteTest {

	static {
		Spiel.tick(0);
	}

	private static void gleich(Item item, int meta, int anzahl, ItemStack stack) {
		assertEquals(item, stack.func_77973_b(), stack.toString());
		assertEquals(meta, stack.func_77952_i(), stack.toString());
		assertEquals(anzahl, stack.func_190916_E(), stack.toString());
	}

	/** Beide Reihenfolgen, die Mengen je Eingang, zu wenig Kupfer, und ein einzelner Eingang schmilzt wie im Ofen. */
	@Test
	public void legierungNachMengenUndEinzelnWieImOfen() {
		ItemStack kupfer = new ItemStack(SEMItems.normaleItems, 5, 10);
		ItemStack zinn = new ItemStack(SEMItems.normaleItems, 2, 11);
		ItemStack[] r = DoppelOfenRezeptManager.getResult(kupfer, zinn);
		// 5 kupfer and 2 zinn give 4 of metadata 12, using 3 kupfer and 1 zinn. Swapped inputs
		// give the same output with the used amounts swapped.
		gleich(SEMItems.normaleItems, 12, 4, r[0]);
		assertEquals(3, r[1].func_190916_E());
		assertEquals(1, r[2].func_190916_E());
		r = DoppelOfenRezeptManager.getResult(zinn, kupfer);
		gleich(SEMItems.normaleItems, 12, 4, r[0]);
		gleich(SEMItems.normaleItems, 11, 1, r[1]);
		gleich(SEMItems.normaleItems, 10, 3, r[2]);
		// With only 2 kupfer, the output is empty.
		assertTrue(DoppelOfenRezeptManager.getResult(new ItemStack(SEMItems.normaleItems, 2, 10), zinn)[0].func_190926_b());
		r = DoppelOfenRezeptManager.getResult(ItemStack.field_190927_a, new ItemStack(Blocks.field_150347_e, 5));
		// With the first input empty, 5 of the block give 1 output and use 1 of it, as a single
		// furnace would.
		gleich(Item.func_150898_a(Blocks.field_150348_b), 0, 1, r[0]);
		assertEquals(1, r[2].func_190916_E());
		assertTrue(DoppelOfenRezeptManager.getOnlyDoppelResult(ItemStack.field_190927_a, new ItemStack(Blocks.field_150347_e))[0].func_190926_b());
	}
}
