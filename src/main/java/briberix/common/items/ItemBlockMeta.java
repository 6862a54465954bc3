/*
 * Item form of a block whose subtypes are told apart by metadata. A shared mapper turns each
 * stack's metadata into a decimal string, such as "3", which the multi-texture base uses as the
 * name suffix.
 */
package briberix.common.items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.item.ItemStack;

public class ItemBlockMeta extends ItemMultiTexture{

	    private static ItemBlockMeta.MetaMapper map = new ItemBlockMeta.MetaMapper(); 

	    public ItemBlockMeta (Block block){      
	    super(block, block, map);   
	    } 
	    public static class MetaMapper implements ItemMultiTexture.Mapper 
	    { 	
	    	public String apply(ItemStack stack){       
	    	return stack.func_77952_i() + "";   
	    	}
	    }

}
