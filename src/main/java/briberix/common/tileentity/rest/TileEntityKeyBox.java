/*
 * Holds a key box's owner data and runs a timed open cycle for a player. Once opener is set, the
 * first tick takes the item from the player's selected hotbar slot, clears that slot and opens the
 * block. After the cooldown the key goes back to the player, or is dropped if the inventory is
 * full, when returnKey is set. The opener is then cleared and the block closes if closeAfter is
 * set. Owner, key number, cooldown and flags are saved to NBT, while opener, key, counter and
 * firstRun live only in memory.
 */
package briberix.common.tileentity.rest;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

import briberix.common.blocks.BlockKeyBox;

public class TileEntityKeyBox extends TileEntity implements ITickable
{
	public long randKey = 0;
	public UUID owner = null;
	public String storedOwner = "";
	public boolean isDungeon = false;

	public EntityPlayer opener = null;
	public ItemStack key = ItemStack.field_190927_a;
	public int cooldown = 30;
	public int counter = 0;
	public boolean firstRun = true;
	public boolean returnKey = true;
	public boolean closeAfter = true;

	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public void func_145839_a(final NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		try
		{
			// A missing or malformed owner string leaves the owner null.
			this.owner = UUID.fromString(nbt.func_74779_i("owner"));
		} catch (final Exception ex)
		{
			this.owner = null;
		}
		try
		{
			this.randKey = nbt.func_74763_f("randKey");
		} catch (final Exception ex)
		{
			this.randKey = 0;
		}
		this.storedOwner = nbt.func_74779_i("storedOwner");
		// With a cooldown of 30, the key comes back on the 31st tick after opening, counting the
		// first tick.
		this.cooldown = nbt.func_74762_e("cooldown");
		this.returnKey = nbt.func_74767_n("returnKey");
		this.closeAfter = nbt.func_74767_n("closeAfter");
		this.isDungeon = nbt.func_74767_n("isDungeon");
	}

	@Override
	public NBTTagCompound func_189515_b(final NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		nbt.func_74772_a("randKey", this.randKey);
		// The owner is written only when set; reading a tag without it falls into the catch above.
		if (this.owner != null)
		{
			nbt.func_74778_a("owner", this.owner.toString());
		}
		nbt.func_74778_a("storedOwner", this.storedOwner);
		nbt.func_74768_a("cooldown", this.cooldown);
		nbt.func_74757_a("returnKey", this.returnKey);
		nbt.func_74757_a("closeAfter", this.closeAfter);
		nbt.func_74757_a("isDungeon", this.isDungeon);
		return nbt;
	}

	public void func_73660_a()
	{
		if (this.opener != null)
		{
			if (this.firstRun)
			{
				// Takes the main-hand item and clears the selected hotbar slot, so the key leaves
				// the player while the box is open.
				this.key = this.opener.func_184614_ca();
				this.opener.field_71071_by.func_70299_a(this.opener.field_71071_by.field_70461_c, ItemStack.field_190927_a);
				BlockKeyBox.updateState(true, this.field_145850_b, this.field_174879_c);
				this.firstRun = false;
			}
			if (this.counter < this.cooldown)
			{
				this.counter++;
			} else
			{
				this.counter = 0;
				// When returnKey is false the held key is simply discarded; when the inventory
				// cannot take it, it is dropped at the player instead.
				if (this.returnKey && !this.opener.field_71071_by.func_70441_a(this.key))
				{
					this.opener.func_71019_a(this.key, false);
				}
				this.key = ItemStack.field_190927_a;
				this.opener = null;
				this.firstRun = true;

				// With closeAfter false, the block stays open after the cycle ends.
				if (this.closeAfter)
				{
					BlockKeyBox.updateState(false, this.field_145850_b, this.field_174879_c);
				}
			}
		}
	}

	/**
	 * Closes the block whatever the current cycle state is.
	 */
	public void resetKeyBoxState()
	{
		BlockKeyBox.updateState(false, this.field_145850_b, this.field_174879_c);
	}

	public void resetAll()
	{
		// Restores both flags and closes the block, then clears the owner data; cooldown and
		// isDungeon are left unchanged.
		this.resetKeyBox();
		this.resetKey();
	}

	public void resetKeyBox()
	{
		this.closeAfter = true;
		this.returnKey = true;
		this.resetKeyBoxState();
	}

	public void resetKey()
	{
		this.owner = null;
		this.storedOwner = "";
		this.randKey = 0;
	}
}
