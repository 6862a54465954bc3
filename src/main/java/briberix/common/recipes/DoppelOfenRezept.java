/*
 * Mutable holder for one two-input recipe: two input stacks, an output stack and an experience
 * value, set through setters and read by DoppelOfenRezeptManager.
 */
package briberix.common.recipes;

import net.minecraft.item.ItemStack;

public class DoppelOfenRezept {

    /**
     * All three stacks start null; the manager dereferences both inputs in getResult and the
     * output in getExp, so each registered recipe needs them set.
     */
    private ItemStack input1 = null;
    private ItemStack input2 = null;
    private ItemStack output = null;
    private float xp = 0F;

    public DoppelOfenRezept() {

    }

    public ItemStack getInput1() {
        return input1;
    }

    public ItemStack getInput2() {
        return input2;
    }

    public ItemStack getOutput() {
        return output;
    }

    public float getExp() {
        return xp;
    }

    public void setInput1(ItemStack newInput) {
        input1 = newInput;
    }

    public void setInput2(ItemStack newInput) {
        input2 = newInput;
    }

    public void setOutput(ItemStack newOutput) {
        output = newOutput;
    }

    public void setXp(float exp) {
        xp = exp;
    }

}
