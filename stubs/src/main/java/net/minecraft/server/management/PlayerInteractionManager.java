/** Stand-in for the game's PlayerInteractionManager: what a server player does with blocks and items. */
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class PlayerInteractionManager {

    /** world */
    public World field_73092_a;
    /** player */
    public EntityPlayerMP field_73090_b;

    public PlayerInteractionManager(World world) {
        this.field_73092_a = world;
    }

    public double getBlockReachDistance() {
        return 5.0D;
    }

    /** processRightClickBlock: item first use, then the block (unless sneaking with an item), then the item on the block */
    public EnumActionResult func_187251_a(EntityPlayerMP player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX,
            float hitY, float hitZ) {
        // Forge fires its right-click-block event before any of this, and the game also handles
        // spectators and cooldowns; this stub does none of that.
        if (!stack.func_190926_b()) {
            EnumActionResult first = stack.func_77973_b().onItemUseFirst(player, world, pos, facing, hitX, hitY, hitZ, hand);
            if (first != EnumActionResult.PASS) {
                return first;
            }
        }
        // Sneaking skips the block only when both hands are empty here; Forge also lets a held
        // item allow the block to be used while sneaking.
        boolean bypass = player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b();
        if (!player.func_70093_af() || bypass) {
            IBlockState state = world.func_180495_p(pos);
            if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ)) {
                return EnumActionResult.SUCCESS;
            }
        }
        if (stack.func_190926_b()) {
            return EnumActionResult.PASS;
        }
        return ForgeHooks.onPlaceItemIntoWorld(stack, player, world, pos, facing, hitX, hitY, hitZ, hand);
    }

    /** processRightClick: the item used in the air */
    public EnumActionResult func_187250_a(EntityPlayerMP player, World world, ItemStack stack, EnumHand hand) {
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }

    /** tryHarvestBlock: the player breaks a block */
    public boolean func_180237_b(BlockPos pos) {
        IBlockState state = field_73092_a.func_180495_p(pos);
        TileEntity te = field_73092_a.func_175625_s(pos);
        Block block = state.func_177230_c();
        ItemStack stack = field_73090_b.func_184614_ca();
        if (!stack.func_190926_b() && stack.func_77973_b().onBlockStartBreak(stack, pos, field_73090_b)) {
            return false;
        }
        // The block is just set to air; the game also fires Forge's break event, lets the block
        // remove itself, wears the held tool and drops experience.
        boolean removed = field_73092_a.func_175698_g(pos);
        if (removed && !field_73090_b.func_184812_l_()) {
            block.func_180657_a(field_73092_a, field_73090_b, pos, state, te, stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l());
        }
        return removed;
    }
}
