/*
 * A creative-inventory tab whose icon is the sprungMarmor block and whose contents are six
 * SEMMagieBlocks blocks, one stack each, added in a fixed order through addToList; a single
 * fallback stack carrying an error text is shown when the list stays empty.
 */
package allarex.client.tab;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import allarex.blocks.SEMMagieBlocks;

public class TabMagie extends CreativeTabs{
	
	public TabMagie(int identify, String name) {
		super(identify, name);
	}
	
	/**
	 * the icon on the creative tab
	 */
	@Override
	public ItemStack func_78016_d() {
		return new ItemStack(SEMMagieBlocks.sprungMarmor);
	}
	
	/**
	 * adds a Item stack to the list and throws away all possible exceptions
	 * @param list
	 * @param stack
	 */
	public void addToList(List list , ItemStack stack){
		try{
			list.add(stack);
		}catch(Exception e){
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_78018_a(NonNullList<ItemStack> list) {
		addToList(list, new ItemStack(SEMMagieBlocks.fallMarmor,1));
		addToList(list, new ItemStack(SEMMagieBlocks.sprungMarmor,1));
		addToList(list, new ItemStack(SEMMagieBlocks.tempoMarmor,1));
		addToList(list, new ItemStack(SEMMagieBlocks.tempoMarmorHalb,1));
		addToList(list, new ItemStack(SEMMagieBlocks.tempoTreppe,1));
		addToList(list, new ItemStack(SEMMagieBlocks.wachsenderMarmor,1));
		// The check uses the list's total size, so the fallback only appears when the list arrived
		// empty and none of the six additions went through.
		if(list.size() == 0){
			        ItemStack fehler = new ItemStack(Blocks.field_150348_b);
			    	fehler.func_151001_c("Fehler beim Laden des Kreativ Tabs");
			    	list.add(fehler);
		}
	}
}
