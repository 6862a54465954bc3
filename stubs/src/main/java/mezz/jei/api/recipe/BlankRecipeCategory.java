/** Stand-in for the JEI API's BlankRecipeCategory. */
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

import mezz.jei.api.gui.IDrawable;

public abstract class BlankRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {

    @Override
    public IDrawable getIcon() {
        return null;
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
    }
}
