/*
 * Defines a creative-inventory tab whose icon is a stack of SEMBlocks.normaleBloecke and whose
 * contents are a fixed, hand-ordered list of block stacks, most of them picked by metadata value.
 * The list method sends every stack through addToList, which drops any entry whose add throws, so
 * one bad entry does not stop the rest. If the list is still empty after every entry, the tab
 * unregisters itself through SEMClientHelper and shows a single error stack instead.
 */
package briberix.client.tab;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.client.SEMClientHelper;
import briberix.common.blocks.SEMBlocks;

public class SEMTabBlocks extends CreativeTabs {

	public SEMTabBlocks(int id, String label) {
		super(id, label);
	}

	/**
	 * the item stack displayed as the tab icon
	 */
	@Override
	public ItemStack func_78016_d() {
		// A fresh stack is built on each call rather than kept in a field.
		return new ItemStack(SEMBlocks.normaleBloecke);
	}

	/**
	 * Only list.add is inside the try. The ItemStack argument is built by the caller before this
	 * method runs, so an exception thrown while constructing a stack still leaves func_78018_a.
	 * The raw List parameter type lets it accept the NonNullList passed in below.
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
		// Blöcke
		addToList(itemList, new ItemStack(SEMBlocks.normaleBloecke, 1, 0)); // marmor
		// The second argument is the stack size and the third the metadata value, so these two
		// entries are the same block with metadata 0 and 1.
		addToList(itemList, new ItemStack(SEMBlocks.normaleBloecke, 1, 1)); // kalkstein

		// Treppen
		addToList(itemList, new ItemStack(SEMBlocks.marmorTreppe, 1)); // marmorTreppe
		addToList(itemList, new ItemStack(SEMBlocks.marmorSteinTreppe, 1)); // kalkTreppe

		// HalbStufe
		addToList(itemList, new ItemStack(SEMBlocks.halbStufe, 1, 0)); // marmorHalbstufe
		addToList(itemList, new ItemStack(SEMBlocks.halbStufe, 1, 1)); // kalkHalbstufe

		// Erde/Steine
		addToList(itemList, new ItemStack(SEMBlocks.dunklerstein, 1)); // dunklerstein

		// Metall Blöcke

		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 0));
		// Metadata values 0 through 6 give seven separate entries of the same block.
		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 1));
		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 2));
		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 3));
		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 4));
		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 5));
		addToList(itemList, new ItemStack(SEMBlocks.metallBloecke, 1, 6));

		addToList(itemList, new ItemStack(SEMBlocks.salzblock, 1)); // salzblock

		// pflasterSteine

		addToList(itemList, new ItemStack(SEMBlocks.dunklerpflasterstein, 1)); // dunklerpflasterstein

		// Ziegel/BackStein

		addToList(itemList, new ItemStack(SEMBlocks.dunklerbrick, 1)); // dunklerbacksteinblock

		// normaleBloecke metadata 2 to 4 come here, well after 0 and 1 at the top, because
		// placement in the tab follows call order.
		addToList(itemList, new ItemStack(SEMBlocks.normaleBloecke, 1, 2)); // backsteinblock
		addToList(itemList, new ItemStack(SEMBlocks.normaleBloecke, 1, 3)); // feuersteinblock
		addToList(itemList, new ItemStack(SEMBlocks.normaleBloecke, 1, 4)); // steinblock

		// Stein Treppen

		addToList(itemList, new ItemStack(SEMBlocks.dunklePflastersteinTreppe, 1)); // dunklePflastersteinTreppe
		addToList(itemList, new ItemStack(SEMBlocks.dunkleBrickTreppe, 1)); // dunkleBrickTreppe
		addToList(itemList, new ItemStack(SEMBlocks.dunkleSteinTreppe, 1)); // dunkleSteinTreppe

		// Stein Halbstufen

		addToList(itemList, new ItemStack(SEMBlocks.halbStufe, 1, 2)); // dunkelSteinHalbstufe
		// Metadata 4 is listed before 3, so the order here follows these lines, not the numeric
		// metadata order.
		addToList(itemList, new ItemStack(SEMBlocks.halbStufe, 1, 4)); // dunkelBrickHalbstufe
		addToList(itemList, new ItemStack(SEMBlocks.halbStufe, 1, 3)); // dunkelfachwerkpflasteriniegblockHalbstufe

		// Leder Blöcke

		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 0)); // dunklerLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 1)); // rotLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 2)); // gruenLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 3)); // schwarzLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 4)); // blauLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 5)); // braunLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 6)); // lilaLederBlock
		addToList(itemList, new ItemStack(SEMBlocks.lederBloecke, 1, 7)); // hellgruenLederBlock

		// Erze

		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 0)); // oreBauxitStein
		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 1)); // oreIlmenitStein
		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 2)); // oreIridiumStein
		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 3)); // oreRubinStein
		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 4)); // oreDrachenStein
		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 5)); // oreTitanStein
		addToList(itemList, new ItemStack(SEMBlocks.erze, 1, 6)); // oreWolframStein

		// Fachwerk

		for (int i = 0; i < 16; i = i + 1) {
			// Sixteen entries, metadata 0 to 15, each a separate stack of size 1.
			addToList(itemList, new ItemStack(SEMBlocks.fachwerk, 1, i));

		}

		// stroh

		addToList(itemList, new ItemStack(SEMBlocks.stroh, 1)); // stroh/heu
		addToList(itemList, new ItemStack(SEMBlocks.strohTreppe, 1)); // strohTreppe
		addToList(itemList, new ItemStack(SEMBlocks.strohhalbblock, 1)); // strohhalbblock

		// Bäume

		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 0)); // eichenstamm
		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 1)); // tannenstamm
		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 2)); // birkenstamm
		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 3)); // dschungelstamm
		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 4)); // dunkleichenstamm
		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 5)); // akazienhStamm
		addToList(itemList, new ItemStack(SEMBlocks.brennbarHolz, 1, 6)); // mangrovenstamm
		// This second block object has its own metadata range starting again at 0, so equal
		// metadata here and on brennbarHolz are different entries.
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 0)); // netherStamm
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 1)); // endStamm
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 2)); // netherlohrStamm
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 3)); // dunkellohrStamm
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 4)); // IWillow
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 5)); // crimsonstamm
		addToList(itemList, new ItemStack(SEMBlocks.unbrennbarHolz, 1, 6)); // warpedstamm
		addToList(itemList, new ItemStack(SEMBlocks.dunklerBaumstamm, 1)); // dunklerBaumstamm

		// Planken

		addToList(itemList, new ItemStack(SEMBlocks.dunklePlanken, 1)); // plankendunkeleiche
		addToList(itemList, new ItemStack(SEMBlocks.dunklePlankenTreppe, 1)); // dunklePlankenTreppe
		addToList(itemList, new ItemStack(SEMBlocks.dunklePlankenhalbblock, 1)); // dunklePlankenhalbblock

		// Glas

		addToList(itemList, new ItemStack(SEMBlocks.glas, 1, 0)); // Glas
		addToList(itemList, new ItemStack(SEMBlocks.glas, 1, 1)); // Farbglas
		addToList(itemList, new ItemStack(SEMBlocks.glas, 1, 2)); // Mosaiklas

		// ErrorBlock
		ItemStack stack = null;
		// The check is on the whole list, so it fires only when the list came in empty and every
		// addToList call above failed to add. A list that already held entries from the caller
		// skips it.
		if (itemList.size() == 0) {
			// Unregistering happens before the error stack is added, so the list still receives
			// that one stack in this call.
			SEMClientHelper.unregisterCreativeTab(this);
			stack = new ItemStack(Blocks.field_150348_b);
			// The error message is given to the placeholder stack through func_151001_c.
			stack.func_151001_c("Fehler beim Laden des Kreativ Tabs");
			itemList.add(stack);
		}

	}
}
