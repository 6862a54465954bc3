/** Stand-in for the game's BlockStone: stone and its variants. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockStone extends Block {

    /** VARIANT */
    public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", BlockStone.EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
        func_149711_c(1.5F);
        func_149752_b(10.0F);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176247_a);
    }

    /**
     * In the game, plain stone drops cobblestone instead of itself. This stub does not override
     * the dropped item, and only the damage value here matches the game.
     */
    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176247_a).func_176642_a();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(field_176247_a, BlockStone.EnumType.values()[meta >= 0 && meta < 7 ? meta : 0]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176247_a).func_176642_a();
    }

    public enum EnumType implements IStringSerializable {
        STONE("stone"), GRANITE("granite"), GRANITE_SMOOTH("smooth_granite"), DIORITE("diorite"), DIORITE_SMOOTH("smooth_diorite"),
        ANDESITE("andesite"), ANDESITE_SMOOTH("smooth_andesite");

        private final String name;

        EnumType(String name) {
            this.name = name;
        }

        /** getMetadata */
        public int func_176642_a() {
            return ordinal();
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
