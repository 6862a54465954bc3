/*
 * Defines a stone-material block that speeds up entities in func_176199_a. Players get a
 * MobEffects.field_76424_c effect lasting 7 with amplifier 5 when func_175687_A is non-zero for
 * the position, and amplifier 4 otherwise. Other entities have field_70159_w and field_70179_y
 * multiplied by 1.2 in both cases. Each call also sets the block's light value: 0.7 in the
 * non-zero case and 0.0 otherwise. func_176213_c adds a func_175685_c call for this position after
 * the superclass behaviour.
 */
package allarex.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import allarex.core.SEMMagie;

public class BlockTempo extends Block {

	public BlockTempo() {
		super(Material.field_151576_e);
		// BlockTempohalbblock copies this field from the block it is built from, so changing it
		// here also changes both tempo slabs.
		field_149765_K = 1.0F;
		func_149647_a(SEMMagie.tabMagie);
        func_149672_a(SoundType.field_185851_d);
        this.setRegistryName("semmagie", "speedmarmor");
        this.func_149711_c(2.0F);
        this.func_149752_b(1.0F);
        this.func_149663_c("tempoMarmor");
	}

	
	 @Override
	 public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)  {
	        super.func_176213_c(worldIn, pos, state);
	        // This runs after the superclass call, so the extra func_175685_c update follows the
	        // base handling.
	        worldIn.func_175685_c(pos, this, true);
	    }
	 
   @Override
    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        if(worldIn.func_175687_A(pos) != 0)
        {
            if (entityIn instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entityIn;
                // The fourth and fifth constructor arguments are true and false in both branches,
                // and the only difference between the branches is amplifier 5 versus 4.
                entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 7, 5, true, false));
            }
            else
            {
                // The factor compounds across calls: a value of 0.5 becomes 0.6 after one call and
                // about 0.864 after three.
                entityIn.field_70159_w *= 1.2F;
                entityIn.field_70179_y *= 1.2F;
            }
            // The light level is set on the shared block instance, so it changes for every placed
            // block, not only this position.
            this.func_149715_a(0.7f);
        }
        else
        {
            if (entityIn instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entityIn;
                entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 7, 4, true, false));
            }
            else
            {
                entityIn.field_70159_w *= 1.2F;
                entityIn.field_70179_y *= 1.2F;
            }
            // The light value in effect is whichever one the most recent entity call on any block
            // of this type set.
            this.func_149715_a(0.0f);
        }
       
    }
	  
  
	  

}
