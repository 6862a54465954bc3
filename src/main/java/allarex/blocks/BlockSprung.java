/*
 * Defines a stone-material block that changes an entity's field_70181_x. func_176199_a adds 2.4
 * when func_175687_A reports a non-zero value for the position and 1.4 otherwise, and zeroes
 * field_70143_R. The two other overrides call func_180430_e with 0 and 1, and set field_70181_x to
 * 0.
 */
package allarex.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import allarex.core.SEMMagie;

public class BlockSprung extends Block {


	public BlockSprung() {
		super(Material.field_151576_e);
		func_149647_a(SEMMagie.tabMagie);
        func_149672_a(SoundType.field_185851_d);
        this.setRegistryName("semmagie", "sprungmarmor");
        this.func_149711_c(2.0F);
        this.func_149752_b(1.0F);
        this.func_149663_c("jumpMarmor");
	}

	
    // launches walking entities upwards, higher when the block is powered
    @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        if (worldIn.func_175687_A(pos) != 0) {
            // The value is added rather than assigned, so repeated calls stack: two calls starting
            // from 0 leave 4.8.
            entityIn.field_70181_x += 2.4D;
        } else {
            entityIn.field_70181_x += 1.4D;
        }
        // Multiplying by 0.0F sets field_70143_R to zero for any finite value.
        entityIn.field_70143_R *= 0.0F;
    }
    
    @Override
    public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn,float fallDistance) {
        entityIn.func_180430_e(0.0F, 1.0F);
    }
    
    @Override
    public void func_176216_a(World worldIn, Entity entityIn) {
        // This assigns rather than adds, so it discards whatever func_176199_a added to
        // field_70181_x.
        entityIn.field_70181_x = 0.0D;
    }
  

}
