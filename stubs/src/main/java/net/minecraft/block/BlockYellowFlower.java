/** Stand-in for the game's BlockYellowFlower. */
package net.minecraft.block;

public class BlockYellowFlower extends BlockFlower {

    @Override
    public BlockFlower.EnumFlowerColor func_176495_j() {
        return BlockFlower.EnumFlowerColor.YELLOW;
    }
}
