/*
 * Data for one filler recipe: a neighbouring fluid and an inserted stack, plus either a metaRepair
 * flag or an output stack.
 */
package briberix.common.recipes;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;

public class FillerRecipe {

    private Fluid neighbourFluid;
    private ItemStack insertStack;
    /**
     * Defaults to false; only the first constructor can set it true, though setMetaRepair can
     * change it later.
     */
    private boolean metaRepair = false;
    private ItemStack outputStack;

    /**
     * metaRepair form: outputStack is set to ItemStack.field_190927_a rather than left null.
     */
    public FillerRecipe(Fluid fluid, ItemStack insertStack, boolean metaRepair) {
        this.neighbourFluid = fluid;
        this.insertStack = insertStack;
        this.metaRepair = metaRepair;
        this.outputStack = ItemStack.field_190927_a;
    }

    /**
     * Output form: metaRepair is false here, so a recipe built this way carries its result in
     * outputStack.
     */
    public FillerRecipe(Fluid fluid, ItemStack insertStack, ItemStack outputStack) {
        this.neighbourFluid = fluid;
        this.insertStack = insertStack;
        this.metaRepair = false;
        this.outputStack = outputStack;
    }

    public Fluid getNeighbourFluid() {
        return neighbourFluid;
    }

    public void setNeighbourFluid(Fluid neighbourFluid) {
        this.neighbourFluid = neighbourFluid;
    }

    public ItemStack getInsertStack() {
        return insertStack;
    }

    public void setInsertStack(ItemStack insertStack) {
        this.insertStack = insertStack;
    }

    public boolean isMetaRepair() {
        return metaRepair;
    }

    public void setMetaRepair(boolean metaRepair) {
        this.metaRepair = metaRepair;
    }

    public ItemStack getOutputStack() {
        return outputStack;
    }

    public void setOutputStack(ItemStack outputStack) {
        this.outputStack = outputStack;
    }
	
	
}
