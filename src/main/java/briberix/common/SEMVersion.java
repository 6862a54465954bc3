/*
 * Keeps the mod's ID, name and version as shared constants.
 */
package briberix.common;

public class SEMVersion {

	public static final String modID = "sem";
	public static final String modName = "Steam Engines Mod";
	public static final String modVersion = "1.6.1b";

}
