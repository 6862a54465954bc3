/*
 * Defines a facing block holding a TileEntityKeyBox, built in two instances: the one made with
 * true answers func_180656_a with 15, the other with 0, and each has its own registry name. A
 * click with SEMItems.schluessel whose tags carry the box's owner UUID and equal randKey stores
 * the player as the tile entity's opener; every other click with a tile entity present gets a red
 * chat message. updateState swaps the block at a position between SEMBlocks.keyBoxOn and
 * keyBoxOff, carrying FACING across and putting the same tile entity back. FACING is picked from
 * the placer's position and is the only property stored in metadata.
 */
package briberix.common.blocks;

import java.util.UUID;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;
import briberix.common.items.SEMItems;
import briberix.common.tileentity.rest.TileEntityBlockSensor;
import briberix.common.tileentity.rest.TileEntityKeyBox;

public class BlockKeyBox extends BlockContainer {
	//static settings
		
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
    /**
     * Static, so shared by both instances; updateState holds it true only while it replaces the
     * block, and func_180663_b skips its check while it is set.
     */
    private static boolean keepInventory;
	
	//dynamic settings
	private boolean hasPower = false;
	
	/**
	 * The argument fixes hasPower and the registry name: true gives "keyboxon", false gives
	 * "keyboxoff". Both share the "keybox" key, and the default state faces NORTH.
	 */
	public BlockKeyBox(boolean shouldPower) {
		super(Material.field_76233_E);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(0.5f);
		this.func_149647_a(SEMMain.tabMaschinen);
		this.func_149663_c("keybox");
		hasPower = shouldPower;
		if(hasPower){
			this.setRegistryName("sem", "keyboxon");
		}else{
			this.setRegistryName("sem", "keyboxoff");
		}
		
	}
	
	public boolean func_149744_f(IBlockState state){
    	return true;
    }
    
