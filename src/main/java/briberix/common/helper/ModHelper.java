/*
 * Keeps flags for optional mods and calls a Futurepack helper by reflection. The flags all start
 * false, and this class never sets them; the is...Loaded methods only read them back.
 */
package briberix.common.helper;

import java.lang.reflect.Method;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class ModHelper
{
	public static boolean nei  = false;
	public static boolean jei = false;
	public static boolean craftGuide = false;
	public static boolean fp  = false;

	public static boolean isJEILoaded()
	{
		return jei;
	}

	public static boolean isNEILoaded()
	{
		return nei;
	}
	
	public static boolean isCraftGuideLoaded()
	{
		return craftGuide;
	}

	public static boolean isFuturepackLoaded()
	{
		return fp;
	}

	public static void setupMods()
	{
		if (isNEILoaded())
		{

		}

		if (isCraftGuideLoaded())
		{

		}
	}

	public static void doMagnetismFP(World w, BlockPos pos)
	{
		// Futurepack is an optional dependency, so it is called via reflection
		try
		{
			Class<?> helperMagnetism = Class.forName("futurepack.depend.api.helper.HelperMagnetism");
			Method doMagnetism = helperMagnetism.getMethod("doMagnetism", World.class, BlockPos.class);
			// Invoked with a null receiver, so the target must be a static method taking a World
			// and a BlockPos.
			doMagnetism.invoke(null, w, pos);
		}
		catch (Exception ex)
		{
			// Every exception is swallowed; the message is printed only when the mod "fp" is
			// loaded, so the call stays silent when the mod is absent.
			if (Loader.isModLoaded("fp"))
			{
				System.out.println("[SEM] Error while calling futurepack");
			}
		}
	}
}
