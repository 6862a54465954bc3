/** Stand-in for the game's BlockRedFlower. */
package net.minecraft.block;

public class BlockRedFlower extends BlockFlower {

    @Override
    public BlockFlower.EnumFlowerColor func_176495_j() {
        return BlockFlower.EnumFlowerColor.RED;
    }
}
