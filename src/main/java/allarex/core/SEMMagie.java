/*
 * Forge entry point for the addon, which loads only after the sem mod. Pre-initialization creates
 * the blocks, and initialization reads those block fields to register six growing-marble grounds
 * through SEMApi and six crafting recipes, so it relies on that earlier step. On the client a
 * second initialization handler registers block and item textures.
 */
package allarex.core;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.ShapedOreRecipe;

import briberix.api.SEMApi;
import briberix.common.SEMMain;
import briberix.common.blocks.SEMBlocks;

import allarex.blocks.SEMMagieBlocks;
import allarex.items.SEMMagieItems;

@Mod (modid = SEMMagie.modID, name = "Steam Engines Mod - Magie Addon", version = "1.6.1b", dependencies = "required-after:sem", acceptedMinecraftVersions = "[1.11.2]")
public class SEMMagie {
	public static final String modID = "semmagie";
	
	@Instance(modID)
	public static SEMMagie instance;
	
	// Aliases the main mod's items tab; no TabMagie is created here.
	public static CreativeTabs tabMagie = SEMMain.tabItems;
	
	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		SEMMagieBlocks.setup();
	}
	
	@EventHandler
	public void init(FMLInitializationEvent event) {
		
	    // The growing marble block itself counts as a ground, next to vanilla and sem blocks.
	    SEMApi.addGrowingMarbleGround(SEMMagieBlocks.wachsenderMarmor);
	    SEMApi.addGrowingMarbleGround(Blocks.field_150351_n);
	    SEMApi.addGrowingMarbleGround(Blocks.field_150347_e);
	    SEMApi.addGrowingMarbleGround(Blocks.field_150348_b);
	    SEMApi.addGrowingMarbleGround(SEMBlocks.dunklerpflasterstein);
	    SEMApi.addGrowingMarbleGround(SEMBlocks.dunklerstein);
		
		//Crafting
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMMagieBlocks.fallMarmor,8), "###", "III", "###",'#' ,"materialMarble",'I' ,"dustObsidian" ));
		// Ore-dictionary names let any registered marble or dust fit: eight marble around one
		// glowstone dust yield 8 blocks, and the next recipe does the same with marble brick and
		// redstone.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMMagieBlocks.sprungMarmor,8), "###", "#I#", "###",'#' ,"materialMarble",'I' ,"dustGlowstone" ));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMMagieBlocks.tempoMarmor,8), "###", "#I#", "###",'#' ,"materialMarbleBrick",'I' ,"dustRedstone" ));
	    // Six tempoMarmor in a staircase shape give 4 stairs; three in a row give 6 slabs.
	    GameRegistry.addRecipe(new ItemStack(SEMMagieBlocks.tempoTreppe, 4), "#  ", "## ", "###", '#', SEMMagieBlocks.tempoMarmor);
	    GameRegistry.addRecipe(new ItemStack(SEMMagieBlocks.tempoMarmorHalb, 6), "###", '#', SEMMagieBlocks.tempoMarmor);
	    GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMMagieBlocks.wachsenderMarmor, 1),"#","I","C",'#',"materialMarble",'I',Items.field_151014_N,'C',Blocks.field_150351_n));

	}
	
	@EventHandler
	@SideOnly(Side.CLIENT)
	public void initClient(FMLInitializationEvent event) {
		// Repeats at runtime the client-only guard that the annotation sets.
		if(event.getSide() == Side.CLIENT){
			SEMMagieBlocks.registerTextures();
			SEMMagieItems.registerTextures();
		}
	}
}
