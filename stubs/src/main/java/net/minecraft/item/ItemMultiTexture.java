/** Stand-in for the game's ItemMultiTexture: an item block whose variants are named by a mapper. */
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemBlock {

    protected final Block field_179229_b;
    protected final ItemMultiTexture.Mapper field_185056_c;

    public ItemMultiTexture(Block block, Block block2, ItemMultiTexture.Mapper mapper) {
        super(block);
        this.field_179229_b = block2;
        this.field_185056_c = mapper;
        func_77656_e(0);
        func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77658_a() + "." + field_185056_c.apply(stack);
    }

    public interface Mapper {
        String apply(ItemStack stack);
    }
}
