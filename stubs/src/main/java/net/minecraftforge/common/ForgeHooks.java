/** Stand-in for Forge's ForgeHooks: an item used on a block, with BlockEvent.PlaceEvent for a block it placed. */
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeHooks {

    public static EnumActionResult onPlaceItemIntoWorld(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX,
            float hitY, float hitZ, EnumHand hand) {
        // Only this one position is watched. The game captures each block the item changes and
        // posts one event per block, or a multi-place event.
        BlockPos placed = world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos) ? pos : pos.func_177972_a(side);
        IBlockState before = world.func_180495_p(placed);
        ItemStack copy = stack.func_77946_l();
        EnumActionResult result = stack.func_77973_b().func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
        IBlockState after = world.func_180495_p(placed);
        if (result == EnumActionResult.SUCCESS && after != before && !world.field_72995_K) {
            BlockEvent.PlaceEvent event = new BlockEvent.PlaceEvent(world, placed, after, world.func_180495_p(pos), player, hand);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                world.func_180501_a(placed, before, 3);
                player.func_184611_a(hand, copy);
            }
        }
        return result;
    }
}
