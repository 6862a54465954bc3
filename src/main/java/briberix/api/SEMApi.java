/*
 * Static registries shared by the whole mod: two block lists tested by membership, seed bags keyed
 * by a running counter, and pressure tanks kept as full and empty pairs in two parallel lists.
 * Tank lookups find a stack's index in one list by item alone and return a copy of the partner at
 * that index in the other, so callers never get the registered stack itself.
 */
package briberix.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;

import briberix.common.recipes.ISaegeblatt;

/**
 * Register der Mod, die auch Addons fuellen: Blumenboeden, Boeden des wachsenden Marmors,
 * Samentueten und Drucktanks.
 */
public class SEMApi {

	private static List<Block> flowerGrounds = new ArrayList<Block>();
	private static List<Block> growingMarbleGrounds = new ArrayList<Block>();
	/** volle und leere Drucktanks, am selben Index */
	private static List<ItemStack> volleDrucktanks = new ArrayList<ItemStack>();
	private static List<ItemStack> leereDrucktanks = new ArrayList<ItemStack>();

	public static Map<Integer, SamentueteInfo> samentueten = new HashMap<Integer, SamentueteInfo>();
	/**
	 * The next free key; addSamenTuete uses it as both map key and bag meta, then increments it,
	 * so keys run 0, 1, 2 in call order.
	 */
	public static int counterMeta = 0;

	/**
	 * Fragt die geladenen Mods, weil SEMMagie erst nach SEMMain initialisiert wird.
	 */
	public static boolean hasAddonMagie() {
		return Loader.isModLoaded("semmagie");
	}

	/**
	 * Duplicates are kept, which is harmless because the list is only asked for presence.
	 */
	public static void addFlowerGround(Block block) {
		flowerGrounds.add(block);
	}

	public static boolean canFlowerStandOn(Block block) {
		return flowerGrounds.contains(block);
	}

	public static boolean isCustomFlowerGround(IBlockState state) {
		return canFlowerStandOn(state.func_177230_c());
	}

	public static void addGrowingMarbleGround(Block block) {
		growingMarbleGrounds.add(block);
	}

	public static boolean isGrowingMarbleGround(IBlockState state) {
		return growingMarbleGrounds.contains(state.func_177230_c());
	}

	public static void addSamenTuete(String name, int color, Block feldBlume, int blockMeta) {
		samentueten.put(counterMeta, new SamentueteInfo(name, color, feldBlume, blockMeta, counterMeta));
		counterMeta++;
	}

	public static void addDrucktank(ItemStack voll, ItemStack leer) {
		volleDrucktanks.add(voll);
		leereDrucktanks.add(leer);
	}

	/**
	 * Alle registrierten vollen Drucktanks, nur lesbar (fuer die JEI-Anzeige).
	 */
	public static List<ItemStack> getVolleDrucktanks() {
		return Collections.unmodifiableList(volleDrucktanks);
	}

	private static int indexOf(List<ItemStack> tanks, ItemStack stack) {
		// Empty stacks are rejected before the item comparison, so they never count as a tank.
		if (stack.func_190926_b()) {
			return -1;
		}
		for (int i = 0; i < tanks.size(); i++) {
			// Only the item is compared, not meta, count or NBT, and the first registered match
			// wins; two tanks sharing one item resolve to the earlier index.
			if (tanks.get(i).func_77973_b() == stack.func_77973_b()) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isVollerDrucktank(ItemStack stack) {
		return indexOf(volleDrucktanks, stack) >= 0;
	}

	public static boolean isLeererDrucktank(ItemStack stack) {
		return indexOf(leereDrucktanks, stack) >= 0;
	}

	public static ItemStack getEmtyDrucktank(ItemStack voll) {
		int i = indexOf(volleDrucktanks, voll);
		// An unknown stack yields the empty stack; a known one yields a copy, so changing the
		// result leaves the registry alone.
		return i >= 0 ? leereDrucktanks.get(i).func_77946_l() : ItemStack.field_190927_a;
	}

	public static ItemStack getFullDrucktank(ItemStack leer) {
		int i = indexOf(leereDrucktanks, leer);
		return i >= 0 ? volleDrucktanks.get(i).func_77946_l() : ItemStack.field_190927_a;
	}

	public static Item getFullDrucktankItem(ItemStack leer) {
		// For an unregistered stack this is the item of the empty stack.
		return getFullDrucktank(leer).func_77973_b();
	}

	public static boolean isSaegeblatt(ItemStack stack) {
		// Decided by the item's class rather than by any registry list.
		return stack.func_77973_b() instanceof ISaegeblatt;
	}

	public static boolean isRegler(ItemStack stack) {
		return stack.func_77973_b() instanceof IRegler;
	}
}
