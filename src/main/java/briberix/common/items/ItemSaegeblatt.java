/*
 * Single-stack saw blade item whose hardness sets its durability, and getHaerte reports that
 * hardness. When the instance is SEMItems.saegeBlattTeufelseisen, each inventory update repairs 40
 * damage for one of the holder's experience levels.
 */
package briberix.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import briberix.common.recipes.ISaegeblatt;

public class ItemSaegeblatt extends Item implements ISaegeblatt{
	
	/**
	 * Public hardness given at construction and used as the maximum damage.
	 */
	public int dieHaerte=0;
	
	public ItemSaegeblatt(int haerte)
    {
	this.func_77625_d(1);
	func_77656_e(haerte);
	this.dieHaerte = haerte;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int index, boolean isCurrentItem){
		super.func_77663_a(stack, world, entity, index, isCurrentItem);
		    if(stack.func_77973_b()== SEMItems.saegeBlattTeufelseisen)
		    {
		    if (entity instanceof EntityPlayer)
		        {
		        EntityPlayer player = (EntityPlayer)entity;
		        if (player.field_71068_ca > 0)
		            {
		            // Needs at least 40 damage and one level. Damage 50 becomes 10, and then
		            // repair stops.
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
	public int getHaerte(int meta){
		// The meta argument is ignored, so every stack reports the same hardness.
		return dieHaerte;
	}
	/**
	 * Reports the stack-aware maximum damage as the hardness, so it matches the value set in the
	 * constructor.
	 */
	public int getMaxDamage(ItemStack stack){
		
		return getHaerte(stack.func_77952_i());
	}
}
