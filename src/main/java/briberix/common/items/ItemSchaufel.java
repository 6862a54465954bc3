/*
 * Shovel of any tool material, placed in the items tab. When the instance is
 * SEMItems.teufelseisenschaufel, it shows a "Self Repair" tooltip. On each inventory update it
 * also removes 40 damage for one experience level, and it accepts only one ingot for anvil repair.
 * Other instances keep the base shovel behaviour.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class ItemSchaufel extends ItemSpade{

	public ItemSchaufel(ToolMaterial mat)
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
		if(stack.func_77973_b()== SEMItems.teufelseisenschaufel)
		{
        tooltip.add(TextFormatting.GREEN + "Self Repair");
        }
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int index, boolean isCurrentItem)
	{
	    super.func_77663_a(stack, world, entity, index, isCurrentItem);
	    if(stack.func_77973_b()== SEMItems.teufelseisenschaufel)
	    {
	    if (entity instanceof EntityPlayer)
	        {
	        EntityPlayer player = (EntityPlayer)entity;
	        // Each update that finds a level and at least 40 damage repairs once. For example,
	        // damage 41 becomes 1, which then stays below the threshold.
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
	    if(par1ItemStack.func_77973_b()== SEMItems.teufelseisenschaufel)
	    {
		// Only the TEUFELSEISENBARREN metadata of normaleItems counts. Any other repair material
		// returns false without asking the base class.
		if (par2ItemStack.func_77973_b() == SEMItems.normaleItems && par2ItemStack.func_77952_i() == Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata())
            {
    		return true;
            }
    	return false;
	    }
    	// Instances that are not the self-repairing shovel fall back to the tool material's normal
    	// repair rule.
    	return super.func_82789_a(par1ItemStack, par2ItemStack);
	}   	
}