    /**
     * Ignores side, position and state and depends only on hasPower, so the value changes only
     * when updateState swaps the block.
     */
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        return hasPower?15:0;
    }
	
	/**
	 * Both instances hand back the keyBoxOff item.
	 */
	@SideOnly(Side.CLIENT)
    public Item getItem(World worldIn, BlockPos pos) {
        return Item.func_150898_a(SEMBlocks.keyBoxOff);
    }
	
    @Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Returns true on every path. On the other side checks run in order: no tile entity means
		// no message; no stack or not a schluessel gives "You need a key"; a wrong owner or
		// randKey gives "does not fit"; a full match sets opener.
		if(world.field_72995_K){
			return true;
		}else{
			TileEntityKeyBox keyBox = (TileEntityKeyBox) world.func_175625_s(pos);
			if(keyBox != null){
				if(player.func_184614_ca() != null){
					if(player.func_184614_ca().func_77973_b() == SEMItems.schluessel){
						// A key without an "owner" tag does not fit; the tag is parsed as a UUID.
						if(player.func_184614_ca().func_77942_o() && player.func_184614_ca().func_77978_p().func_74764_b("owner") && UUID.fromString(player.func_184614_ca().func_77978_p().func_74779_i("owner")).equals(keyBox.owner)){
							// With the owner matched, the randKey tag must equal the box's randKey
							// as well, so a key with the right owner but another randKey is
							// refused.
							if(player.func_184614_ca().func_77978_p().func_74763_f("randKey") == keyBox.randKey){
								((TileEntityKeyBox) world.func_175625_s(pos)).opener = player;
							}else{
								player.func_145747_a(new TextComponentString(TextFormatting.RED + "The key does not fit."));
							}
						}else{
							player.func_145747_a(new TextComponentString(TextFormatting.RED + "The key does not fit."));
						}
					}else{
						player.func_145747_a(new TextComponentString(TextFormatting.RED + "You need a key to access."));
					}
				}else{
					player.func_145747_a(new TextComponentString(TextFormatting.RED + "You need a key to access."));
				}
			}
			
			return true;
		}
	}
	
	/**
	 * Sets the state again with flag 2 and FACING from getFacingFromEntity, without calling super;
	 * getStateForPlacement works out the same facing from the same placer.
	 */
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, getFacingFromEntity(worldIn, pos, placer)), 2);
    }
	
	@Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand)
    {
        return this.func_176223_P().func_177226_a(FACING, getFacingFromEntity(world, pos, placer));
    }
	
	/**
	 * Only the low three bits count: meta 0 to 5 go through func_82600_a, while 6 and 7 return
	 * null. For example, meta 10 gives 10 & 7 = 2.
	 */
	public static EnumFacing getFacing(int meta)
    {
        int i = meta & 7;
        return i > 5 ? null : EnumFacing.func_82600_a(i);
    }
	
	public static EnumFacing getFacingFromEntity(World worldIn, BlockPos clickedBlock, EntityLivingBase entityIn)
    {
        // The vertical cases apply only when field_70165_t and field_70161_v each lie within 2 of
        // the block's func_177958_n and func_177952_p.
        if (MathHelper.func_76135_e((float)entityIn.field_70165_t - clickedBlock.func_177958_n()) < 2.0F && MathHelper.func_76135_e((float)entityIn.field_70161_v - clickedBlock.func_177952_p()) < 2.0F)
        {
            // With d0 as field_70163_u plus func_70047_e: a block at 64 and d0 of 66.6 gives 2.6 >
            // 2, so UP. A d0 of 63.5 lies below 64, so DOWN. A d0 between those two, or any placer
            // farther away, gets func_174811_aO().func_176734_d().
            double d0 = entityIn.field_70163_u + entityIn.func_70047_e();

            if (d0 - clickedBlock.func_177956_o() > 2.0D)
            {
                return EnumFacing.UP;
            }

            if (clickedBlock.func_177956_o() - d0 > 0.0D)
            {
                return EnumFacing.DOWN;
            }
        }

        return entityIn.func_174811_aO().func_176734_d();
    }
	
	@Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // While updateState holds keepInventory true, this body is skipped and only super runs.
        if (!keepInventory)
        {
            TileEntity tileentity = worldIn.func_175625_s(pos);

            if (tileentity instanceof TileEntityBlockSensor)
            {
            	worldIn.func_175666_e(pos, this);
            }
        }
        super.func_180663_b(worldIn, pos, state);
        
    }

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityKeyBox();
	}

	/**
	 * Reverses func_176201_c: a state whose FACING index is 3 is saved as meta 3, and getFacing(3)
	 * gives func_82600_a(3) back.
	 */
	public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(FACING, getFacing(meta));
    }

    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(FACING).func_176745_a();
    }

    /**
     * FACING must be listed here, since the constructor's default state, func_176203_a and
     * updateState all set it.
     */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    static final class SwitchEnumFacing
    {
        static final int[] FACING_LOOKUP = new int[EnumFacing.values().length];

        static
        {
            try
            {
                FACING_LOOKUP[EnumFacing.DOWN.ordinal()] = 1;
            }
            catch (NoSuchFieldError e) {}
            try
            {
                FACING_LOOKUP[EnumFacing.UP.ordinal()] = 2;
            }
            catch (NoSuchFieldError e) {}
            try
            {
                FACING_LOOKUP[EnumFacing.NORTH.ordinal()] = 3;
            }
            catch (NoSuchFieldError e) {}
            try
            {
                FACING_LOOKUP[EnumFacing.SOUTH.ordinal()] = 4;
            }
            catch (NoSuchFieldError e) {}
            try
            {
                FACING_LOOKUP[EnumFacing.WEST.ordinal()] = 5;
            }
            catch (NoSuchFieldError e) {}
            try
            {
                FACING_LOOKUP[EnumFacing.EAST.ordinal()] = 6;
            }
            catch (NoSuchFieldError e) {}
        }
    }

    /**
     * The state and tile entity are read before any change, so FACING and the tile entity object
     * come from the block being replaced.
     */
    public static void updateState(boolean active, World worldIn, BlockPos pos)
    {
    	IBlockState iblockstate = worldIn.func_180495_p(pos);
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // Set around the swap so func_180663_b does nothing but call super while the old block is
        // replaced, then cleared afterwards.
        keepInventory = true;

        if (active)
        {
            worldIn.func_180501_a(pos, SEMBlocks.keyBoxOn.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
            worldIn.func_180501_a(pos, SEMBlocks.keyBoxOn.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
        }
        else
        {
        	worldIn.func_180501_a(pos, SEMBlocks.keyBoxOff.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
            worldIn.func_180501_a(pos, SEMBlocks.keyBoxOff.func_176223_P().func_177226_a(FACING, iblockstate.func_177229_b(FACING)), 3);
        }

        keepInventory = false;

        // The tile entity read at the start is passed to func_145829_t and then set at pos with
        // func_175690_a; it is the same object, so its owner and randKey stay as they were.
        if (tileEntity != null)
        {
            tileEntity.func_145829_t();
            worldIn.func_175690_a(pos, tileEntity);
        }
    }
}
