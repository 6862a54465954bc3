package briberix.common.container;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import briberix.common.recipes.SaegeRezeptManager;
import briberix.common.tileentity.machines.TileEntitySaege;

/**
 * Output slot of the saw: counts removed items and grants experience from the saw recipe for the
 * removed stack.
 */
public class SlotSaege extends Slot
{
    private EntityPlayer thePlayer;
    private int amount_crafted;
    private TileEntitySaege saege;

    public SlotSaege(EntityPlayer player, IInventory inventory, int slotIndex, int xPosition, int yPosition, TileEntitySaege m)
    {
        super(inventory, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
        this.saege = m;
    }

    /**
     * Output slot: no item may be placed into it.
     */
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    public ItemStack func_75209_a(int amount)
    {
        if (this.func_75216_d())
        {
            // Capped at the stack size so the count never exceeds what the slot can actually give.
            this.amount_crafted += Math.min(amount, this.func_75211_c().func_190916_E());
        }

        return super.func_75209_a(amount);
    }

    /**
     * Called when the player takes the stack out of this slot.
     */
    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack)
    {
        // Experience must be handled before the superclass take logic so the accumulated count is
        // used.
        this.func_75208_c(stack);
        return super.func_190901_a(playerIn, stack);
    }

    /**
     * Adds the given amount to the crafted count and runs the crafting handling for the stack.
     */
    protected void func_75210_a(ItemStack stack, int amount)
    {
        this.amount_crafted += amount;
        this.func_75208_c(stack);
    }

    /**
     * This method adds experience. Pass the output item to get the recipe and handle the experience calculation for
     * extraruns
     */
    protected void func_75208_c(ItemStack stack)
    {
        stack.func_77980_a(this.thePlayer.field_70170_p, this.thePlayer, this.amount_crafted);

        // Only the server spawns orbs; the client side skips the experience part.
        if (!this.thePlayer.field_70170_p.field_72995_K)
        {
            int i = this.amount_crafted;

            // Unlike the mill, the recipe is looked up from the output stack alone, without a
            // recipe type.
            if(SaegeRezeptManager.instance.getRecipeByOutput(stack) != null)
            {
            	float f = SaegeRezeptManager.instance.getRecipeByOutput(stack).getResultExp();

                if (f == 0.0F)
                {
                    i = 0;
                }
                else if (f < 1.0F)
                {
                    int j = MathHelper.func_76141_d(i * f);

                    // Random rounding keeps the average experience exact, e.g. 3 items at 0.5 give
                    // 1.5, so 1 or 2 points.
                    if (j < MathHelper.func_76123_f(i * f) && Math.random() < i * f - j)
                    {
                        ++j;
                    }

                    i = j;
                }

                while (i > 0)
                {
                    int j = EntityXPOrb.func_70527_a(i);
                    i -= j;
                    this.thePlayer.field_70170_p.func_72838_d(new EntityXPOrb(this.thePlayer.field_70170_p, this.thePlayer.field_70165_t, this.thePlayer.field_70163_u + 0.5D, this.thePlayer.field_70161_v + 0.5D, j));
                }
            }
        }

        // Cleared even when no recipe is found, so counts never carry over to the next removal.
        this.amount_crafted = 0;
    }
}
