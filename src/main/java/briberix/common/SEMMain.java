/*
 * Bootstraps the mod through Forge's lifecycle events, which Forge calls in a fixed order:
 * preInit, then init, then postInit, then serverStarting each time a server starts. preInit reads
 * the config file into the static SEMConfig flags, creates the blocks and items, and registers the
 * server event listener and the GUI handler. The two client-only handlers add the client listener,
 * textures, tile entity renderers and an item colour. init registers packets and all recipes,
 * reading the crafting flags that preInit set. postInit fills the mill and saw recipes and adds
 * world generation.
 */
package briberix.common;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.ShapedOreRecipe;

import briberix.api.SEMApi;
import briberix.client.event.EventListenerClient;
import briberix.client.renderer.TileEntityFlowerPotRenderer;
import briberix.client.renderer.TileEntityLoaderMKIRenderer;
import briberix.client.renderer.TileEntityPipeDistanceRenderer;
import briberix.client.renderer.TileEntityPipeRenderer;
import briberix.client.renderer.TileEntityPipeSpeedRenderer;
import briberix.client.renderer.TileEntitySteamEngineRenderer;
import briberix.client.renderer.TileEntityeisenkisteRenderer;
import briberix.client.tab.SEMTabBlocks;
import briberix.client.tab.SEMTabDecoration;
import briberix.client.tab.SEMTabItems;
import briberix.client.tab.SEMTabMaschinen;
import briberix.common.blocks.SEMBlocks;
import briberix.common.command.CommandCreateKey;
import briberix.common.command.CommandDungeonKey;
import briberix.common.command.CommandKeyBoxOption;
import briberix.common.command.CommandLockInfo;
import briberix.common.command.CommandRemoveLock;
import briberix.common.container.Geldbeutel;
import briberix.common.event.EventListenerServer;
import briberix.common.helper.ModHelper;
import briberix.common.helper.SEMHelper;
import briberix.common.items.ColorSamentuete;
import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;
import briberix.common.network.PacketHandler;
import briberix.common.recipes.DoppelOfenRezeptManager;
import briberix.common.recipes.FuelHandlerSEM;
import briberix.common.recipes.MuehleRezeptManager;
import briberix.common.recipes.RecipeLoader;
import briberix.common.recipes.SEMCraftingManager;
import briberix.common.recipes.SEMFiller;
import briberix.common.recipes.SEMOfenRezepte;
import briberix.common.recipes.SaegeRezeptManager;
import briberix.common.tileentity.rest.TileEntityFlowerPot;
import briberix.common.tileentity.steam.TileEntitySteamEngine;
import briberix.common.tileentity.storage.TileEntityeisenkiste;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;
import briberix.common.tileentity.transport.TileEntityPipe;
import briberix.common.tileentity.transport.TileEntityPipeDistance;
import briberix.common.tileentity.transport.TileEntityPipeSpeed;
import briberix.common.world.WorldGenSEM;

@Mod(modid = "sem", name = "Steam Engines Mod", version = "1.6.1b", updateJSON = "http://updates.example/Downloads/sem/updates.json", acceptedMinecraftVersions = "[1.11.2]")
public class SEMMain {

	/**
	 * Forge injects the loaded mod object here; the string must equal the modid above, or the
	 * field stays null.
	 */
	@Mod.Instance("sem")
	public static SEMMain instance;

	/**
	 * Forge builds the class named for the running side and assigns it here, so a dedicated server
	 * never loads the client proxy class.
	 */
	@SidedProxy(clientSide = "briberix.client.ClientProxy", serverSide = "briberix.common.CommonProxy")
	public static CommonProxy proxy;

	public static float zoomLevel = 1F;

	/**
	 * The four tabs are built when the class loads. Each getNextID call returns the next free tab
	 * index, so the order of these declarations sets the order of the tabs.
	 */
	public static CreativeTabs tabBloecke = new SEMTabBlocks(CreativeTabs.getNextID(), "semTab.blocks");

	public static CreativeTabs tabDeco = new SEMTabDecoration(CreativeTabs.getNextID(), "semTab.deco");

	public static CreativeTabs tabMaschinen = new SEMTabMaschinen(CreativeTabs.getNextID(), "semTab.maschinen");

	public static CreativeTabs tabItems = new SEMTabItems(CreativeTabs.getNextID(), "semTab.items");

