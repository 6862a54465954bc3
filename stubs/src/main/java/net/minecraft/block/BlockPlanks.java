/** Stand-in for the game's BlockPlanks: the six wood types. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockPlanks extends Block {

    /** VARIANT */
    public static final PropertyEnum<BlockPlanks.EnumType> field_176383_a = PropertyEnum.func_177709_a("variant", BlockPlanks.EnumType.class);

    public BlockPlanks() {
        super(Material.field_151575_d);
        func_149672_a(SoundType.field_185848_a);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176383_a);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176383_a).func_176839_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176383_a, BlockPlanks.EnumType.values()[meta >= 0 && meta < 6 ? meta : 0]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176383_a).func_176839_a();
    }

    public enum EnumType implements IStringSerializable {
        OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), DARK_OAK("dark_oak");

        private final String name;

        EnumType(String name) {
            this.name = name;
        }

        /** getMetadata */
        public int func_176839_a() {
            return ordinal();
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
