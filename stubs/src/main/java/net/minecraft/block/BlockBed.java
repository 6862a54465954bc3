/** Stand-in for the game's BlockBed: two halves, head and foot. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockBed extends BlockHorizontal {

    /** PART */
    public static final PropertyEnum<BlockBed.EnumPartType> field_176472_a = PropertyEnum.func_177709_a("part", BlockBed.EnumPartType.class);
    /** OCCUPIED */
    public static final PropertyBool field_176471_b = PropertyBool.func_177716_a("occupied");

    public BlockBed() {
        super(Material.field_151580_n);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176472_a, BlockBed.EnumPartType.FOOT).func_177226_a(field_176471_b, false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_185512_D, field_176472_a, field_176471_b);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        IBlockState state = func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta));
        if ((meta & 8) > 0) {
            return state.func_177226_a(field_176472_a, BlockBed.EnumPartType.HEAD).func_177226_a(field_176471_b, (meta & 4) > 0);
        }
        // The foot half always decodes as unoccupied. The game then copies occupied from the head
        // half in getActualState, which this stub lacks, so a foot state read here stays false.
        return state.func_177226_a(field_176472_a, BlockBed.EnumPartType.FOOT);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = state.func_177229_b(field_185512_D).func_176736_b();
        if (state.func_177229_b(field_176472_a) == BlockBed.EnumPartType.HEAD) {
            meta |= 8;
            if (state.func_177229_b(field_176471_b)) {
                meta |= 4;
            }
        }
        return meta;
    }

    public enum EnumPartType implements IStringSerializable {
        HEAD("head"), FOOT("foot");

        private final String name;

        EnumPartType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
