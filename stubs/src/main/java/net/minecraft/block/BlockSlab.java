/** Stand-in for the game's BlockSlab: a half block, or a double one. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.util.IStringSerializable;

public abstract class BlockSlab extends Block {

    /** HALF */
    public static final PropertyEnum<BlockSlab.EnumBlockHalf> field_176554_a = PropertyEnum.func_177709_a("half", BlockSlab.EnumBlockHalf.class);

    public BlockSlab(Material material) {
        super(material);
        // The game's slab also sets its light opacity to 255 here. This stub does not, and it
        // gives a single slab no half-height bounding box of its own.
        this.field_149787_q = func_176552_j();
    }

    /** getUnlocalizedName of a variant */
    public abstract String func_150002_b(int meta);

    /** isDouble */
    public abstract boolean func_176552_j();

    /** getVariantProperty */
    public abstract IProperty<?> func_176551_l();

    /** getTypeForItem */
    public abstract Comparable<?> func_185674_a(ItemStack stack);

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
            EntityLivingBase placer, EnumHand hand) {
        IBlockState state = super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer, hand);
        if (func_176552_j()) {
            return state;
        }
        boolean bottom = facing != EnumFacing.DOWN && (facing == EnumFacing.UP || hitY <= 0.5F);
        return state.func_177226_a(field_176554_a, bottom ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return func_176552_j();
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return func_176552_j();
    }

    public enum EnumBlockHalf implements IStringSerializable {
        TOP("top"), BOTTOM("bottom");

        private final String name;

        EnumBlockHalf(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