	/**
	 * Stays null on a dedicated server; it is set only in preInitClient.
	 */
	public static Geldbeutel clientgeldbeutel = null;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		// The log is set up first so that every later loading step can write to it.
		SEMLog.initLog();

		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();

		// A missing key gives 2, so a new file skips the migration below.
		int confVersion = config.get("sem.intern", "version", 2).getInt();
		// Version 1 files kept these options under old keys in "general". They are read into
		// SEMConfig, where the new keys below take them as their defaults, saved, and the file is
		// deleted and reloaded so the new layout below starts from an empty file.
		if (confVersion == 1) {
			SEMConfig.updateCheck = config.get("general", "checkUpdate", true).getBoolean(true);
			SEMConfig.muckCraftbar = config.get("general", "muckCraftable", true).getBoolean(true);
			SEMConfig.klingelCraftbar = config.get("general", "klingelCraftable", true).getBoolean(true);
			SEMConfig.bastardschwerterAktiviert = config.get("general", "bastardschwerterGegenSpielerAktiviert", true).getBoolean(true);
			config.save();
			// If the delete fails, the old entries stay in the loaded config and the new keys are
			// added beside them.
			if (event.getSuggestedConfigurationFile().delete()) {
				config.load();
			}
		}

		// Each getBoolean reads the key and, if it is missing, writes it with the given default.
		// On a file that was not migrated, that default is whatever SEMConfig already holds.
		SEMConfig.updateCheck = config.getBoolean("updateCheck", Configuration.CATEGORY_GENERAL, SEMConfig.updateCheck, "SEM searches for new Version(s)");
		SEMConfig.muckCraftbar = config.getBoolean("muck", "crafting", SEMConfig.muckCraftbar, "Is Muck (it's money) craftable?");
		SEMConfig.klingelCraftbar = config.getBoolean("klingel", "crafting", SEMConfig.klingelCraftbar, "Is Klingel (it's money) craftable?");
		SEMConfig.bastardschwerterAktiviert = config.getBoolean("bastardsword", "functions", SEMConfig.bastardschwerterAktiviert,
				"Is it possible to beat items out of other players hand?");

		// These flags use a fixed default of true and take no migrated value.
		config.addCustomCategoryComment("worldGeneration", "Should Ore/Flower generate in world?");
		SEMConfig.generateMarmor = config.getBoolean("marble", "worldGeneration", true, "");
		SEMConfig.generateKupfer = config.getBoolean("copper", "worldGeneration", true, "");
		SEMConfig.generateZinn = config.getBoolean("tin", "worldGeneration", true, "");
		SEMConfig.generateZink = config.getBoolean("zinc", "worldGeneration", true, "");
		SEMConfig.generateSalz = config.getBoolean("salt", "worldGeneration", true, "");
		SEMConfig.generateNetherkohle = config.getBoolean("netherCoal", "worldGeneration", true, "");
		SEMConfig.generateSchwefel = config.getBoolean("sulfur", "worldGeneration", true, "");
		SEMConfig.generateeisblume = config.getBoolean("iceFlower", "worldGeneration", true, "");
		SEMConfig.generatefeuerblume = config.getBoolean("fireFlower", "worldGeneration", true, "");
		SEMConfig.generatestaubblume = config.getBoolean("dustFlower", "worldGeneration", true, "");
		SEMConfig.generatefarn = config.getBoolean("fern", "worldGeneration", true, "");
		SEMConfig.generateirrlicht = config.getBoolean("wisp", "worldGeneration", true, "");

		// Saving writes any keys and comments that were added above back to the file.
		config.save();

		// Blocks and items are created in preInit so that textures, renderers and recipes in the
		// later handlers can use the SEMBlocks and SEMItems fields.
		SEMBlocks.setup();
		SEMItems.setupStuff();

		MinecraftForge.EVENT_BUS.register(new EventListenerServer());

