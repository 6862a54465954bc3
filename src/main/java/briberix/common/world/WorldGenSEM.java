/*
 * Decorates each generated chunk with ore veins and flowers, each kind switched on by its own
 * SEMConfig flag. Chunk indices are first turned into block coordinates, then every enabled ore
 * gets a fixed number of veins of up to 8 blocks at random points inside the chunk, the last three
 * kinds replacing only one matched block. After that, a single biome sampled at the chunk corner
 * picks which flowers are scattered, all drawing from the same Random, so the order of steps
 * changes every later position.
 */
package briberix.common.world;

import java.util.Random;

import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomePlains;
import net.minecraft.world.biome.BiomeSwamp;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

import briberix.common.SEMConfig;
import briberix.common.blocks.BlockNormaleBloecke;
import briberix.common.blocks.Blockerze;
import briberix.common.blocks.SEMBlocks;

public class WorldGenSEM implements IWorldGenerator
{

    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator,
	    IChunkProvider chunkProvider)
    {
	// chunk coordinates to block coordinates
	chunkX *= 16;
	// From here on chunkX and chunkZ hold the chunk's minimum block coordinates, so chunk 2 starts
	// at block 32.
	chunkZ *= 16;
	if (SEMConfig.generateMarmor)
	{
	    // The <= bound gives 11 veins per chunk, at heights 0 to 127.
	    for (int i = 0; i <= 10; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(128);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(
			SEMBlocks.normaleBloecke.func_176223_P().func_177226_a(BlockNormaleBloecke.VARIANT,
				BlockNormaleBloecke.EnumType.MARMOR),
			8)).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateZinn)
	{
	    // Ten veins of this ore and of each of the next three, between heights 0 and 63; the
	    // two-argument WorldGenMinable uses its default rule for which blocks it may replace.
	    for (int i = 0; i < 10; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(64);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(
			SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT, Blockerze.EnumType.ZINNERZ), 8))
			.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateZink)
	{
	    for (int i = 0; i < 10; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(64);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(
			SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT, Blockerze.EnumType.ZINKERZ), 8))
			.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateKupfer)
	{
	    for (int i = 0; i < 10; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(64);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(
			SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT, Blockerze.EnumType.KUPFERERZ),
			8)).func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateSalz)
	{
	    for (int i = 0; i < 10; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(64);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(
			SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT, Blockerze.EnumType.SALZERZ), 8))
			.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateTeufelseisen)
	{
	    // Seven veins from height 0 to 84; the third argument limits replacement to the one block
	    // the matcher names, unlike the veins above.
	    for (int i = 0; i <= 6; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(85);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT,
			Blockerze.EnumType.TEUFELSEISENERZ), 8, BlockMatcher.func_177642_a(Blocks.field_150424_aL)))
				.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateNetherkohle)
	{
	    // 21 veins, with the same height range and block matcher as the previous ore.
	    for (int i = 0; i <= 20; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(85);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT,
			Blockerze.EnumType.KOHLEERZ), 8, BlockMatcher.func_177642_a(Blocks.field_150424_aL)))
				.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	if (SEMConfig.generateSchwefel)
	{
	    for (int i = 0; i <= 20; i++)
	    {
		int randPosX = chunkX + rand.nextInt(16);
		int randPosY = rand.nextInt(85);
		int randPosZ = chunkZ + rand.nextInt(16);

		(new WorldGenMinable(SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT,
			Blockerze.EnumType.SCHWEFELERZ), 8, BlockMatcher.func_177642_a(Blocks.field_150424_aL)))
				.func_180709_b(world, rand, new BlockPos(randPosX, randPosY, randPosZ));
	    }
	}

	try
	{
	    // The empty array is handed in for reuse; asking for a 1 by 1 area returns a single biome,
	    // that of the chunk's corner block, so the loop below runs once.
	    Biome[] biomes = new Biome[0];
	    biomes = world.func_72959_q().func_76931_a(biomes, chunkX, chunkZ, 1, 1, false);

	    for (Biome biome : biomes)
	    {
		// Biome tests mix class checks, the snowy flag and exact display-name matches, so a biome
		// counts only if its name is spelled exactly as written here.
		if (SEMConfig.generateeisblume && ((biome instanceof BiomeTaiga) || biome.func_76746_c()
			    || (biome.func_185359_l().equals("Extreme Hills"))
			    || (biome.func_185359_l().equals("Flower Forest"))))
		    for (int i = 0; i < 5; i++)
		    {
			// The +8 puts each centre 8 to 23 blocks past the chunk origin, and WorldGenFlowersSEM
			// then spreads up to 7 further, so flowers can land in neighbouring chunks.
			int flowerX = chunkX + rand.nextInt(16) + 8;
			int flowerY = rand.nextInt(128);
			int flowerZ = chunkZ + rand.nextInt(16) + 8;
			(new WorldGenFlowersSEM(SEMBlocks.eisblume)).func_180709_b(world, rand,
				new BlockPos(flowerX, flowerY, flowerZ));
		    }
		// Swamp biomes match either by class or by a name starting with Swampland, so variants
		// whose name extends it also count.
		if (SEMConfig.generatestaubblume && ((biome instanceof BiomeSwamp)
			    || (biome.func_185359_l().startsWith("Swampland"))
			    || (biome.func_185359_l().equals("Flower Forest"))
			    || (biome.func_185359_l().equals("Savanna"))))
		    for (int i = 0; i < 5; i++)
		    {
			int flowerX = chunkX + rand.nextInt(16) + 8;
			int flowerY = rand.nextInt(128);
			int flowerZ = chunkZ + rand.nextInt(16) + 8;
			(new WorldGenFlowersSEM(SEMBlocks.staubblume)).func_180709_b(world, rand,
				new BlockPos(flowerX, flowerY, flowerZ));
		    }
		if (SEMConfig.generatefarn && ((biome instanceof BiomeSwamp)
			    || (biome.func_185359_l().startsWith("Swampland"))
			    || (biome.func_185359_l().equals("Flower Forest"))
			    || (biome.func_185359_l().equals("Roofed Forest"))))
		    for (int i = 0; i < 5; i++)
		    {
			int flowerX = chunkX + rand.nextInt(16) + 8;
			int flowerY = rand.nextInt(128);
			int flowerZ = chunkZ + rand.nextInt(16) + 8;
			(new WorldGenFlowersSEM(SEMBlocks.farn)).func_180709_b(world, rand,
				new BlockPos(flowerX, flowerY, flowerZ));
		    }
		if (SEMConfig.generatefeuerblume && ((biome instanceof BiomeDesert)
			    || (biome.func_185359_l().equals("Flower Forest"))))
		    for (int i = 0; i < 5; i++)
		    {
			int flowerX = chunkX + rand.nextInt(16) + 8;
			int flowerY = rand.nextInt(128);
			int flowerZ = chunkZ + rand.nextInt(16) + 8;
			(new WorldGenFlowersSEM(SEMBlocks.feuerblume)).func_180709_b(world, rand,
				new BlockPos(flowerX, flowerY, flowerZ));
		    }
		if (SEMConfig.generateirrlicht)
		{
		    // no generation in the nether
		    if (world.field_73011_w.getDimension() == -1)
			return;
		    // Irrlicht is scattered in every biome that is not a BiomePlains, with ten attempts
		    // instead of five.
		    if (!(biome instanceof BiomePlains))
		    {
			for (int i = 0; i < 10; i++)
			{
			    int flowerX = chunkX + rand.nextInt(16) + 8;
			    int flowerY = rand.nextInt(128);
			    int flowerZ = chunkZ + rand.nextInt(16) + 8;
			    (new WorldGenFlowersSEM(SEMBlocks.irrlicht)).func_180709_b(world, rand,
				    new BlockPos(flowerX, flowerY, flowerZ));
			}
		    }
		}
	    }
	} catch (Exception e)
	{
	    // Any exception from the biome lookup or flower placement ends the call silently; veins
	    // placed earlier stay in the world.
	    return;
	}

    }
}
