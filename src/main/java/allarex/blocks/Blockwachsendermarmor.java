/*
 * Defines a block that grows into a column. On each func_180650_b call with func_175623_d true
 * above, AGE goes up by one. Once AGE has reached 10 and the column is under 5 blocks, the call
 * places a new block above, resets AGE to 0 and repeats the check from the new top. Placement and
 * staying both need SEMApi.isGrowingMarbleGround to accept the block below. Drops are three of
 * SEMBlocks.normaleBloecke, but breaking it while holding something outside the accepted tools
 * gives two Items.field_151014_N instead.
 */
package allarex.blocks;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import briberix.api.SEMApi;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;

import allarex.core.SEMMagie;

public class Blockwachsendermarmor extends Block implements IPlantable {

	/**
	 * The range 0 to 15 fits the metadata mapping one to one, but growth only uses values 0 to 10.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 15);

	protected Blockwachsendermarmor() {
		super(Material.field_151576_e);
		// The default state has AGE 0, so newly placed blocks start counting from zero.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, Integer.valueOf(0)));
		func_149675_a(true);
		func_149647_a(SEMMagie.tabMagie);
        this.setRegistryName("semmagie", "wachsendermarmor");
        this.func_149711_c(2.0F);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149752_b(1.0F);
        this.func_149663_c("wachsenderMarmor");
	}

	@Override
	@Nonnull
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// The drop is another block's item, not this block's own, and fortune is not read.
		return Item.func_150898_a(SEMBlocks.normaleBloecke);
    }

    @Override
	public int func_149745_a(Random rand) {
		return 3;
	}

	// grows upwards while the column is lower than 5 blocks
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		BlockPos above = pos.func_177984_a();
		if(worldIn.func_175623_d(above)) {
			// This counts this block plus identical blocks directly below it. With two such blocks
			// under pos, the loop stops at height 3.
			int height = 1;
			while(worldIn.func_180495_p(pos.func_177979_c(height)).func_177230_c() == this)
				height++;

			// A block at height 4 can still add the fifth, so a column grows itself to at most 5
			// blocks.
			if(height < 5) {
				int age = state.func_177229_b(AGE).intValue();
				// Starting from 0, ten calls raise AGE to 10, and the eleventh call places the
				// next block.
				if(age >= 10) {
					worldIn.func_175656_a(above, func_176223_P());
					IBlockState newState = state.func_177226_a(AGE, Integer.valueOf(0));
					// Flag 4 is passed to func_180501_a for both the reset and the increment.
					worldIn.func_180501_a(pos, newState, 4);
					// newState has AGE 0, so the new top block only increments its AGE (to 1) in
					// this call, and only if its own position above passes func_175623_d and the
					// column is still under 5.
					func_180650_b(worldIn, above, newState, rand);
				} else worldIn.func_180501_a(pos, state.func_177226_a(AGE, Integer.valueOf(age + 1)), 4);
			}
		}
	}

	@Override
	public boolean func_176196_c(World worldIn, @Nonnull BlockPos pos) {
		// Placement needs both the superclass check and accepted ground below.
		return super.func_176196_c(worldIn, pos) && canBlockStay(worldIn, pos);
    }

    @Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Support is re-checked on every neighbour change, and unsupported blocks are removed
		// through func_175655_b(pos, true).
		if (!canBlockStay(worldIn, pos))
			worldIn.func_175655_b(pos, true);
	}

	private boolean canBlockStay(World world, BlockPos pos) {
		// Only the block directly below is checked. Upper blocks of a column sit on this block
		// type, so whether they stay depends on how SEMApi.isGrowingMarbleGround treats this
		// block's state.
		return SEMApi.isGrowingMarbleGround(world.func_180495_p(pos.func_177977_b()));
    }


	@Override
    @Nonnull
	public IBlockState func_176203_a(int meta)
    {
        // Metadata maps straight to AGE, so meta 7 gives AGE 7.
        return this.func_176223_P().func_177226_a(AGE, meta);
    }
	@Override
    @Nonnull
	public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(AGE).intValue();
    }
	
	@Override
    @Nonnull
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE});
    }

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Crop;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		// The plant state returned is always the default, with AGE 0, whatever the position holds.
		return func_176223_P();
	}
	
	@Override
    public void func_180657_a(@Nonnull World worldIn, EntityPlayer player, @Nonnull BlockPos pos, @Nonnull IBlockState state, @Nullable TileEntity te, ItemStack stack) {
    	// The harvest is accepted if the held stack is non-empty and is one of five listed items,
    	// or if its pickaxe harvest level for this state is at least 2. That last test runs even
    	// when the stack is empty.
    	if ((!player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == Items.field_151046_w)||(!player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == Items.field_151035_b)||(!player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == SEMItems.netherspitzhacke)||(!player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == SEMItems.teufelseisenspitzhacke)||(!player.func_184614_ca().func_190926_b() && player.func_184614_ca().func_77973_b() == Items.field_151005_D)||  (player.func_184614_ca().func_77973_b().getHarvestLevel(player.func_184614_ca(), "pickaxe", player,state) >= 2)) {
    		 super.func_180657_a(worldIn, player, pos, state, te, stack);
    	 } else {
    		 // This branch skips the superclass. Instead it records the stat, adds 0.005 through
    		 // func_71020_j, spawns two Items.field_151014_N and calls func_175698_g on the
    		 // position.
    		 player.func_71029_a(StatList.func_188055_a(this));
    		 player.func_71020_j(0.005F);
    		 func_180635_a(worldIn, pos, new ItemStack(Items.field_151014_N, 2));
    		 worldIn.func_175698_g(pos);
    	 } 
   }

}
