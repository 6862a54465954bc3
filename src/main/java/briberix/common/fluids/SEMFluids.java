/*
 * Defines a milk fluid with still and flowing textures, temperature 283 and density 1050, and
 * registers it with FluidRegistry once, when the class is first initialised.
 */
package briberix.common.fluids;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class SEMFluids 
{
	// Milch Fluid
	public static final Fluid milk = new Fluid("milk", new ResourceLocation("sem:blocks/milk_still"), new ResourceLocation("sem:blocks/milk_flow")).setTemperature(283).setDensity(1050);

	static
	{
		FluidRegistry.registerFluid(milk);
	}
}
