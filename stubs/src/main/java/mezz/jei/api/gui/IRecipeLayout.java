/** Stand-in for the JEI API's IRecipeLayout. */
package mezz.jei.api.gui;

public interface IRecipeLayout {

    IGuiItemStackGroup getItemStacks();
}
