/** Stand-in for the game's ItemSlab: places a half slab, or makes a double slab from two halves. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock {

    private final BlockSlab singleSlab;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return singleSlab.func_150002_b(stack.func_77960_j());
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY,
            float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = world.func_180495_p(pos);
        if (!stack.func_190926_b() && state.func_177230_c() == singleSlab) {
            IProperty variant = singleSlab.func_176551_l();
            Comparable type = singleSlab.func_185674_a(stack);
            BlockSlab.EnumBlockHalf half = state.func_177229_b(BlockSlab.field_176554_a);
            // Unlike the game, only the clicked slab can merge; the game also tries the block
            // beside the clicked face, checks edit permission and entity collision, and plays a
            // sound.
            boolean joins = facing == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM || facing == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP;
            if (joins && (variant == null || state.func_177229_b(variant) == type)) {
                world.func_180501_a(pos, variant == null ? doubleSlab.func_176223_P() : doubleSlab.func_176223_P().func_177226_a(variant, type), 11);
                stack.func_190918_g(1);
                return EnumActionResult.SUCCESS;
            }
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
