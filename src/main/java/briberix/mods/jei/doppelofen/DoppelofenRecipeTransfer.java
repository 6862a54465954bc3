package briberix.mods.jei.doppelofen;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.inventory.Slot;

import briberix.common.container.ContainerDoppelOfen;
import briberix.mods.jei.SEMRecipeCategoryUid;

/**
 * Moves a double furnace recipe into the two input slots, which are not next to each other:
 * container slot 0 (input A) and 3 (input B). Slot 1 is the fuel, 2 the output, and the 36 player
 * slots follow from 4 to 39.
 */
public class DoppelofenRecipeTransfer implements IRecipeTransferInfo<ContainerDoppelOfen> {

	private final static int inputSlot1 = 0;
	private final static int inputSlot2 = 3;
	private final static int inventorySlotStart = 4;
	/**
	 * These must match ContainerDoppelOfen's slot order. If the player slots move, the transfer
	 * would pull stacks from the wrong slots.
	 */
	private final static int inventorySlotCount = 36;

	/**
	 * The helpers are not needed: the slots come straight from the container.
	 */
	public DoppelofenRecipeTransfer(IJeiHelpers jeiHelpers) {
	}

	@Nonnull
	@Override
	public Class<ContainerDoppelOfen> getContainerClass() {
		return ContainerDoppelOfen.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid() {
		return SEMRecipeCategoryUid.DOPPELOFEN;
	}

	/**
	 * Every ContainerDoppelOfen instance is accepted, with no check of its state.
	 */
	@Override
	public boolean canHandle(@Nonnull ContainerDoppelOfen container) {
		return true;
	}

	@Nonnull
	@Override
	public List<Slot> getRecipeSlots(@Nonnull ContainerDoppelOfen container) {
		// Same order as the input slots of DoppelofenSmeltingCategory: input A first, then B.
		List<Slot> slots = new ArrayList<Slot>();
		slots.add(container.func_75139_a(inputSlot1));
		// Slot 3, not 1: slot 1 is the fuel slot and takes no recipe stack.
		slots.add(container.func_75139_a(inputSlot2));
		return slots;
	}

	@Nonnull
	@Override
	public List<Slot> getInventorySlots(@Nonnull ContainerDoppelOfen container) {
		List<Slot> slots = new ArrayList<Slot>();
		// Runs from 4 through 39 inclusive, which is 36 slots.
		for (int i = inventorySlotStart; i < inventorySlotStart + inventorySlotCount; i++) {
			slots.add(container.func_75139_a(i));
		}
		return slots;
	}

}
