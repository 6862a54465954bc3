/*
 * Defines a slab built from a master block. The constructor copies values from the master and adds
 * the half property to the default state only when func_176552_j is false. func_180634_a repeats
 * BlockTempo's speed logic. func_176552_j is false here and true in BlockTempohalbblockGanz, and
 * that one flag decides whether field_176554_a is in the state container, read from metadata bit
 * 8, and written back. The client methods leave the double variant out of the item list and map
 * both variants to the single slab's item.
 */
package allarex.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import allarex.core.SEMMagie;

public class BlockTempohalbblock extends BlockSlab {

    /**
     * This holds the block the slab was built from, and it is read only in the constructor.
     */
    private Block master;

	public BlockTempohalbblock(Block block) {
		 super(Material.field_151576_e);
	     this.func_149713_g(1);
	     this.setHarvestLevel("pickaxe", 2);
	     // The value is copied once, so later changes to the master's field are not seen.
	     this.field_149765_K = block.field_149765_K;
	     this.master = block;
	     func_149647_a(SEMMagie.tabMagie);
	     // All three arguments are null, so this works only if the master's func_176195_g does not
	     // use them. The next line scales the master's func_149638_a result by 5, so 1.0 gives
	     // 5.0.
	     func_149711_c(master.func_176195_g(null,null,null));
	     func_149752_b(master.func_149638_a(null) * 5F);

	     IBlockState iblockstate = this.field_176227_L.func_177621_b();

	     // func_176552_j is overridden with a constant in the subclass, so calling it here already
	     // gives the double variant's answer. The double variant has no half property and keeps
	     // the base state unchanged.
	     if (!this.func_176552_j())
	     {
	            iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
	     }

	     this.func_180632_j(iblockstate);
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		 // The branches and values are the same as in BlockTempo.func_176199_a, including the
		 // light value set on this shared instance.
		 if(world.func_175687_A(pos) != 0) {
	            if (entity instanceof EntityPlayer)
	            {
	                EntityPlayer entityplayer = (EntityPlayer)entity;
	                entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 7, 5, true, false));
	            }
	            else
	            {
	                entity.field_70159_w *= 1.2F;
	                entity.field_70179_y *= 1.2F;
	            }
	            this.func_149715_a(0.7f);
	        }
	        else
	        {
	            if (entity instanceof EntityPlayer)
	            {
	                EntityPlayer entityplayer = (EntityPlayer)entity;
	                entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 7, 4, true, false));
	            }
	            else
	            {
	                entity.field_70159_w *= 1.2F;
	                entity.field_70179_y *= 1.2F;
	            }
	            this.func_149715_a(0.0f);
	        }
	}
	
    /**
     * Adds one stack with count 1 and metadata 0 for any item other than the double slab's.
     */
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item itemIn, CreativeTabs tab, NonNullList list) {
      // the double slab gets no entry of its own
      if (itemIn == Item.func_150898_a(SEMMagieBlocks.tempoMarmorHalbGanz)) {
          return;
      }
      list.add(new ItemStack(itemIn, 1, 0));
    }
    
    @SideOnly(Side.CLIENT)
    private static boolean func_150003_a(Block block)
    {
        // This is true only for the single slab instance that SEMMagieBlocks stores in
        // tempoMarmorHalb.
        return block == SEMMagieBlocks.tempoMarmorHalb;
    }
    
    @SideOnly(Side.CLIENT)
    public Item getItem(World worldIn, int x, int y, int z)
    {
        // Both branches end at the single slab's item: tempoMarmorHalb returns its own item, and
        // any other instance, such as tempoMarmorHalbGanz, returns tempoMarmorHalb's item.
        if (func_150003_a(this)) {
            return Item.func_150898_a(this);
        }
        return Item.func_150898_a(SEMMagieBlocks.tempoMarmorHalb);
    }

	@Override
	public String func_150002_b(int meta) {
		// The metadata is appended to the name from func_149739_a, so a name n with meta 8 gives
		// n.8.
		return super.func_149739_a() + "." + meta;
	}

	@Override
	public boolean func_176552_j() {
		 return false;
	}

	@Override
	public IProperty func_176551_l() {
		// The slab has no variant property, so null is returned here, and func_185674_a likewise
		// returns null for any stack.
		return null;
	}

	@Override
	public Comparable<?> func_185674_a(ItemStack stack) {
		return null;
	}
	
	 @Override
	    public IBlockState func_176203_a(int meta)
	    {
	        IBlockState iblockstate = this.func_176223_P();

	        if (!this.func_176552_j())
	        {
	            // Bit 8 picks the half: values 0 to 7 give BOTTOM and 8 to 15 give TOP, so meta 9
	            // gives TOP. The double variant ignores the metadata entirely.
	            iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
	        }

	        return iblockstate;
	    }

	    @Override
	    public int func_176201_c(IBlockState state)
	    {
	        // This is the inverse of func_176203_a: TOP sets bit 8, while BOTTOM and the double
	        // variant give 0, so only 0 and 8 are ever written.
	        int i = 0;

	        if (!this.func_176552_j())
	        {
	            if (state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
	            {
	                i |= 8;
	            }
	        }

	        return i;
	    }

	    protected BlockStateContainer func_180661_e()
	    {
	        // The double variant's container is empty, which is why func_176203_a and
	        // func_176201_c check the same flag before touching field_176554_a.
	        return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[0]) : new BlockStateContainer(this, new IProperty[] {field_176554_a});
	    }
}
