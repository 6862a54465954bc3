/*
 * Creates and registers the semmagie blocks, then binds each block's item to an inventory model.
 * setup must run before registerTextures, because registerTextures reads the static fields that
 * setup fills. tempoMarmor has to exist before the stair and both slabs, since they are built from
 * it. Each slab registration passes both slab instances, so both are constructed before either is
 * registered.
 */
package allarex.blocks;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

import briberix.common.blocks.BlockTreppe;
import briberix.common.helper.SEMRegistry;

import allarex.items.ItemSlabTempo;

public class SEMMagieBlocks {

	public static Block fallMarmor;
	public static Block sprungMarmor;
	public static Block tempoMarmor;
	public static Block tempoTreppe;
	/**
	 * BlockTempohalbblock reads both slab fields to hide the double slab in the item list and to
	 * map both slabs to the single slab's item.
	 */
	public static BlockTempohalbblock tempoMarmorHalb;
	public static BlockTempohalbblock tempoMarmorHalbGanz;
	public static Block wachsenderMarmor;
	
	public static void setup() {
		//fallblock
		fallMarmor = new Blockfallmarmor();
		SEMRegistry.registerBlock(fallMarmor);
		//sprungblock
		sprungMarmor = new BlockSprung();
		SEMRegistry.registerBlock(sprungMarmor);
		//tempoblock
		tempoMarmor = new BlockTempo();
		SEMRegistry.registerBlock(tempoMarmor);
		//tempotreppe
		tempoTreppe = new BlockTreppe(SEMMagieBlocks.tempoMarmor.func_176223_P(),"tempomarmortreppe","speedmarmortreppe","semmagie");
		SEMRegistry.registerBlock(tempoTreppe);
		//tempohalbblock
		tempoMarmorHalb = (BlockTempohalbblock) new BlockTempohalbblock(tempoMarmor).func_149663_c("halbblockTempo");
		tempoMarmorHalbGanz = (BlockTempohalbblockGanz) new BlockTempohalbblockGanz(tempoMarmor).func_149663_c("halbblockGanzTempo");
		// Both registrations pass the single and double slab together to ItemSlabTempo, each under
		// its own name.
		SEMRegistry.registerBlock(tempoMarmorHalb, ItemSlabTempo.class,"halbblocktempo",tempoMarmorHalb,tempoMarmorHalbGanz);
		SEMRegistry.registerBlock(tempoMarmorHalbGanz, ItemSlabTempo.class,"halbblockganztempo",tempoMarmorHalb,tempoMarmorHalbGanz);
	    //wachsendermarmor
		wachsenderMarmor = new Blockwachsendermarmor();
		SEMRegistry.registerBlock(wachsenderMarmor);
		
	}
	
	public static void registerTextures() {
	      // Each line binds metadata 0 of a block's item to a semmagie inventory model. It uses
	      // the client Minecraft instance and needs the blocks set by setup.
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(fallMarmor), 0, new ModelResourceLocation("semmagie:fallmarmor","inventory"));
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(sprungMarmor), 0, new ModelResourceLocation("semmagie:sprungmarmor","inventory"));      
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(tempoMarmor), 0, new ModelResourceLocation("semmagie:speedmarmor","inventory"));
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(tempoTreppe), 0, new ModelResourceLocation("semmagie:speedmarmortreppe","inventory"));
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(tempoMarmorHalb), 0, new ModelResourceLocation("semmagie:halbblocktempo","inventory"));
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(tempoMarmorHalbGanz), 0, new ModelResourceLocation("semmagie:halbblockganztempo","inventory"));
	      Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(wachsenderMarmor), 0, new ModelResourceLocation("semmagie:wachsendermarmor","inventory"));
	}
	
}
