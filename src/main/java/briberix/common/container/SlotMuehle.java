package briberix.common.container;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import briberix.common.recipes.MuehleRezeptManager;
import briberix.common.recipes.RecipeMill;
import briberix.common.tileentity.machines.TileEntityMuehle;

/**
 * Output slot of the mill: counts how many items the player removes and, once they are taken,
 * spawns experience orbs on the server based on the mill recipe for the removed stack.
 */
public class SlotMuehle extends Slot
{
    private EntityPlayer thePlayer;
    private int amount_crafted;
    private TileEntityMuehle muehle;

    public SlotMuehle(EntityPlayer player, IInventory inventory, int slotIndex, int xPosition, int yPosition, TileEntityMuehle m)
    {
        super(inventory, slotIndex, xPosition, yPosition);
        this.thePlayer = player;
        this.muehle = m;
    }

    /**
     * Output slot: no item may be placed into it.
     */
    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return false;
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    @Override
    public ItemStack func_75209_a(int amount)
    {
        if (this.func_75216_d())
        {
            // Capped at the stack size so asking for more than the slot holds does not inflate the
            // experience count.
            this.amount_crafted += Math.min(amount, this.func_75211_c().func_190916_E());
        }

        return super.func_75209_a(amount);
    }

    /**
     * Called when the player takes the stack out of this slot.
     */
    @Override
    public ItemStack func_190901_a(EntityPlayer playerIn, ItemStack stack)
    {
        // Experience is handled before the superclass runs its take logic, while the crafted count
        // is still filled.
        this.func_75208_c(stack);
        return super.func_190901_a(playerIn, stack);
    }

    /**
     * Adds the given amount to the crafted count and runs the crafting handling for the stack.
     */
    @Override
    protected void func_75210_a(ItemStack stack, int amount)
    {
        this.amount_crafted += amount;
        this.func_75208_c(stack);
    }

    /**
     * This method adds experience. Pass the output item to get the recipe and handle the experience calculation for
     * extraruns
     */
    @Override
    protected void func_75208_c(ItemStack stack)
    {
        stack.func_77980_a(this.thePlayer.field_70170_p, this.thePlayer, this.amount_crafted);

        // Orbs are spawned only on the server; the client would only create ghost orbs.
        if (!this.thePlayer.field_70170_p.field_72995_K)
        {
            int i = this.amount_crafted;

            // The same output item can belong to several recipe types, so the mill's current type
            // picks which recipe supplies the experience.
            int rezeptType = this.muehle.getIntFieldValue("rezeptType");
            RecipeMill recipe = MuehleRezeptManager.instance.getRecipeByOutput(stack, rezeptType);
            if (recipe != null)
            {
            	float f = recipe.getResultExp();

                if (f == 0.0F)
                {
                    i = 0;
                }
                else if (f < 1.0F)
                {
                    // Fractional experience is rounded up at random by the leftover fraction, e.g.
                    // 5 items at 0.3 give 1.5, so 1 or 2 points, with 2 half the time.
                    int j = MathHelper.func_76141_d(i * f);

                    if (j < MathHelper.func_76123_f(i * f) && Math.random() < i * f - j)
                    {
                        ++j;
                    }

                    i = j;
                }

                // The total is split into several orbs; each pass takes the largest orb size that
                // still fits in the remainder.
                while (i > 0)
                {
                    int j = EntityXPOrb.func_70527_a(i);
                    i -= j;
                    this.thePlayer.field_70170_p.func_72838_d(new EntityXPOrb(this.thePlayer.field_70170_p, this.thePlayer.field_70165_t, this.thePlayer.field_70163_u + 0.5D, this.thePlayer.field_70161_v + 0.5D, j));
                }
            }
        }

        // Reset after every call so the next removal starts counting from zero, also when no
        // recipe matched.
        this.amount_crafted = 0;
    }
}
