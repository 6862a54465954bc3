/*
 * Sword of any tool material, placed in the items tab. When the instance is
 * SEMItems.teufelseisenschwert, it adds a "Self Repair" tooltip. That instance turns one
 * experience level into 40 points of repair on each inventory update, and only one ingot repairs
 * it on an anvil. Every other instance acts like the base sword.
 */
package briberix.common.items;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class ItemSchwert extends ItemSword{

	public ItemSchwert(ToolMaterial mat)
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
    public void func_77624_a(@Nonnull ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
		if(stack.func_77973_b()== SEMItems.teufelseisenschwert)
		{
        tooltip.add(TextFormatting.GREEN + "Self Repair");
        }
    }
	
	@Override
	public void func_77663_a(@Nonnull ItemStack stack, World world, Entity entity, int index, boolean isCurrentItem)
	{
	    super.func_77663_a(stack, world, entity, index, isCurrentItem);
	    if(stack.func_77973_b()== SEMItems.teufelseisenschwert)
	    {
	    if (entity instanceof EntityPlayer)
	        {
	        EntityPlayer player = (EntityPlayer)entity;
	        // With levels left, any damage of 40 or more is lowered by 40 for one level. For
	        // example, damage 120 with 5 levels becomes 80 with 4.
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
    public boolean func_82789_a(ItemStack par1ItemStack,@Nonnull ItemStack par2ItemStack)
    {
	    if(par1ItemStack.func_77973_b()== SEMItems.teufelseisenschwert)
	    {
		// True only for normaleItems carrying the TEUFELSEISENBARREN metadata. The material's
		// usual repair item does not count here.
		return (par2ItemStack.func_77973_b() == SEMItems.normaleItems && par2ItemStack.func_77952_i() == Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata());
	    }
    	// Other swords use the base rule tied to their tool material.
    	return super.func_82789_a(par1ItemStack, par2ItemStack);
	}   	
}
