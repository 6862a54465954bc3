/** Stand-in for the game's BlockDoor: two halves, the lower one holding facing and open state. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockDoor extends Block {

    /** FACING */
    public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
    /** OPEN */
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    /** HALF */
    public static final PropertyEnum<BlockDoor.EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", BlockDoor.EnumDoorHalf.class);

    protected BlockDoor(Material material) {
        super(material);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, false)
                .func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, field_176523_O, field_176520_a, field_176519_b);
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
        if ((meta & 8) > 0) {
            // For the upper half, the game also reads bit 1 as the hinge side and bit 2 as
            // powered, and takes facing and open from the lower half. This stub does none of that,
            // so any upper half is north-facing and closed.
            return func_176223_P().func_177226_a(field_176523_O, BlockDoor.EnumDoorHalf.UPPER);
        }
        return func_176223_P().func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3).func_176735_f()).func_177226_a(field_176519_b, (meta & 4) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if (state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) {
            return 8;
        }
        return state.func_177229_b(field_176520_a).func_176746_e().func_176736_b() | (state.func_177229_b(field_176519_b) ? 4 : 0);
    }

    public enum EnumDoorHalf implements IStringSerializable {
        UPPER, LOWER;

        @Override
        public String func_176610_l() {
            return this == UPPER ? "upper" : "lower";
        }
    }
}
