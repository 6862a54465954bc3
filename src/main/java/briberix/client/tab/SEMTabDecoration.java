/*
 * Defines a second creative tab with a SEMBlocks.schrank icon, listing stacks from SEMBlocks,
 * SEMItems and SEMMagieBlocks in call order. As in the blocks tab, every entry goes through
 * addToList, which skips an entry whose add throws. If the list is still empty at the end, one
 * error stack is added. Unlike the blocks tab, this tab does not unregister itself.
 */
package briberix.client.tab;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;

import allarex.blocks.SEMMagieBlocks;

public class SEMTabDecoration extends CreativeTabs {
	public SEMTabDecoration(int id, String label) {
		super(id, label);
	}

	/**
	 * the item stack displayed as the tab icon
	 */
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(SEMBlocks.schrank);
	}

	/**
	 * Only list.add is guarded. A failure while building the ItemStack argument happens before
	 * this runs and is not caught here.
	 */
	public void addToList(List list, ItemStack itemToAdd) {
		try {
			list.add(itemToAdd);
		} catch (Exception e) {
			// entries that fail to add are skipped
		}
	}

	/**
	 * fills the given list with the stacks shown in this tab.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_78018_a(NonNullList<ItemStack> itemList) {
		// Schränke
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 0));
		// Metadata 0 through 6 each yield a separate stack of the same block, seven in all.
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 1));
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 2));
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 3));
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 4));
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 5));
		addToList(itemList, new ItemStack(SEMBlocks.schrank, 1, 6));

		addToList(itemList, new ItemStack(SEMBlocks.eisenKiste));

		// Lampen
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 1));
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 2));
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 3));
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 4));
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 5));
		addToList(itemList, new ItemStack(SEMBlocks.holzLampenAn, 1, 6));

		// steinLampenAn takes metadata 0 to 4 only, five entries, while holzLampenAn above takes 0
		// to 6.
		addToList(itemList, new ItemStack(SEMBlocks.steinLampenAn, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.steinLampenAn, 1, 1));
		addToList(itemList, new ItemStack(SEMBlocks.steinLampenAn, 1, 2));
		addToList(itemList, new ItemStack(SEMBlocks.steinLampenAn, 1, 3));
		addToList(itemList, new ItemStack(SEMBlocks.steinLampenAn, 1, 4));

		// Pflanzen
		addToList(itemList, new ItemStack(SEMBlocks.blumentopfeiche, 1));
		addToList(itemList, new ItemStack(SEMBlocks.blumentopffichte, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.blumentopfbirke, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.blumentopfdschungel, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.blumentopffinsternis, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.blumentopfakazie, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.blumentopfdunkeleiche, 1, 0));

		addToList(itemList, new ItemStack(SEMBlocks.reisig, 1));

		addToList(itemList, new ItemStack(SEMBlocks.feuerblume, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.eisblume, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.staubblume, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.irrlicht, 1, 0));
		addToList(itemList, new ItemStack(SEMBlocks.farn, 1, 0));

		addToList(itemList, new ItemStack(SEMBlocks.druckplatte1, 1)); // Eichendruckplatte
		addToList(itemList, new ItemStack(SEMBlocks.druckplatte2, 1)); // Fichtendruckplatte
		// Order in the tab follows these calls, so druckplatte4 appears before druckplatte3.
		addToList(itemList, new ItemStack(SEMBlocks.druckplatte4, 1)); // Dschungeldruckplatte (Ohne Splitter
																		// und
																		// schräge Löcher)
		addToList(itemList, new ItemStack(SEMBlocks.druckplatte3, 1)); // Dunkle Eiche (Ohne Splitter und schräge
																		// Löcher)
		addToList(itemList, new ItemStack(SEMBlocks.druckplatte5, 1));
		addToList(itemList, new ItemStack(SEMBlocks.druckplatte6, 1));
		addToList(itemList, new ItemStack(SEMBlocks.druckplatte7, 1));

		// Betten
		for (int i = 0; i < 16; i = i + 1)
			addToList(itemList, new ItemStack(SEMItems.sembetten, 1, i));

		// These stacks use block fields from SEMMagieBlocks rather than SEMBlocks.
		addToList(itemList, new ItemStack(SEMMagieBlocks.fallMarmor, 1)); // fallMarmor
		addToList(itemList, new ItemStack(SEMMagieBlocks.sprungMarmor, 1)); // sprungMarmor
		addToList(itemList, new ItemStack(SEMMagieBlocks.tempoMarmor, 1)); // tempoMarmor
		addToList(itemList, new ItemStack(SEMMagieBlocks.tempoMarmorHalb, 1)); // tempoMarmorHalb
		addToList(itemList, new ItemStack(SEMMagieBlocks.tempoTreppe, 1)); // tempoTreppe
		addToList(itemList, new ItemStack(SEMMagieBlocks.wachsenderMarmor, 1)); // wachsenderMarmor

		// ErrorBlock
		ItemStack stack = null;
		// This fires only when the list arrived empty and every addToList call failed to add. No
		// unregister call is made here, so the tab stays registered and shows just the
		// placeholder.
		if (itemList.size() == 0) {
			stack = new ItemStack(Blocks.field_150348_b);
			stack.func_151001_c("Fehler beim Laden des Kreativ Tabs");
			itemList.add(stack);
		}
	}
}
