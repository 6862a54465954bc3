/*
 * Global on/off switches, all mutable static booleans defaulting to true and read directly by
 * other code; nothing in this class loads them.
 */
package briberix.common;

public class SEMConfig {

    public static boolean muckCraftbar = true, klingelCraftbar = true, generateMarmor = true, generateKupfer = true, generateZinn = true, generateZink = true, generateSalz = true, generateTeufelseisen = true, generateSchwefel = true, generateNetherkohle = true;

    public static boolean generateeisblume = true;

    public static boolean generatestaubblume = true;

    public static boolean generatefarn = true;

    public static boolean generatefeuerblume = true;

    public static boolean generateirrlicht = true;

    public static boolean bastardschwerterAktiviert = true;

    public static boolean updateCheck = true;

    /**
     * All state is static, so an instance carries nothing.
     */
    public SEMConfig() {

    }

}
