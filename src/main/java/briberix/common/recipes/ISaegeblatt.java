/*
 * Contract returning a getHaerte value for a given baumstufe.
 */
package briberix.common.recipes;

public interface ISaegeblatt {

    public abstract int getHaerte(int baumstufe);
}
