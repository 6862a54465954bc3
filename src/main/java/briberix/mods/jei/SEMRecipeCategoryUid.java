/*
 * Holds the category UID strings that tie JEIAddonsPlugin's categories, crafting items, click
 * areas and transfer handlers together.
 */
package briberix.mods.jei;

public class SEMRecipeCategoryUid {
    public static final String DOPPELOFEN = "sem.doppelofen";
    public static final String SAEGE = "sem.saege";
    public static final String DRUCKTANK = "sem.drucktank";
    public static final String SAEGEBLATT = "sem.saegeblatt";

}
