/** Stand-in for the game's BlockLog: a log lying along an axis. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockLog extends Block {

    /** LOG_AXIS */
    public static final PropertyEnum<BlockLog.EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", BlockLog.EnumAxis.class);

    public BlockLog() {
        super(Material.field_151575_d);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
        func_149711_c(2.0F);
        func_149672_a(SoundType.field_185848_a);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176299_a);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The game's logs keep the wood variant in the low two bits. This stub drops those bits,
        // so meta 5 reads as X and writes back as 4.
        return func_176223_P().func_177226_a(field_176299_a, BlockLog.EnumAxis.values()[(meta >> 2) & 3]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176299_a).ordinal() << 2;
    }

    public enum EnumAxis implements IStringSerializable {
        Y("y"), X("x"), Z("z"), NONE("none");

        private final String name;

        EnumAxis(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
