/*
 * Stores 27 stacks and a lock. While isLocked is set, canOpen lets a player in only if one hand
 * holds a key item whose NBT matches the chest's randKey and owner. Stacks and lock data are saved
 * to and loaded from NBT together. Opening it builds a Containerschrank, whose slots 0-26 map
 * directly onto this inventory.
 */
package briberix.common.tileentity.storage;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;

import briberix.common.container.Containerschrank;
import briberix.common.helper.ItemHelper;
import briberix.common.items.SEMItems;

/**
 * The lockable iron chest: 27 slots plus the lock of a key (owner, randKey). While isLocked is set
 * only a fitting key in either hand opens it.
 */
public class TileEntityeisenkiste extends TileEntity implements IInventory, IInteractionObject
{
	/**
	 * The size must stay 27, matching the slot count and the container's storage indices 0-26.
	 */
	private NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);

	public boolean isLocked = false;
	public long randKey = 0;
	/**
	 * Null means no usable owner is recorded. A locked chest that is not a dungeon then refuses
	 * every key.
	 */
	public UUID owner = null;
	public String storedOwner = "";
	public boolean isDungeon = false;

	public TileEntityeisenkiste()
	{
		super();
	}

	/**
	 * True when the chest is not locked, or when the player holds in either hand a key whose
	 * randKey fits and whose owner is the chest's owner (the owner is not checked for dungeon
	 * locks).
	 */
	public boolean canOpen(EntityPlayer player)
	{
		// An unlocked chest ignores keys completely.
		if (!this.isLocked)
		{
			return true;
		}
		// The main hand is checked first, then the off hand. Either one holding a fitting key is
		// enough.
		return this.isKey(player.func_184614_ca()) || this.isKey(player.func_184592_cb());
	}

	private boolean isKey(ItemStack stack)
	{
		// A key needs an NBT tag. A key item with no tag is rejected before any tag value is read.
		if (stack.func_190926_b() || stack.func_77973_b() != SEMItems.schluessel || stack.func_77978_p() == null)
		{
			return false;
		}
		if (stack.func_77978_p().func_74763_f("randKey") != this.randKey)
		{
			return false;
		}
		if (this.isDungeon)
		{
			return true;
		}
		// The owner is matched against the key's "owner" string through the UUID's string form.
		return this.owner != null && this.owner.toString().equals(stack.func_77978_p().func_74779_i("owner"));
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		// The update tag carries the full save data, including the lock fields and all items.
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void func_145839_a(final NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The list is rebuilt empty before loading, so any slot missing from the saved data ends
		// up empty.
		this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemHelper.loadAllItems(nbt, this.items);
		try
		{
			// A missing or malformed owner string makes UUID parsing throw, and the chest is then
			// left without an owner.
			this.owner = UUID.fromString(nbt.func_74779_i("owner"));
		} catch (final Exception ex)
		{
			this.owner = null;
		}
		this.randKey = nbt.func_74763_f("randKey");
		this.storedOwner = nbt.func_74779_i("storedOwner");
		this.isDungeon = nbt.func_74767_n("isDungeon");
		this.isLocked = nbt.func_74767_n("isLocked");
	}

	@Override
	public NBTTagCompound func_189515_b(final NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		ItemHelper.saveAllItems(nbt, this.items);
		nbt.func_74772_a("randKey", this.randKey);
		// The owner is written only when set, so saving and reloading an ownerless chest takes the
		// catch path above and gives null again.
		if (this.owner != null)
		{
			nbt.func_74778_a("owner", this.owner.toString());
		}
		nbt.func_74778_a("storedOwner", this.storedOwner);
		nbt.func_74757_a("isDungeon", this.isDungeon);
		nbt.func_74757_a("isLocked", this.isLocked);
		return nbt;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player)
	{
		return new Containerschrank(playerInventory, this, player);
	}

	@Override
	public String func_174875_k()
	{
		return "sem:eisenkiste";
	}

	@Override
	public String func_70005_c_()
	{
		return "container.eisenkiste";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		// Since a custom name is never reported, the translated form of "container.eisenkiste" is
		// what gets shown.
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
	}

	@Override
	public int func_70302_i_()
	{
		return 27;
	}

	@Override
	public boolean func_191420_l()
	{
		for (ItemStack stack : this.items)
		{
			if (!stack.func_190926_b())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		// The chest is marked changed only when something was actually taken out.
		ItemStack stack = ItemHelper.getAndSplit(this.items, index, count);
		if (!stack.func_190926_b())
		{
			this.func_70296_d();
		}
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		// This removes the whole stack without marking the chest changed.
		return ItemHelper.getAndRemove(this.items, index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// The stack is stored first and then cut down to 64. A stack of 70 is kept as the same
		// object but with count 64.
		this.items.set(index, stack);
		if (stack.func_190916_E() > this.func_70297_j_())
		{
			stack.func_190920_e(this.func_70297_j_());
		}
		this.func_70296_d();
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// The chest must still be the tile entity at its position, and the player must be within 8
		// blocks of its center (64 squared).
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(EntityPlayer player)
	{
	}

	/**
	 * Any item may go into any slot. The lock is checked only through canOpen, not here.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}

	@Override
	public int func_174887_a_(int id)
	{
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value)
	{
	}

	@Override
	public int func_174890_g()
	{
		return 0;
	}

	@Override
	public void func_174888_l()
	{
		// This empties the slots in place. Clearing the list sets every entry to empty, so the
		// list still holds 27.
		this.items.clear();
	}
}
