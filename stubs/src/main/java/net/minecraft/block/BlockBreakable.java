/** Stand-in for the game's BlockBreakable: a see-through block such as glass. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockBreakable extends Block {

    private final boolean ignoreSimilarity;

    protected BlockBreakable(Material material, boolean ignoreSimilarity) {
        super(material);
        // Unused here, unlike in the game.
        this.ignoreSimilarity = ignoreSimilarity;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }
}
