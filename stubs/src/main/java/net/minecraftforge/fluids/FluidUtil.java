/** Stand-in for Forge's FluidUtil: what fluid a container item holds (here the water and lava buckets). */
package net.minecraftforge.fluids;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidUtil {

    public static FluidStack getFluidContained(ItemStack container) {
        if (container.func_190926_b()) {
            return null;
        }
        if (container.func_77973_b() == Items.field_151131_as) {
            return new FluidStack(FluidRegistry.WATER, 1000);
        }
        if (container.func_77973_b() == Items.field_151129_at) {
            return new FluidStack(FluidRegistry.LAVA, 1000);
        }
        return null;
    }
}