		// The handler is bound to this mod instance, so GUIs opened for this mod are resolved
		// through it.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
	}

	@Mod.EventHandler
	@SideOnly(Side.CLIENT)
	public void preInitClient(FMLPreInitializationEvent event) {
		// @SideOnly removes this method outside the client, and this check repeats that condition
		// at run time.
		if (event.getSide() == Side.CLIENT) {
			MinecraftForge.EVENT_BUS.register(new EventListenerClient());
		}
		// Builds one Geldbeutel from the player field of the client Minecraft instance as it
		// stands at preInit.
		clientgeldbeutel = new Geldbeutel(Minecraft.func_71410_x().field_71439_g);
	}

	@Mod.EventHandler
	@SideOnly(Side.CLIENT)
	public void initClient(FMLInitializationEvent event) {
		if (event.getSide() == Side.CLIENT) {
			// Textures are registered in init, after preInit has created the objects they refer
			// to.
			SEMBlocks.registerTextures();
			SEMItems.registerTextures();
			// Each binding makes the client draw every tile entity of that class with the given
			// special renderer.
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFlowerPot.class, new TileEntityFlowerPotRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityeisenkiste.class, new TileEntityeisenkisteRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPipeDistance.class, new TileEntityPipeDistanceRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPipeSpeed.class, new TileEntityPipeSpeedRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPipe.class, new TileEntityPipeRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySteamEngine.class, new TileEntitySteamEngineRenderer());
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLoaderMKI.class, new TileEntityLoaderMKIRenderer());

			// ColorSamentuete becomes the colour handler for samentuete, so the tint of that item
			// is computed for each stack.
			Minecraft.func_71410_x().getItemColors().func_186730_a(new ColorSamentuete(), new Item[] { SEMItems.samentuete });
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		// The ModHelper flags record which optional mods are present so that other code can check
		// them.
		if (Loader.isModLoaded("jei")) {
			ModHelper.jei = true;
		}

		// The magneticbox recipe uses the ore dictionary name "ingotMagnetite", so it is added
		// only when the mod with ID "fp" is loaded.
		if (Loader.isModLoaded("fp")) {
			ModHelper.fp = true;
			GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.magneticbox, 1), new Object[] { true, new Object[] { "CCC", "C#C", "CDC",
					'#', Blocks.field_150438_bZ, 'D', Blocks.field_150409_cd, 'C', "ingotMagnetite" } }));
		}

		// Without the magic addon, generation of Teufelseisen is switched off, whatever value it
		// held before.
		if (!SEMApi.hasAddonMagie()) {
			SEMConfig.generateTeufelseisen = false;
		}

		PacketHandler.init();
		SEMHelper.setupSEMDust();

		// The general crafting recipes and the oven recipes load before the double furnace entries
		// below.
		SEMCraftingManager.loadRecipes();

		SEMOfenRezepte.loadRecipes();

		// Rezepte fuer den Doppelofen
		DoppelOfenRezeptManager.addRecipe("ingotCopper", 3, "ingotTin", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.BRONZEBARREN.getMetadata()), 0.75F);
		// Together with the line above, these cover all four pairings of copper and tin, each as
		// ingot or ore. For example, 3 oreCopper with 1 ingotTin gives 4 bronze bars, one bar for
		// each input item.
		DoppelOfenRezeptManager.addRecipe("ingotCopper", 3, "oreTin", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.BRONZEBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("oreCopper", 3, "oreTin", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.BRONZEBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("oreCopper", 3, "ingotTin", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.BRONZEBARREN.getMetadata()), 0.75F);

		// These follow the same 3:1 pattern for brass, with zinc in place of tin: 3 copper and 1
		// zinc give 4 brass bars.
		DoppelOfenRezeptManager.addRecipe("ingotCopper", 3, "ingotZinc", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.MESSINGBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("ingotCopper", 3, "oreZinc", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.MESSINGBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("oreCopper", 3, "oreZinc", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.MESSINGBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("oreCopper", 3, "ingotZinc", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.MESSINGBARREN.getMetadata()), 0.75F);

		// Salt with one of these first three items gives 3 schinken, while the fourth pairing
		// gives only 1.
		DoppelOfenRezeptManager.addRecipe("dustSalt", new ItemStack(Items.field_151082_bd, 1), new ItemStack(SEMItems.schinken, 3), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustSalt", new ItemStack(Items.field_151076_bf, 1), new ItemStack(SEMItems.schinken, 3), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustSalt", new ItemStack(Items.field_151147_al, 1), new ItemStack(SEMItems.schinken, 3), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustSalt", new ItemStack(Items.field_151078_bh, 1), new ItemStack(SEMItems.schinken, 1), 0.75F);

		// The SANDGUSSFORM item acts as the casting form: the form plus one input item gives 8
		// nails.
		DoppelOfenRezeptManager.addRecipe(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), new ItemStack(Items.field_151042_j, 1), new ItemStack(
				SEMItems.normaleItems, 8, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), new ItemStack(Items.field_151043_k, 1), new ItemStack(
				SEMItems.normaleItems, 8, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()), 0.75F);

		// These two money recipes depend on flags that preInit has already set, so turning a flag
		// off in the config drops only its own recipe.
		if (SEMConfig.muckCraftbar) {
			DoppelOfenRezeptManager.addRecipe("dustIron", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), new ItemStack(SEMItems.normaleItems, 8, Itemnormaleitems.EnumType.MUCK.getMetadata()), 0.75F);
		}
		if (SEMConfig.klingelCraftbar) {
			DoppelOfenRezeptManager.addRecipe("dustGold", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), new ItemStack(SEMItems.normaleItems, 8, Itemnormaleitems.EnumType.KLINGEL.getMetadata()), 0.75F);
		}

		DoppelOfenRezeptManager.addRecipe(new ItemStack(Blocks.field_150424_aL), new ItemStack(Blocks.field_150424_aL), new ItemStack(Blocks.field_150385_bj), 0.75F);

		// Dusts follow the same 3:1 ratio as ingots and ores: 3 copper dust and 1 tin or zinc dust
		// give 4 bars.
		DoppelOfenRezeptManager.addRecipe("dustCopper", 3, "dustTin", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.BRONZEBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustCopper", 3, "dustZinc", 1, new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.MESSINGBARREN.getMetadata()), 0.75F);

		DoppelOfenRezeptManager.addRecipe(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), new ItemStack(Blocks.field_150359_w, 1), new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GLAS_LEER.getMetadata()),
				0.75F);
		// A brass ingot cast in the form gives one schluessel.
		DoppelOfenRezeptManager.addRecipe("ingotBrass", new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), new ItemStack(SEMItems.schluessel, 1), 0.75F);

		// Both stacks use the same item. Metadata 0 needs 2 of it and metadata 1 needs 4, and each
		// pairs with one iron ingot or one iron dust to give one steel bar.
		DoppelOfenRezeptManager.addRecipe("ingotIron", new ItemStack(Items.field_151044_h, 2, 0), new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("ingotIron", new ItemStack(Items.field_151044_h, 4, 1), new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustIron", new ItemStack(Items.field_151044_h, 2, 0), new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustIron", new ItemStack(Items.field_151044_h, 4, 1), new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()), 0.75F);

		// Sulfur dust is a second way to make steel, at one to one.
		DoppelOfenRezeptManager.addRecipe("ingotIron", 1, "dustSulfur", 1, new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustIron", 1, "dustSulfur", 1, new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()), 0.75F);
		// The Teufelseisen recipes are registered whether or not the magic addon is present; only
		// the world generation flag above depends on it.
		DoppelOfenRezeptManager.addRecipe("oreDevilsIron", 1, "dustSulfur", 1, new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata()), 0.75F);
		DoppelOfenRezeptManager.addRecipe("dustDevilsIron", 1, "dustSulfur", 1, new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata()), 0.75F);

		// FETT plus an empty SCHMIERFETTDOSE gives one full schmierfettdosevoll.
		DoppelOfenRezeptManager.addRecipe(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.FETT.getMetadata()), new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SCHMIERFETTDOSE.getMetadata()),
				new ItemStack(SEMItems.schmierfettdosevoll), 0.75F);

		// RecipeLoader runs after all the fixed double furnace entries have been added.
		new RecipeLoader().loadRecipes();

		// The fuel handler is registered last in init, after every item it might rate has been
		// created.
		GameRegistry.registerFuelHandler(new FuelHandlerSEM());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// The mill and saw recipes are filled in postInit, which Forge runs after the init of
		// every mod.
		MuehleRezeptManager.init();
		SaegeRezeptManager.init();
		// WorldGenSEM is registered with weight 0. It reads the worldGeneration flags, which were
		// settled in preInit and init.
		GameRegistry.registerWorldGenerator(new WorldGenSEM(), 0);
		SEMFiller.addDefault();

		// gameInit is set to false as the last loading step, so code that reads it sees false only
		// once postInit has finished.
		SEMHelper.gameInit = false;
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		// The five commands are registered on every server start, including each single-player
		// world that starts an integrated server.
		event.registerServerCommand(new CommandCreateKey());
		event.registerServerCommand(new CommandRemoveLock());
		event.registerServerCommand(new CommandLockInfo());
		event.registerServerCommand(new CommandDungeonKey());
		event.registerServerCommand(new CommandKeyBoxOption());
	}
}
