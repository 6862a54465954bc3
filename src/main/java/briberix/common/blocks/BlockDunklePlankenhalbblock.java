package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

/**
 * Slab whose single and double forms are this class and its subclass. func_176552_j decides which,
 * and only the single form stores a half.
 */
public class BlockDunklePlankenhalbblock extends BlockSlab {
    
    /** The block whose hardness, resistance and light level are copied. */
     private Block master;
    
    /**
     * The flag is not read: func_176552_j, which BlockDunklePlankenhalbblockGanz overrides, tells
     * the halves apart. The master is the dark plank block, which SEMBlocks creates first.
     */
    public BlockDunklePlankenhalbblock(boolean isDouble) {
        this(SEMBlocks.dunklePlanken);
    }
    
    public BlockDunklePlankenhalbblock(Block block) {
        super(Material.field_151575_d);
     this.func_149713_g(1);
        
        master = block;
     this.func_149647_a(SEMMain.tabBloecke);
     // World and position are passed as null, so the master block's methods must not need them.
     this.func_149711_c(master.func_176195_g(null, null, null));
     // The master's value is scaled by 5: a master giving 3.0 gives 15.0 here.
     this.func_149752_b(master.func_149638_a(null) * 5.0F);
     // A level out of 15 becomes a fraction: a master level of 15 gives 1.0.
     this.func_149715_a(master.func_149750_m(master.func_176223_P()) / 15.0F);
        IBlockState iblockstate = this.field_176227_L.func_177621_b();

        // The subclass override already applies inside this constructor, so the double form never
        // gets the half property.
        if (!this.func_176552_j())
        {
            iblockstate = iblockstate.func_177226_a(field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);
        }

        this.func_180632_j(iblockstate);
    }
    
    

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list)
    {
        // The double form is left out of the creative list. The single form is listed once with
        // meta 0.
        if(item == Item.func_150898_a(SEMBlocks.dunklePlankenhalbblockGanz)) return;
        list.add(new ItemStack(item, 1, 0));
    }

    @SideOnly(Side.CLIENT)

    /**
     * Returns true if the given block is the dark plank half slab.
     */
    private static boolean func_150003_a(Block block)
    {
        return block == SEMBlocks.dunklePlankenhalbblock;
    }

    @SideOnly(Side.CLIENT)

    /**
     * Returns the item used when picking this block.
     */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        // Every branch ends in the single slab's item, so both forms pick the single slab.
        return new ItemStack(func_150003_a(this) ? Item.func_150898_a(this) : (this == SEMBlocks.dunklePlankenhalbblockGanz ? Item.func_150898_a(SEMBlocks.dunklePlankenhalbblock) : Item.func_150898_a(SEMBlocks.dunklePlankenhalbblock)));
    }

    /**
     * Returns the unlocalized name of the block with an additional suffix, depending on the meta data of the passed
     * stack.
     */
    public String func_150002_b(int meta){
        // The meta is appended as is: meta 8 gives the base name followed by ".8".
        return super.func_149739_a() + "." + meta;
    }

    /**
     * Returns whether this is a double slab or not.
     */
    public boolean func_176552_j()
    {
        return false;
    }

    /**
     * Returns the variant property which determines the sub-blocks of this block.
     */
    public IProperty func_176551_l()
    {
        return null;
    }
    
    
    public Comparable<?> func_185674_a(ItemStack stack)
    {
        return null;
    }
    
    
    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public IBlockState func_176203_a(int meta)
    {
        IBlockState iblockstate = this.func_176223_P();

        if (!this.func_176552_j())
        {
            // Only the bit of value 8 is read. Meta 8 gives TOP, while 0 or 7 give BOTTOM.
            iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        }

        return iblockstate;
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state){
        int i = 0;

        // The double form always maps to 0. The single form sets 8 for TOP, matching
        // func_176203_a.
        if (!this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
        {
            i |= 8;
        }

        return i;
   }

    protected BlockStateContainer func_180661_e()
    {
   // The half property exists only for the single form, in line with both meta conversions.
   return this.func_176552_j() ? new BlockStateContainer(this, new IProperty[0]) : new BlockStateContainer(this,  field_176554_a);
    }
}
