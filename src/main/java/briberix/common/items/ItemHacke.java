/*
 * Hoe of any tool material, placed in the items tab. When the instance is
 * SEMItems.teufelseisenhacke, it adds a "Self Repair" tooltip. On each inventory update it also
 * trades one of the holder's experience levels for 40 points of repair, and it only accepts one
 * specific ingot for anvil repair. Every other instance behaves like the base hoe.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class ItemHacke  extends ItemHoe{

	public ItemHacke(ToolMaterial mat)
    {
      super(mat);
      this.func_77637_a(SEMMain.tabItems);
    }
	
	@SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
		if(stack.func_77973_b()== SEMItems.teufelseisenhacke)
		{
        tooltip.add(TextFormatting.GREEN + "Self Repair");
        }
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int index, boolean isCurrentItem)
	{
	    super.func_77663_a(stack, world, entity, index, isCurrentItem);
	    if(stack.func_77973_b()== SEMItems.teufelseisenhacke)
	    {
	    if (entity instanceof EntityPlayer)
	        {
	        EntityPlayer player = (EntityPlayer)entity;
	        // Repair needs at least one level and at least 40 damage. For example, damage 95 with
	        // 3 levels becomes 55 with 2, then 15 with 1 on a later update. After that it stops
	        // because 15 is below 40.
	        if (player.field_71068_ca > 0)
	            {
	            if (stack.func_77952_i() >= 40)
	                {
	                stack.func_77964_b(stack.func_77952_i() - 40);
	                player.field_71068_ca -= 1;
	                }
	            }
	        }
	    }
	}
	
	
	
	@Override
    public boolean func_82789_a(ItemStack par1ItemStack, ItemStack par2ItemStack)
    {
	    if(par1ItemStack.func_77973_b()== SEMItems.teufelseisenhacke)
	    {
		// Only normaleItems with the TEUFELSEISENBARREN metadata repairs this hoe. Any other
		// material is rejected outright, and the base check is never consulted.
		if (par2ItemStack.func_77973_b() == SEMItems.normaleItems && par2ItemStack.func_77952_i() == Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata())
            {
    		return true;
            }
    	return false;
	    }
    	return super.func_82789_a(par1ItemStack, par2ItemStack);
	}   	
}
