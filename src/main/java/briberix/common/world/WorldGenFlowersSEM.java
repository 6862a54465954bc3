/*
 * Scatters one flower block around a point, placing it only where the flower's own stay rule
 * allows.
 */
package briberix.common.world;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenFlowersSEM extends WorldGenerator
{
    /** The flower being generated. */
    private BlockFlower flower;
    private IBlockState blockState;

    WorldGenFlowersSEM(Block flowerToGenerate)
    {
	this.setGeneratedBlock(flowerToGenerate);
    }

    /**
     * Sets the plant type which will be generated.
     */
    private void setGeneratedBlock(Block flowerToGenerate)
    {
	// A block that is not a BlockFlower makes this cast throw ClassCastException.
	this.flower = (BlockFlower) flowerToGenerate;
	this.blockState = flowerToGenerate.func_176223_P();
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
	for (int i = 0; i < 64; ++i)
	{
	    // Each of 64 tries lands -7..7 blocks away on X and Z and -3..3 on Y; nextInt values 5 and
	    // 2 give +3.
	    BlockPos blockpos1 = position.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4),
		    rand.nextInt(8) - rand.nextInt(8));

	    // Only air is replaced, and in the nether a height of 255 or above is skipped.
	    if (worldIn.func_175623_d(blockpos1)
		    && (!worldIn.field_73011_w.func_177495_o() || blockpos1.func_177956_o() < 255)
		    && this.flower.func_180671_f(worldIn, blockpos1, this.blockState))
	    {
		worldIn.func_180501_a(blockpos1, this.blockState, 2);
	    }
	}

	return true;
    }
}
