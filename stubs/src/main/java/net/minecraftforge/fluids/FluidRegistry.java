/** Stand-in for Forge's FluidRegistry: water, lava and the registered fluids. */
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

public abstract class FluidRegistry {

    public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow"))
            .setBlock(Blocks.field_150355_j);
    public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow"))
            .setBlock(Blocks.field_150353_l);

    private static final Map<String, Fluid> FLUIDS = new LinkedHashMap<String, Fluid>();

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    public static boolean registerFluid(Fluid fluid) {
        if (FLUIDS.containsKey(fluid.getName())) {
            return false;
        }
        FLUIDS.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String name) {
        return FLUIDS.get(name);
    }

    /** The fluid whose block this is, or null. */
    public static Fluid lookupFluidForBlock(Block block) {
        // Only the block set on each fluid matches; Forge also maps flowing water and flowing lava
        // blocks to WATER and LAVA, which this stub does not.
        for (Fluid fluid : FLUIDS.values()) {
            if (fluid.getBlock() == block && block != null) {
                return fluid;
            }
        }
        return null;
    }
}
