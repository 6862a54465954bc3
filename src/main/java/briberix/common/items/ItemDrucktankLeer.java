/*
 * Turns an empty tank into a full one by drawing water from a source block the player looks at. On
 * the server it ray-traces from the player, including liquids. It checks that the player may
 * modify and edit the block hit. If that block is a water source, it removes the water, asks
 * SEMApi which full-tank item matches the held stack, and hands that item over through fillTank.
 * Every other outcome, including any use on the client, returns FAIL with the stack unchanged.
 */
package briberix.common.items;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import briberix.api.SEMApi;

public class ItemDrucktankLeer extends Item{

	
	public ItemDrucktankLeer(){
		this.func_77625_d(1);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        if (!worldIn.field_72995_K)
        {
            // Passing true makes the trace stop on liquid blocks, so water can be hit at all.
            RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, true);
        
            if (raytraceresult == null)
            {
                return new ActionResult(EnumActionResult.FAIL, itemstack);
            }
            else
            {
                if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
                {
                    BlockPos blockpos = raytraceresult.func_178782_a();

                    // Fails when the world forbids this player from changing the block, for
                    // example inside spawn protection.
                    if (!worldIn.func_175660_a(playerIn, blockpos))
                    {
                        return new ActionResult(EnumActionResult.FAIL, itemstack);
                    }

                    if (!playerIn.func_175151_a(blockpos, raytraceresult.field_178784_b, itemstack))
                    {
                        return new ActionResult(EnumActionResult.FAIL, itemstack);
                    }

                    IBlockState iblockstate = worldIn.func_180495_p(blockpos);
                    Material material = worldIn.func_180495_p(raytraceresult.func_178782_a()).func_185904_a();

                    // only a water source block fills the tank
                    if (material == Material.field_151586_h && iblockstate.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0)
                    {
                        // Removes the source block by turning it into air.
                        worldIn.func_175698_g(raytraceresult.func_178782_a());
                        SEMApi.getFullDrucktank(itemstack);
                        Item full = SEMApi.getFullDrucktankItem(itemstack);
                        return new ActionResult(EnumActionResult.SUCCESS, this.fillTank(itemstack, playerIn, full));
                    }                  
                }
                return new ActionResult(EnumActionResult.FAIL, itemstack);
            }
        }
        else
        {
           return new ActionResult(EnumActionResult.FAIL, itemstack);
        }     
    }
	
  /**
   * Swaps one empty tank for a full one. In creative mode the held stack is returned untouched.
   * Otherwise one empty tank is taken away, and the full tank either replaces an emptied stack in
   * hand or goes into the inventory.
   */
  private ItemStack fillTank(ItemStack emptyTanks, EntityPlayer player, Item fullTank)
    {
        
            if (player.field_71075_bZ.field_75098_d)
            {
                return emptyTanks;
            }
            else
            {
                emptyTanks.func_190918_g(1);

                if (emptyTanks.func_190926_b())
                {
                    // The last empty tank was used, so the full tank becomes the new held stack.
                    return new ItemStack(fullTank);
                }
                else
                {
                    if (!player.field_71071_by.func_70441_a(new ItemStack(fullTank)))
                    {
                        // With no room in the inventory, the full tank is dropped into the world
                        // at the player.
                        player.func_71019_a(new ItemStack(fullTank, 1, 0), false);
                    }
                    return emptyTanks;
                }
            }
        }
    }
