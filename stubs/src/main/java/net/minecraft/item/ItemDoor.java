/** Stand-in for the game's ItemDoor: places the two halves of its door. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemDoor extends Item {

    private final Block block;

    public ItemDoor(Block block) {
        this.block = block;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY,
            float hitZ) {
        if (facing != EnumFacing.UP) {
            return EnumActionResult.FAIL;
        }
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !block.func_176196_c(world, pos) || !world.func_180495_p(pos.func_177984_a()).func_177230_c().func_176200_f(world, pos.func_177984_a())) {
            return EnumActionResult.FAIL;
        }
        EnumFacing doorFacing = EnumFacing.func_176733_a(player.field_70177_z);
        // Unlike the game, the hinge side and powered state stay at the block's defaults instead
        // of being chosen from neighbouring blocks and redstone, and no neighbour update follows.
        world.func_180501_a(pos, block.func_176223_P().func_177226_a(BlockDoor.field_176520_a, doorFacing).func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
        world.func_180501_a(pos.func_177984_a(), block.func_176223_P().func_177226_a(BlockDoor.field_176520_a, doorFacing).func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
