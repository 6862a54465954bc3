/** Stand-in for the game's BlockFlower: a yellow or red flower with its types. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public abstract class BlockFlower extends BlockBush {

    private PropertyEnum<BlockFlower.EnumFlowerType> type;

    protected BlockFlower() {
        // The game also sets the default type here, poppy for red and dandelion for yellow; this
        // stub sets none.
        func_180632_j(field_176227_L.func_177621_b());
    }

    /** getBlockType */
    public abstract BlockFlower.EnumFlowerColor func_176495_j();

    /** getTypeProperty */
    public IProperty<BlockFlower.EnumFlowerType> func_176494_l() {
        if (type == null) {
            type = PropertyEnum.func_177708_a("type", BlockFlower.EnumFlowerType.class, new Predicate<BlockFlower.EnumFlowerType>() {
                @Override
                public boolean apply(BlockFlower.EnumFlowerType t) {
                    return t.func_176964_a() == func_176495_j();
                }
            });
        }
        return type;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, func_176494_l());
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(func_176494_l()).func_176968_b();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return func_176223_P().func_177226_a(func_176494_l(), BlockFlower.EnumFlowerType.func_176967_a(func_176495_j(), meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(func_176494_l()).func_176968_b();
    }

    public enum EnumFlowerColor {
        YELLOW, RED
    }

    public enum EnumFlowerType implements IStringSerializable {
        DANDELION(EnumFlowerColor.YELLOW, 0, "dandelion"),
        POPPY(EnumFlowerColor.RED, 0, "poppy"),
        BLUE_ORCHID(EnumFlowerColor.RED, 1, "blue_orchid", "blueOrchid"),
        ALLIUM(EnumFlowerColor.RED, 2, "allium"),
        HOUSTONIA(EnumFlowerColor.RED, 3, "houstonia"),
        RED_TULIP(EnumFlowerColor.RED, 4, "red_tulip", "tulipRed"),
        ORANGE_TULIP(EnumFlowerColor.RED, 5, "orange_tulip", "tulipOrange"),
        WHITE_TULIP(EnumFlowerColor.RED, 6, "white_tulip", "tulipWhite"),
        PINK_TULIP(EnumFlowerColor.RED, 7, "pink_tulip", "tulipPink"),
        OXEYE_DAISY(EnumFlowerColor.RED, 8, "oxeye_daisy", "oxeyeDaisy");

        private final EnumFlowerColor color;
        private final int meta;
        private final String name;
        private final String unlocalizedName;

        EnumFlowerType(EnumFlowerColor color, int meta, String name) {
            this(color, meta, name, name);
        }

        EnumFlowerType(EnumFlowerColor color, int meta, String name, String unlocalizedName) {
            this.color = color;
            this.meta = meta;
            this.name = name;
            this.unlocalizedName = unlocalizedName;
        }

        /** getBlockType */
        public EnumFlowerColor func_176964_a() {
            return color;
        }

        /** getMeta */
        public int func_176968_b() {
            return meta;
        }

        /** getUnlocalizedName */
        public String func_176963_d() {
            return unlocalizedName;
        }

        /** getType */
        public static EnumFlowerType func_176967_a(EnumFlowerColor color, int meta) {
            List<EnumFlowerType> types = new ArrayList<EnumFlowerType>();
            for (EnumFlowerType t : values()) {
                if (t.color == color) {
                    types.add(t);
                }
            }
            return types.get(meta >= 0 && meta < types.size() ? meta : 0);
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
