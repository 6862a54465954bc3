/*
 * Single-stack item whose durability equals the given use count. Its tooltip shows the uses left,
 * and its use duration is a fixed value.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDrucktank extends Item{

	
	public ItemDrucktank(int uses)
	{
		this.func_77625_d(1);
		func_77656_e(uses);
		
	}
	
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced)
    {
		int maxi = stack.func_77958_k();
		// Counts the unused damage plus one. With maximum 10 and damage 3 the tooltip reads 8/11.
		int used = maxi - stack.func_77952_i() + 1;
        tooltip.add("" + used + "/" + (maxi + 1));
    }
	
	@Override
	public int func_77626_a(ItemStack stack)
    {
        // 36000 ticks, which is thirty minutes at twenty ticks per second.
        return 36000;
    }
}
