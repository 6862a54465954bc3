/** Stand-in for the game's WorldGenMinable: places an ore vein of up to its block count, replacing only the blocks its predicate accepts (stone by default). */
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable extends WorldGenerator {

    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        this(state, blockCount, BlockMatcher.func_177642_a(Blocks.field_150348_b));
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> predicate) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = predicate;
    }

    /** A random walk from the position: each step may place one block. */
    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos position) {
        BlockPos pos = position;
        // Unlike the game, which fills blobs along a random line, this stub walks randomly.
        for (int i = 0; i < numberOfBlocks; i++) {
            IBlockState state = world.func_180495_p(pos);
            if (predicate.apply(state)) {
                world.func_180501_a(pos, oreBlock, 2);
            }
            pos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        return true;
    }
}
