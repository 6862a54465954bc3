/** Stand-in for the game's BlockOldLog: the logs of oak, spruce, birch and jungle; the low bits of the metadata are the wood. */
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockOldLog extends BlockLog {

    /** VARIANT */
    public static final PropertyEnum<BlockPlanks.EnumType> field_176300_b = PropertyEnum.func_177708_a("variant", BlockPlanks.EnumType.class,
            new Predicate<BlockPlanks.EnumType>() {
                @Override
                public boolean apply(BlockPlanks.EnumType t) {
                    return t == BlockPlanks.EnumType.OAK || t == BlockPlanks.EnumType.SPRUCE || t == BlockPlanks.EnumType.BIRCH || t == BlockPlanks.EnumType.JUNGLE;
                }
            });

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176300_b, field_176299_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        BlockPlanks.EnumType wood = BlockPlanks.EnumType.values()[meta & 3];
        return super.func_176203_a(meta).func_177226_a(field_176300_b, wood);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return super.func_176201_c(state) | state.func_177229_b(field_176300_b).func_176839_a();
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176300_b).func_176839_a();
    }
}
