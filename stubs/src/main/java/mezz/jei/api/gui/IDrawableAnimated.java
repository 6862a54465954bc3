/** Stand-in for the JEI API's IDrawableAnimated. */
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable {

    enum StartDirection {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
