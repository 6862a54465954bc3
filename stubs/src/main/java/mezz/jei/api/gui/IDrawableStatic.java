/** Stand-in for the JEI API's IDrawableStatic. */
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
