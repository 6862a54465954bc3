package briberix.common.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Ghost slot for filters: the container writes a 1-count copy of the cursor stack into it, the
 * slot itself never takes the real stack from the cursor and nothing can be taken out of it.
 */
public class SlotBlaupause extends Slot
{
    private EntityPlayer thePlayer;

    public SlotBlaupause(EntityPlayer player, IInventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
    }

    /**
     * Refusing every stack keeps the real cursor stack out, so only the container fills this slot.
     */
    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }

    /**
     * Nothing can be picked up out of the slot.
     */
    @Override
    public boolean func_82869_a(EntityPlayer player)
    {
        return false;
    }

    @Override
    public int func_75219_a()
    {
        // The slot holds one item at most.
        return 1;
    }
}
