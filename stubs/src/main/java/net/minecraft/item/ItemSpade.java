/** Stand-in for the game's ItemSpade. */
package net.minecraft.item;

public class ItemSpade extends ItemTool {

    public ItemSpade(Item.ToolMaterial material) {
        super(1.5F, -3.0F, material, "shovel");
    }
}
