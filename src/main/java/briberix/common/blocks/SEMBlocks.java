/*
 * Creates and registers every block of the mod, then maps each block's item to an inventory model
 * for the client. setup builds each block into a public static field and hands it to SEMRegistry:
 * registerMetaBlock for blocks with a variant enum, registerBlock for the rest. Where needed it
 * also adds OreDictionary names, func_180686_a values on Blocks.field_150480_ab, SEMApi hooks and
 * tile entity classes. registerTextures reads the same static fields, so it must run after setup,
 * because until then every field is null. Stairs, field flowers and slab pairs are built from
 * other blocks, which fixes the order of construction inside setup.
 */
package briberix.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import briberix.api.SEMApi;
import briberix.common.helper.SEMRegistry;
import briberix.common.items.ItemSlabSEMDunklePlanken;
import briberix.common.items.ItemSlabSEMhalbblock;
import briberix.common.items.ItemSlabSEMstroh;
import briberix.common.tileentity.machines.TileEntityDoppelOfen;
import briberix.common.tileentity.machines.TileEntityMelker;
import briberix.common.tileentity.machines.TileEntityMuehle;
import briberix.common.tileentity.machines.TileEntitySaege;
import briberix.common.tileentity.rest.TileEntityBlockSensor;
import briberix.common.tileentity.rest.TileEntityFlowerPot;
import briberix.common.tileentity.rest.TileEntityKeyBox;
import briberix.common.tileentity.steam.TileEntitySteamEngine;
import briberix.common.tileentity.storage.TileEntityeisenkiste;
import briberix.common.tileentity.storage.TileEntityschrank;
import briberix.common.tileentity.transport.TileEntityFiller;
import briberix.common.tileentity.transport.TileEntityHopboxMKIII;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;
import briberix.common.tileentity.transport.TileEntityPipe;
import briberix.common.tileentity.transport.TileEntityPipeDistance;
import briberix.common.tileentity.transport.TileEntityPipeSpeed;
import briberix.common.tileentity.transport.TileEntityhopboxmki;
import briberix.common.tileentity.transport.TileEntitymagneticbox;
import briberix.common.tileentity.transport.TileEntitynotbox;
import briberix.common.tileentity.transport.TileEntitytriggerbox;

/**
 * A static holder and nothing more: both methods and every field are static, so callers reach
 * blocks as SEMBlocks.name, and the instance the constructor makes carries no state.
 */
public class SEMBlocks {
    public SEMBlocks() {
    }

    /**
     * Each field stays null until setup assigns it. Anything that reads these fields earlier,
     * including registerTextures, would pass null into the registries.
     */
    public static Block normaleBloecke, marmorTreppe, marmorSteinTreppe, dunklerpflasterstein, dunklerstein, dunklerbrick;
    /**
     * The fields are typed BlockSlab because setup casts the BlockhalbblockSEM result of
     * func_149663_c into it. The two fields always travel together, since each slab registration
     * receives both halves.
     */
    public static BlockSlab halbStufe, halbStufeGanz;
    public static Block dunklePflastersteinTreppe, dunkleSteinTreppe, dunkleBrickTreppe, lederBloecke, erze, fachwerk, stroh, strohTreppe;
    /**
     * The straw slab fields use their concrete classes, so setup casts the func_149663_c result
     * back to Blockstrohhalbblock and BlockstrohhalbblockGanz.
     */
    public static Blockstrohhalbblock strohhalbblock;
    public static BlockstrohhalbblockGanz strohhalbblockGanz;
    public static Block brennbarHolz, unbrennbarHolz, dunklerBaumstamm;
    public static Block dunklePlanken, dunklePlankenTreppe;
    /**
     * The dark plank slab pair follows the same scheme as the straw pair: concrete types, a cast
     * in setup, and both halves passed to every registration.
     */
    public static BlockDunklePlankenhalbblock dunklePlankenhalbblock;
    public static BlockDunklePlankenhalbblockGanz dunklePlankenhalbblockGanz;
    public static Block glas, metallBloecke, salzblock;
    /**
     * Stone and wood lamps come as An/Aus pairs of separate blocks rather than one block with a
     * state. Each half is registered on its own, and registerTextures gives it its own _on or _off
     * models.
     */
    public static Block steinLampenAn, steinLampenAus;
    public static Block holzLampenAn, holzLampenAus;
    /**
     * There are seven pressure plate blocks, built by the same constructor and told apart only by
     * the name strings passed in setup.
     */
    public static Block schrank, druckplatte1, druckplatte2, druckplatte3, druckplatte4, druckplatte5, druckplatte6, druckplatte7;
    /**
     * There are seven flower pot blocks. Each is also handed to SEMApi.addFlowerGround, and all of
     * them share the one TileEntityFlowerPot registration.
     */
    public static Block blumentopfeiche, blumentopffichte, blumentopfbirke, blumentopfdschungel, blumentopffinsternis, blumentopfakazie, blumentopfdunkeleiche;
    /**
     * The override flowers keep their concrete types, unlike most fields, because they are
     * assigned straight from their constructors.
     */
    public static BlockFlowerOverrideYellow overridenFlowerYellow;
    public static BlockFlowerOverrideRed overridenFlowerRed;
    public static Block feuerblume, eisblume, staubblume, irrlicht, farn, reisig;
    public static Block vernieteteholztuer1, vernieteteholztuer2, vernieteteholztuer3;
    /**
     * Sixteen bed blocks, each built by BlockSEMBett with its own name. In registerTextures all
     * sixteen items point at the same sem:bettweiss model.
     */
    public static Block bettweiss, bettorange, bettmagenta, betthellblau, bettgelb, betthellgruen, bettpink, bettdunkelgrau, betthellgrau, bettcyan, bettviolett, bettdunkelblau, bettbraun, bettdunkelgruen, bettschwarz, bettstroh;
    /**
     * Machines with an/aus halves (furnace, mill, saw) plus the iron chest. Every one of these has
     * a tile entity class registered in setup.
     */
    public static Block doppelofenan, doppelofenaus, muehlean, muehleaus, eisenKiste, saegean, saegeaus;
    /**
     * Item transport blocks. Each has its own tile entity class, except the two block sensor
     * halves, which share one.
     */
    public static Block pipe, pipeDistance, pipeSpeed, hopBoxMKI, hopBoxMKIII, notbox, triggerbox, fillerbox, magneticbox, blockSensorAn, blockSensorAus;
    /**
     * Field flowers, each built from the state of the flower it stands for: five of the mod's own
     * flowers and ten vanilla ones.
     */
    public static Block feldFeuerblume, feldEisblume, feldStaubblume, feldFarn, feldIrrlicht, feldLoewenzahn, feldMohn, feldBlaueOrchidee, feldSternlauch, feldPorzellansternchen, feldRoteTulpe, feldOrangeTulpe, feldWeissTulpe, feldRosaTulpe, feldMargerite;
    public static Block keyBoxOn, keyBoxOff;
    public static Block steamEngine;
    /**
     * Of these three, only loaderMKI and melker get a tile entity registration in setup;
     * stallgitter is registered as a plain block.
     */
    public static Block loaderMKI, stallgitter, melker;

    /**
     * Must be called once, before registerTextures and before any other code reads these fields.
     * Inside, a derived block (stairs, field flowers) must come after its source block, and both
     * halves of a slab or machine pair must exist before the calls that take them together.
     */
    public static void setup() {
        // Metadata block whose VARIANT enum supplies the marble, marble brick and dark stone brick
        // variants used below.
        normaleBloecke = new BlockNormaleBloecke();
        SEMRegistry.registerMetaBlock(normaleBloecke);
        // The marble variant gets two ore names, materialMarble and marble, on the same metadata,
        // and the marble brick variant gets materialMarbleBrick. The metadata comes from
        // EnumType.getMetadata, so it follows the enum rather than a fixed number.
        OreDictionary.registerOre("materialMarble", new ItemStack(normaleBloecke, 1, BlockNormaleBloecke.EnumType.MARMOR.getMetadata()));
        OreDictionary.registerOre("marble", new ItemStack(normaleBloecke, 1, BlockNormaleBloecke.EnumType.MARMOR.getMetadata()));
        OreDictionary.registerOre("materialMarbleBrick", new ItemStack(normaleBloecke, 1, BlockNormaleBloecke.EnumType.MARMORSTEIN.getMetadata()));
        // Each stair takes a block state, which is why normaleBloecke must already exist. That
        // state comes from func_176223_P on the source block and then func_177226_a with VARIANT
        // set to one enum value, so two stairs can come from one metadata block. The two strings
        // differ only in case.
        marmorTreppe = new BlockTreppe(normaleBloecke.func_176223_P().func_177226_a(BlockNormaleBloecke.VARIANT, BlockNormaleBloecke.EnumType.MARMOR), "marmorTreppe", "marmortreppe");
        SEMRegistry.registerBlock(marmorTreppe);
        marmorSteinTreppe = new BlockTreppe(normaleBloecke.func_176223_P().func_177226_a(BlockNormaleBloecke.VARIANT, BlockNormaleBloecke.EnumType.MARMORSTEIN), "marmorsteinTreppe", "marmorsteintreppe");
        SEMRegistry.registerBlock(marmorSteinTreppe);
        // The chained func_149711_c, func_149752_b and func_149663_c calls each return the block,
        // so the whole chain can be assigned to a Block field. The name in the constructor and the
        // name in func_149663_c are separate arguments.
        dunklerpflasterstein = new BlockSEM(Material.field_151576_e, "finsternispflasterstein", SoundType.field_185851_d).func_149711_c(2F).func_149752_b(10.0F).func_149663_c("finsternispflasterstein");
        SEMRegistry.registerBlock(dunklerpflasterstein);
        dunklerstein = new BlockDunklerStein();
        SEMRegistry.registerBlock(dunklerstein);
        // Built like dunklerpflasterstein with the same float arguments, but the constructor name
        // and the func_149663_c name differ here: finsternisbrick and verderbnisBrick.
        dunklerbrick = new BlockSEM(Material.field_151576_e, "finsternisbrick", SoundType.field_185851_d).func_149711_c(2F).func_149752_b(10.0F).func_149663_c("verderbnisBrick");
        SEMRegistry.registerBlock(dunklerbrick);
        // The boolean picks the half (false) or full (true) slab. The cast is needed because
        // func_149663_c returns the value typed as a plain Block.
        halbStufe = (BlockSlab) (new BlockhalbblockSEM(false)).func_149663_c("halbblock");
        halbStufeGanz = (BlockSlab) (new BlockhalbblockSEM(true)).func_149663_c("halbblockGanz");
        // Both halves must be built before either registration, because each registerBlock call
        // receives the item class ItemSlabSEMhalbblock plus both the half and the full block. Only
        // the registry name string differs between the two calls.
        SEMRegistry.registerBlock(halbStufe, ItemSlabSEMhalbblock.class, "halbblock", halbStufe, halbStufeGanz);
        SEMRegistry.registerBlock(halbStufeGanz, ItemSlabSEMhalbblock.class, "halbblockganz", halbStufe, halbStufeGanz);
        // Needs dunklerpflasterstein built above, because the stair takes that block's state from
        // func_176223_P without picking a variant.
        dunklePflastersteinTreppe = new BlockTreppe(dunklerpflasterstein.func_176223_P(), "finsternispflastersteinTreppe", "finsternispflastersteintreppe");
        SEMRegistry.registerBlock(dunklePflastersteinTreppe);
        // The dark stone stair takes its state from the DARKSTONEBRICK1 variant of normaleBloecke,
        // not from the separate dunklerstein block built above.
        dunkleSteinTreppe = new BlockTreppe(normaleBloecke.func_176223_P().func_177226_a(BlockNormaleBloecke.VARIANT, BlockNormaleBloecke.EnumType.DARKSTONEBRICK1), "finsternissteinTreppe", "finsternissteintreppe");
        SEMRegistry.registerBlock(dunkleSteinTreppe);
        // Needs dunklerbrick built above, because the stair takes its state from that block.
        dunkleBrickTreppe = new BlockTreppe(dunklerbrick.func_176223_P(), "finsternisbrickTreppe", "finsternisbricktreppe");
        SEMRegistry.registerBlock(dunkleBrickTreppe);
        lederBloecke = new BlockLederBloecke();
        SEMRegistry.registerMetaBlock(lederBloecke);
        // Metadata block for the ores. The OreDictionary calls below refer to its variants by raw
        // metadata numbers, not through its enum.
        erze = new Blockerze();
        SEMRegistry.registerMetaBlock(erze);
        // Metadata 0 to 7 are named one by one, so these names stay right only while Blockerze
        // keeps its current metadata numbering. Metadata 6 and 7 both get oreCoal, so a lookup of
        // oreCoal returns two stacks of this block.
        OreDictionary.registerOre("oreTin", new ItemStack(erze, 1, 0));
        OreDictionary.registerOre("oreZinc", new ItemStack(erze, 1, 1));
        OreDictionary.registerOre("oreCopper", new ItemStack(erze, 1, 2));
        OreDictionary.registerOre("oreSalt", new ItemStack(erze, 1, 3));
        OreDictionary.registerOre("oreDevilsIron", new ItemStack(erze, 1, 4));
        OreDictionary.registerOre("oreSulfur", new ItemStack(erze, 1, 5));
        OreDictionary.registerOre("oreCoal", new ItemStack(erze, 1, 6));
        OreDictionary.registerOre("oreCoal", new ItemStack(erze, 1, 7));
        // Timber-frame metadata block; it gets no ore names, and its models come from its enum
        // loop in registerTextures.
        fachwerk = new Blockfachwerk();
        SEMRegistry.registerMetaBlock(fachwerk);
        // Single straw block. Its ore name is added by passing the block itself rather than an
        // ItemStack with metadata, as this file does for the other single blocks.
        stroh = new BlockSEM(Material.field_151575_d, "stroh", SoundType.field_185850_c).func_149711_c(0.1F).func_149663_c("stroh");
        SEMRegistry.registerBlock(stroh);
        OreDictionary.registerOre("materialStraw", stroh);
        // The straw family (block, stair and both slab halves) all get the same func_180686_a call
        // on Blocks.field_150480_ab with 60 and 90, while the dark wood family below gets 5 and
        // 20. A new member of either family should follow the values of its group.
        Blocks.field_150480_ab.func_180686_a(stroh, 60, 90);
        // Built from stroh's state, so it must follow the straw block; it gets the same 60 and 90
        // values right after registration.
        strohTreppe = new BlockTreppe(stroh.func_176223_P(), "strohTreppe", "strohtreppe");
        SEMRegistry.registerBlock(strohTreppe);
        Blocks.field_150480_ab.func_180686_a(strohTreppe, 60, 90);
        // Like the stone slabs, but with the concrete straw slab classes and ItemSlabSEMstroh as
        // the item class. Both halves are passed to both registrations.
        strohhalbblock = (Blockstrohhalbblock) (new Blockstrohhalbblock(false)).func_149663_c("strohhalbblock");
        strohhalbblockGanz = (BlockstrohhalbblockGanz) (new BlockstrohhalbblockGanz(true)).func_149663_c("strohhalbblockGanz");
        SEMRegistry.registerBlock(strohhalbblock, ItemSlabSEMstroh.class, "strohhalbblock", strohhalbblock, strohhalbblockGanz);
        SEMRegistry.registerBlock(strohhalbblockGanz, ItemSlabSEMstroh.class, "strohhalbblockganz", strohhalbblock, strohhalbblockGanz);
        // The same 60 and 90 values are applied to each slab half, since they are separate blocks.
        Blocks.field_150480_ab.func_180686_a(strohhalbblock, 60, 90);
        Blocks.field_150480_ab.func_180686_a(strohhalbblockGanz, 60, 90);
        // Two metadata wood blocks, brennbarHolz and unbrennbarHolz, registered as metadata
        // blocks. Neither gets a func_180686_a call here.
        brennbarHolz = new Blockbrennbarholz();
        SEMRegistry.registerMetaBlock(brennbarHolz);
        unbrennbarHolz = new Blockunbrennbarholz();
        SEMRegistry.registerMetaBlock(unbrennbarHolz);
        // The dark log is a single block under logWood, so it is listed with other logs of that
        // ore name.
        dunklerBaumstamm = new BlockDunklerBaumstamm();
        SEMRegistry.registerBlock(dunklerBaumstamm);
        OreDictionary.registerOre("logWood", dunklerBaumstamm);
        // Dark planks under plankWood. They get 5 and 20 on Blocks.field_150480_ab, and the stair
        // and both slab halves below repeat those numbers.
        dunklePlanken = new BlockSEM(Material.field_151575_d, "finsternisholz", SoundType.field_185848_a).func_149711_c(2F).func_149663_c("finsternisholz");
        SEMRegistry.registerBlock(dunklePlanken);
        OreDictionary.registerOre("plankWood", dunklePlanken);
        Blocks.field_150480_ab.func_180686_a(dunklePlanken, 5, 20);
        // Both name strings are the same here, and the stair gets the stairWood ore name on top of
        // the 5 and 20 values.
        dunklePlankenTreppe = new BlockTreppe(dunklePlanken.func_176223_P(), "finsternisholztreppe", "finsternisholztreppe");
        SEMRegistry.registerBlock(dunklePlankenTreppe);
        OreDictionary.registerOre("stairWood", dunklePlankenTreppe);
        Blocks.field_150480_ab.func_180686_a(dunklePlankenTreppe, 5, 20);
        // Dark plank slab pair. Its func_149663_c names (halbbloeckeHolz…) differ from its
        // registry names (finsternishalbblock…), and registerTextures looks models up by the
        // registry-style names.
        dunklePlankenhalbblock = (BlockDunklePlankenhalbblock) (new BlockDunklePlankenhalbblock(false)).func_149663_c("halbbloeckeHolz");
        dunklePlankenhalbblockGanz = (BlockDunklePlankenhalbblockGanz) (new BlockDunklePlankenhalbblockGanz(true)).func_149663_c("halbbloeckeHolzGanz");
        SEMRegistry.registerBlock(dunklePlankenhalbblock, ItemSlabSEMDunklePlanken.class, "finsternishalbblock", dunklePlankenhalbblock, dunklePlankenhalbblockGanz);
        SEMRegistry.registerBlock(dunklePlankenhalbblockGanz, ItemSlabSEMDunklePlanken.class, "finsternishalbblockganz", dunklePlankenhalbblock, dunklePlankenhalbblockGanz);
        Blocks.field_150480_ab.func_180686_a(dunklePlankenhalbblock, 5, 20);
        Blocks.field_150480_ab.func_180686_a(dunklePlankenhalbblockGanz, 5, 20);
        // Glass and metal blocks are metadata blocks whose models are mapped by enum loop in
        // registerTextures.
        glas = new Blockglas();
        SEMRegistry.registerMetaBlock(glas);
        metallBloecke = new Blockmetallbloecke();
        SEMRegistry.registerMetaBlock(metallBloecke);
        // Metadata 0 to 6 each get one metal block ore name, so this list is tied to
        // Blockmetallbloecke's metadata numbering in the same way as the ore list above.
        OreDictionary.registerOre("blockBronze", new ItemStack(metallBloecke, 1, 0));
        OreDictionary.registerOre("blockCopper", new ItemStack(metallBloecke, 1, 1));
        OreDictionary.registerOre("blockBrass", new ItemStack(metallBloecke, 1, 2));
        OreDictionary.registerOre("blockDevilsIron", new ItemStack(metallBloecke, 1, 3));
        OreDictionary.registerOre("blockTin", new ItemStack(metallBloecke, 1, 4));
        OreDictionary.registerOre("blockZinc", new ItemStack(metallBloecke, 1, 5));
        OreDictionary.registerOre("blockSteel", new ItemStack(metallBloecke, 1, 6));
        salzblock = new Blocksalzblock();
        SEMRegistry.registerBlock(salzblock);
        // new ItemStack(salzblock) makes a stack of one at metadata 0, which is the only form of
        // this single block.
        OreDictionary.registerOre("blockSalt", new ItemStack(salzblock));
        // Each lamp type is built twice: true with an *an name, false with an *aus name. Both
        // halves are registered as metadata blocks, so both carry the full lamp enum.
        steinLampenAn = new BlockSteinlampen(true, "steinlampenan");
        steinLampenAus = new BlockSteinlampen(false, "steinlampenaus");
        SEMRegistry.registerMetaBlock(steinLampenAn);
        SEMRegistry.registerMetaBlock(steinLampenAus);
        holzLampenAn = new BlockHolzlampen(true, "holzlampenan");
        holzLampenAus = new BlockHolzlampen(false, "holzlampenaus");
        SEMRegistry.registerMetaBlock(holzLampenAn);
        SEMRegistry.registerMetaBlock(holzLampenAus);
        schrank = new Blockschrank();
        SEMRegistry.registerMetaBlock(schrank);
        // The string given to registerTileEntity is the id saved with each tile entity, so
        // changing one of these strings stops existing saved tile entities from matching their
        // class. The ids in this file follow no single pattern, and a new one must not clash with
        // an existing one.
        GameRegistry.registerTileEntity(TileEntityschrank.class, "sem:WardrobeTileEntity");
        // Seven pressure plates from the same constructor. The constructor gets druckplatteN and
        // func_149663_c gets holzdruckplatteN; registerTextures uses the druckplatteN form for
        // model names.
        druckplatte1 = (new BlockDruckplatte("druckplatte1")).func_149663_c("holzdruckplatte1");
        SEMRegistry.registerBlock(druckplatte1);
        druckplatte2 = (new BlockDruckplatte("druckplatte2")).func_149663_c("holzdruckplatte2");
        SEMRegistry.registerBlock(druckplatte2);
        druckplatte3 = (new BlockDruckplatte("druckplatte3")).func_149663_c("holzdruckplatte3");
        SEMRegistry.registerBlock(druckplatte3);
        druckplatte4 = (new BlockDruckplatte("druckplatte4")).func_149663_c("holzdruckplatte4");
        SEMRegistry.registerBlock(druckplatte4);
        druckplatte5 = (new BlockDruckplatte("druckplatte5")).func_149663_c("holzdruckplatte5");
        SEMRegistry.registerBlock(druckplatte5);
        druckplatte6 = (new BlockDruckplatte("druckplatte6")).func_149663_c("holzdruckplatte6");
        SEMRegistry.registerBlock(druckplatte6);
        druckplatte7 = (new BlockDruckplatte("druckplatte7")).func_149663_c("holzdruckplatte7");
        SEMRegistry.registerBlock(druckplatte7);
        // Each of the seven pots is built, registered, then passed to SEMApi.addFlowerGround,
        // always in that order. Only one TileEntityFlowerPot registration follows, after all
        // seven.
        blumentopfeiche = (new BlockFlowerPot("topfeiche")).func_149663_c("topfeiche");
        SEMRegistry.registerBlock(blumentopfeiche);
        SEMApi.addFlowerGround(blumentopfeiche);
        blumentopffichte = (new BlockFlowerPot("topffichte")).func_149663_c("topffichte");
        SEMRegistry.registerBlock(blumentopffichte);
        SEMApi.addFlowerGround(blumentopffichte);
        blumentopfbirke = (new BlockFlowerPot("topfbirke")).func_149663_c("topfbirke");
        SEMRegistry.registerBlock(blumentopfbirke);
        SEMApi.addFlowerGround(blumentopfbirke);
        blumentopfdschungel = (new BlockFlowerPot("topfdschungel")).func_149663_c("topfdschungel");
        SEMRegistry.registerBlock(blumentopfdschungel);
        SEMApi.addFlowerGround(blumentopfdschungel);
        blumentopffinsternis = (new BlockFlowerPot("topffinsternis")).func_149663_c("topffinsternis");
        SEMRegistry.registerBlock(blumentopffinsternis);
        SEMApi.addFlowerGround(blumentopffinsternis);
        blumentopfakazie = (new BlockFlowerPot("topfakazie")).func_149663_c("topfakazie");
        SEMRegistry.registerBlock(blumentopfakazie);
        SEMApi.addFlowerGround(blumentopfakazie);
        blumentopfdunkeleiche = (new BlockFlowerPot("topfdunkeleiche")).func_149663_c("topfdunkeleiche");
        SEMRegistry.registerBlock(blumentopfdunkeleiche);
        SEMApi.addFlowerGround(blumentopfdunkeleiche);
        GameRegistry.registerTileEntity(TileEntityFlowerPot.class, "SEM-FlowerPot");
        // The yellow and red override flowers are registered as metadata blocks. registerTextures
        // maps them onto vanilla model names rather than sem: ones.
        overridenFlowerYellow = new BlockFlowerOverrideYellow();
        SEMRegistry.registerMetaBlock(overridenFlowerYellow);
        overridenFlowerRed = new BlockFlowerOverrideRed();
        SEMRegistry.registerMetaBlock(overridenFlowerRed);
        // Five custom flowers from BlockBlume. Only eisblume gets the extra func_149715_a(0.4F)
        // call in its chain. The field flowers further down take their states from these blocks,
        // so these must come first.
        feuerblume = (new BlockBlume("feuerblume")).func_149663_c("feuerblume");
        SEMRegistry.registerBlock(feuerblume);
        eisblume = (new BlockBlume("eisblume")).func_149663_c("eisblume").func_149715_a(0.4F);
        SEMRegistry.registerBlock(eisblume);
        staubblume = (new BlockBlume("staubblume")).func_149663_c("staubblume");
        SEMRegistry.registerBlock(staubblume);
        irrlicht = (new BlockBlume("irrlicht")).func_149663_c("irrlicht");
        SEMRegistry.registerBlock(irrlicht);
        farn = (new BlockBlume("farn")).func_149663_c("farn");
        SEMRegistry.registerBlock(farn);
        // Brushwood is a single block, registered without any ore name or extra hook.
        reisig = new Blockreisig();
        SEMRegistry.registerBlock(reisig);
        // Sixteen beds, each with the same string given to the constructor and to func_149663_c.
        // Adding a colour means a field, a pair of lines here and a model mapping in
        // registerTextures.
        bettweiss = (new BlockSEMBett("bettweiss")).func_149663_c("bettweiss");
        SEMRegistry.registerBlock(bettweiss);
        bettorange = (new BlockSEMBett("bettorange")).func_149663_c("bettorange");
        SEMRegistry.registerBlock(bettorange);
        bettmagenta = (new BlockSEMBett("bettmagenta")).func_149663_c("bettmagenta");
        SEMRegistry.registerBlock(bettmagenta);
        betthellblau = (new BlockSEMBett("betthellblau")).func_149663_c("betthellblau");
        SEMRegistry.registerBlock(betthellblau);
        bettgelb = (new BlockSEMBett("bettgelb")).func_149663_c("bettgelb");
        SEMRegistry.registerBlock(bettgelb);
        betthellgruen = (new BlockSEMBett("betthellgruen")).func_149663_c("betthellgruen");
        SEMRegistry.registerBlock(betthellgruen);
        bettpink = (new BlockSEMBett("bettpink")).func_149663_c("bettpink");
        SEMRegistry.registerBlock(bettpink);
        bettdunkelgrau = (new BlockSEMBett("bettdunkelgrau")).func_149663_c("bettdunkelgrau");
        SEMRegistry.registerBlock(bettdunkelgrau);
        betthellgrau = (new BlockSEMBett("betthellgrau")).func_149663_c("betthellgrau");
        SEMRegistry.registerBlock(betthellgrau);
        bettcyan = (new BlockSEMBett("bettcyan")).func_149663_c("bettcyan");
        SEMRegistry.registerBlock(bettcyan);
        bettviolett = (new BlockSEMBett("bettviolett")).func_149663_c("bettviolett");
        SEMRegistry.registerBlock(bettviolett);
        bettdunkelblau = (new BlockSEMBett("bettdunkelblau")).func_149663_c("bettdunkelblau");
        SEMRegistry.registerBlock(bettdunkelblau);
        bettbraun = (new BlockSEMBett("bettbraun")).func_149663_c("bettbraun");
        SEMRegistry.registerBlock(bettbraun);
        bettdunkelgruen = (new BlockSEMBett("bettdunkelgruen")).func_149663_c("bettdunkelgruen");
        SEMRegistry.registerBlock(bettdunkelgruen);
        bettschwarz = (new BlockSEMBett("bettschwarz")).func_149663_c("bettschwarz");
        SEMRegistry.registerBlock(bettschwarz);
        bettstroh = (new BlockSEMBett("bettstroh")).func_149663_c("bettstroh");
        SEMRegistry.registerBlock(bettstroh);
        // Three riveted doors built the same way as the beds, with one name string used twice.
        vernieteteholztuer1 = (new BlockSEMVernieteteTuer("vernieteteholztuer1")).func_149663_c("vernieteteholztuer1");
        SEMRegistry.registerBlock(vernieteteholztuer1);
        vernieteteholztuer2 = (new BlockSEMVernieteteTuer("vernieteteholztuer2")).func_149663_c("vernieteteholztuer2");
        SEMRegistry.registerBlock(vernieteteholztuer2);
        vernieteteholztuer3 = (new BlockSEMVernieteteTuer("vernieteteholztuer3")).func_149663_c("vernieteteholztuer3");
        SEMRegistry.registerBlock(vernieteteholztuer3);
        // The double furnace is two blocks, true for the lit half and false for the unlit one.
        // After the tile entity is registered, each half gets correctStates(doppelofenaus,
        // doppelofenan) in that same argument order, which requires both halves to exist first.
        doppelofenan = new BlockDoppelOfen(true, "doppelofenan");
        doppelofenaus = new BlockDoppelOfen(false, "doppelofenaus");
        SEMRegistry.registerBlock(doppelofenan);
        SEMRegistry.registerBlock(doppelofenaus);
        GameRegistry.registerTileEntity(TileEntityDoppelOfen.class, "SEMDoppelOfen");
        ((BlockDoppelOfen) doppelofenan).correctStates(doppelofenaus, doppelofenan);
        ((BlockDoppelOfen) doppelofenaus).correctStates(doppelofenaus, doppelofenan);
        // Unlike the furnace, both mill halves get correctStates(muehleaus, muehlean) before they
        // are registered. The argument order is still (aus, an) on both blocks.
        muehlean = new BlockMuehle(true, "muehlean");
        muehleaus = new BlockMuehle(false, "muehleaus");
        ((BlockMuehle) muehlean).correctStates(muehleaus, muehlean);
        ((BlockMuehle) muehleaus).correctStates(muehleaus, muehlean);
        SEMRegistry.registerBlock(muehlean);
        SEMRegistry.registerBlock(muehleaus);
        GameRegistry.registerTileEntity(TileEntityMuehle.class, "SEMMuehle");
        // Iron chest: a single block followed by its tile entity class.
        eisenKiste = new Blockeisenkiste();
        SEMRegistry.registerBlock(eisenKiste);
        GameRegistry.registerTileEntity(TileEntityeisenkiste.class, "SEM-eisenkiste");
        // Saw pair named sawan and saw. It follows the mill pattern: correctStates(saegeaus,
        // saegean) on both halves before they are registered.
        saegean = new BlockSaege(true, "sawan");
        saegeaus = new BlockSaege(false, "saw");
        ((BlockSaege) saegean).correctStates(saegeaus, saegean);
        ((BlockSaege) saegeaus).correctStates(saegeaus, saegean);
        SEMRegistry.registerBlock(saegean);
        SEMRegistry.registerBlock(saegeaus);
        GameRegistry.registerTileEntity(TileEntitySaege.class, "SEMsaw");
        // Three pipe blocks, each paired with its own tile entity class. Only the plain pipe's id,
        // bambusrohr, lacks the SEM prefix the others use.
        pipe = new BlockItemPipe();
        SEMRegistry.registerBlock(pipe);
        GameRegistry.registerTileEntity(TileEntityPipe.class, "bambusrohr");
        pipeDistance = new BlockItemPipeDistance();
        SEMRegistry.registerBlock(pipeDistance);
        GameRegistry.registerTileEntity(TileEntityPipeDistance.class, "SEM-Rohr-Distance");
        pipeSpeed = new BlockPipeSpeed();
        SEMRegistry.registerBlock(pipeSpeed);
        GameRegistry.registerTileEntity(TileEntityPipeSpeed.class, "SEM-Rohr-Speed");
        // The box blocks that follow all use the same three steps: construct, register, then
        // register a tile entity with a SEM-TileEntity… id.
        hopBoxMKI = new Blockhopboxmki();
        SEMRegistry.registerBlock(hopBoxMKI);
        GameRegistry.registerTileEntity(TileEntityhopboxmki.class, "SEM-TileEntityhopboxmki");
        hopBoxMKIII = new BlockHopboxMKIII();
        SEMRegistry.registerBlock(hopBoxMKIII);
        GameRegistry.registerTileEntity(TileEntityHopboxMKIII.class, "SEM-TileEntityHopboxMKIII");
        notbox = new Blocknotbox();
        SEMRegistry.registerBlock(notbox);
        GameRegistry.registerTileEntity(TileEntitynotbox.class, "SEM-TileEntitynotbox");
        triggerbox = new Blocktriggerbox();
        SEMRegistry.registerBlock(triggerbox);
        GameRegistry.registerTileEntity(TileEntitytriggerbox.class, "SEM-TileEntitytriggerbox");
        fillerbox = new Blockfillerbox();
        SEMRegistry.registerBlock(fillerbox);
        GameRegistry.registerTileEntity(TileEntityFiller.class, "SEM-TileEntityfillerbox");
        magneticbox = new Blockmagneticbox();
        SEMRegistry.registerBlock(magneticbox);
        GameRegistry.registerTileEntity(TileEntitymagneticbox.class, "SEM-TileEntitymagneticbox");
        // The block sensor is two blocks chosen by the boolean, and both share the single
        // TileEntityBlockSensor registered after them.
        blockSensorAn = new BlockBlockSensor(true);
        SEMRegistry.registerBlock(blockSensorAn);
        blockSensorAus = new BlockBlockSensor(false);
        SEMRegistry.registerBlock(blockSensorAus);
        GameRegistry.registerTileEntity(TileEntityBlockSensor.class, "SEMBlockSensor");
        // Each field flower takes the state of the flower it grows, here from feuerblume's
        // func_176223_P, so the BlockBlume blocks must already exist. For feldFeuerblume and
        // feldEisblume the func_149663_c name is the plain flower's name; the other field flowers
        // use a feld-prefixed one.
        feldFeuerblume = (new BlockFeldBlume(feuerblume.func_176223_P(), "feldfeuerblume")).func_149663_c("feuerblume");
        SEMRegistry.registerBlock(feldFeuerblume);
        // Each field flower is passed to SEMApi.addSamenTuete right after registration, with a
        // string key, a fixed int passed as is, the field block and a last int.
        SEMApi.addSamenTuete("feuerblume", 16753204, feldFeuerblume, 0);
        feldEisblume = (new BlockFeldBlume(eisblume.func_176223_P(), "feldeisblume")).func_149663_c("eisblume");
        SEMRegistry.registerBlock(feldEisblume);
        SEMApi.addSamenTuete("eisblume", 5211332, feldEisblume, 0);
        // Same pattern for the dust, fern and will-o'-wisp flowers. For all five custom flowers
        // the last addSamenTuete argument is 0.
        feldStaubblume = (new BlockFeldBlume(staubblume.func_176223_P(), "feldstaubblume")).func_149663_c("feldstaubblume");
        SEMRegistry.registerBlock(feldStaubblume);
        SEMApi.addSamenTuete("staubblume", 14106806, feldStaubblume, 0);
        feldFarn = (new BlockFeldBlume(farn.func_176223_P(), "feldfarn")).func_149663_c("feldfarn");
        SEMRegistry.registerBlock(feldFarn);
        SEMApi.addSamenTuete("farn", 13369512, feldFarn, 0);
        feldIrrlicht = (new BlockFeldBlume(irrlicht.func_176223_P(), "feldirrlicht")).func_149663_c("feldirrlicht");
        SEMRegistry.registerBlock(feldIrrlicht);
        SEMApi.addSamenTuete("irrlicht", 41464, feldIrrlicht, 0);
        // The vanilla flowers take a state from Blocks.field_150327_N (dandelion) or
        // Blocks.field_150328_O (all the others). That state gets func_177226_a with the flower's
        // own func_176494_l property and one EnumFlowerType value.
        feldLoewenzahn = (new BlockFeldBlume(Blocks.field_150327_N.func_176223_P().func_177226_a(Blocks.field_150327_N.func_176494_l(), BlockFlower.EnumFlowerType.DANDELION), "feldloewenzahn")).func_149663_c("feldloewenzahn");
        SEMRegistry.registerBlock(feldLoewenzahn);
        // For vanilla flowers the addSamenTuete key is flower1. or flower2. plus a name; the
        // dandelion and poppy keys end their last argument at 0.
        SEMApi.addSamenTuete("flower1.dandelion", 16774436, feldLoewenzahn, 0);
        feldMohn = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.POPPY), "feldmohn")).func_149663_c("feldmohn");
        SEMRegistry.registerBlock(feldMohn);
        SEMApi.addSamenTuete("flower2.poppy", 13698569, feldMohn, 0);
        feldBlaueOrchidee = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.BLUE_ORCHID), "feldblaueorchidee")).func_149663_c("feldblaueorchidee");
        SEMRegistry.registerBlock(feldBlaueOrchidee);
        // From blue orchid on, the last argument counts up by one per flower in listing order:
        // blue orchid 1, allium 2, up to oxeye daisy 8.
        SEMApi.addSamenTuete("flower2.blueOrchid", 3133181, feldBlaueOrchidee, 1);
        feldSternlauch = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.ALLIUM), "feldsternlauch")).func_149663_c("feldsternlauch");
        SEMRegistry.registerBlock(feldSternlauch);
        SEMApi.addSamenTuete("flower2.allium", 12084731, feldSternlauch, 2);
        feldPorzellansternchen = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.HOUSTONIA), "feldporzellansternchen")).func_149663_c("feldporzellansternchen");
        SEMRegistry.registerBlock(feldPorzellansternchen);
        SEMApi.addSamenTuete("flower2.houstonia", 16383958, feldPorzellansternchen, 3);
        feldRoteTulpe = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.RED_TULIP), "feldrotetulpe")).func_149663_c("feldrotetulpe");
        SEMRegistry.registerBlock(feldRoteTulpe);
        SEMApi.addSamenTuete("flower2.tulipRed", 13645330, feldRoteTulpe, 4);
        feldOrangeTulpe = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.ORANGE_TULIP), "feldorangetulpe")).func_149663_c("feldorangetulpe");
        SEMRegistry.registerBlock(feldOrangeTulpe);
        SEMApi.addSamenTuete("flower2.tulipOrange", 14578463, feldOrangeTulpe, 5);
        feldWeissTulpe = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.WHITE_TULIP), "feldweisstulpe")).func_149663_c("feldweisstulpe");
        SEMRegistry.registerBlock(feldWeissTulpe);
        SEMApi.addSamenTuete("flower2.tulipWhite", 15198183, feldWeissTulpe, 6);
        feldRosaTulpe = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.PINK_TULIP), "feldrosatulpe")).func_149663_c("feldrosatulpe");
        SEMRegistry.registerBlock(feldRosaTulpe);
        SEMApi.addSamenTuete("flower2.tulipPink", 15979763, feldRosaTulpe, 7);
        feldMargerite = (new BlockFeldBlume(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.OXEYE_DAISY), "feldmargerite")).func_149663_c("feldmargerite");
        SEMRegistry.registerBlock(feldMargerite);
        SEMApi.addSamenTuete("flower2.oxeyeDaisy", 15394477, feldMargerite, 8);
        // Key box pair built from one class with true and false, sharing one tile entity
        // registration.
        keyBoxOn = new BlockKeyBox(true);
        SEMRegistry.registerBlock(keyBoxOn);
        keyBoxOff = new BlockKeyBox(false);
        SEMRegistry.registerBlock(keyBoxOff);
        GameRegistry.registerTileEntity(TileEntityKeyBox.class, "SEM-KeyBox");
        // Steam engine and loader each follow the construct, register, tile entity pattern.
        steamEngine = new BlockSteamEngine();
        SEMRegistry.registerBlock(steamEngine);
        GameRegistry.registerTileEntity(TileEntitySteamEngine.class, "SEM-SteamEngine");
        loaderMKI = new BlockLoaderMKI();
        SEMRegistry.registerBlock(loaderMKI);
        GameRegistry.registerTileEntity(TileEntityLoaderMKI.class, "SEM-LoaderMKI");
        // Of these two, only melker gets a tile entity class.
        stallgitter = new BlockStallgitter();
        SEMRegistry.registerBlock(stallgitter);
        melker = new BlockMelker();
        SEMRegistry.registerBlock(melker);
        GameRegistry.registerTileEntity(TileEntityMelker.class, "SEM-Melker");
    }

    /**
     * Reads the fields filled by setup, so it must run after setup. It uses the client's Minecraft
     * class, so it belongs on the client path only. Each func_178086_a call receives a block's
     * item from Item.func_150898_a, a metadata value and a ModelResourceLocation with the
     * inventory variant. ModelBakery.registerItemVariants declares the extra model locations an
     * item uses, so that those models are loaded.
     */
    public static void registerTextures() {
        // Only metadata 0 is mapped for single-model blocks like these two, and they get no
        // registerItemVariants call.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(stallgitter), 0, new ModelResourceLocation("sem:stallgitter", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(melker), 0, new ModelResourceLocation("sem:melker", "inventory"));
        //** Normale Blöcke **//
        BlockNormaleBloecke.EnumType[] normaleTypes = BlockNormaleBloecke.EnumType.values();

        // For each variant, the metadata comes from type.getMetadata and the model name is sem:
        // plus the lowercased func_176610_l name. For example, a name Abc gives sem:abc. The same
        // location is then declared through registerItemVariants, so adding an enum value only
        // needs the matching model.
        for (BlockNormaleBloecke.EnumType type : normaleTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(normaleBloecke), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(normaleBloecke), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        //** Slabs **//
        BlockhalbblockSEM.EnumType[] halbblockTypes = BlockhalbblockSEM.EnumType.values();

        // The half slab item maps each metadata to the _bottom model but declares both _top and
        // _bottom as variants. Its model name comes from getUnlocalizedName, while the full slab
        // uses func_176610_l. For example, an unlocalized name Abc gives sem:half_slab_abc_bottom
        // and sem:half_slab_abc_top.
        for (BlockhalbblockSEM.EnumType type : halbblockTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(halbStufe), type.getMetadata(), new ModelResourceLocation("sem:half_slab_" + type.getUnlocalizedName().toLowerCase() + "_bottom", "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(halbStufe), new ResourceLocation[]{new ModelResourceLocation("sem:half_slab_" + type.getUnlocalizedName().toLowerCase() + "_top", "inventory")});
            ModelBakery.registerItemVariants(Item.func_150898_a(halbStufe), new ResourceLocation[]{new ModelResourceLocation("sem:half_slab_" + type.getUnlocalizedName().toLowerCase() + "_bottom", "inventory")});
            // The full slab item uses the plain variant name, so it shares its model location with
            // any other item whose variant has the same name.
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(halbStufeGanz), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(halbStufeGanz), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        //** Treppen **//
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(marmorTreppe), 0, new ModelResourceLocation("sem:marmortreppe", "inventory"));
        // Despite the stairs heading, the plain dark cobblestone, dark stone and dark brick blocks
        // are mapped in this group too, each at metadata 0.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(marmorSteinTreppe), 0, new ModelResourceLocation("sem:marmorsteintreppe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklerpflasterstein), 0, new ModelResourceLocation("sem:finsternispflasterstein", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklerstein), 0, new ModelResourceLocation("sem:finsternisstein", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklerbrick), 0, new ModelResourceLocation("sem:finsternisbrick", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklePflastersteinTreppe), 0, new ModelResourceLocation("sem:finsternispflastersteintreppe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunkleSteinTreppe), 0, new ModelResourceLocation("sem:finsternissteintreppe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunkleBrickTreppe), 0, new ModelResourceLocation("sem:finsternisbricktreppe", "inventory"));

        //** Lederblöcke **//
        BlockLederBloecke.EnumType[] lederTypes = BlockLederBloecke.EnumType.values();

        // Leather blocks follow the same enum pattern as normaleBloecke: one model per variant,
        // named from func_176610_l.
        for (BlockLederBloecke.EnumType type : lederTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(lederBloecke), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(lederBloecke), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        //** Erze **//
        Blockerze.EnumType[] erzTypes = Blockerze.EnumType.values();

        // Here the ore metadata comes from the enum, while setup names the ores by raw numbers 0
        // to 7. If the two disagree, the models still follow the enum.
        for (Blockerze.EnumType type : erzTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(erze), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(erze), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        //** Fachwerk **//
        Blockfachwerk.EnumType[] fachwerkTypes = Blockfachwerk.EnumType.values();
        // Timber-frame models follow the same enum pattern.
        for (Blockfachwerk.EnumType type : fachwerkTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(fachwerk), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(fachwerk), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        //** Stroh **//
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(stroh), 0, new ModelResourceLocation("sem:stroh", "inventory"));
        // The straw stair and both straw slab halves each get one model at metadata 0. Unlike the
        // stone half slab, the straw half slab has no _top or _bottom variants declared here.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(strohTreppe), 0, new ModelResourceLocation("sem:strohtreppe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(strohhalbblock), 0, new ModelResourceLocation("sem:strohhalbblock", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(strohhalbblockGanz), 0, new ModelResourceLocation("sem:strohhalbblockganz", "inventory"));

        //** Holz **//
        Blockbrennbarholz.EnumType[] brennbarTypes = Blockbrennbarholz.EnumType.values();
        // The two wood metadata blocks each loop over their own enum, so their variant names must
        // not clash, since both map into the sem: namespace.
        for (Blockbrennbarholz.EnumType type : brennbarTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(brennbarHolz), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(brennbarHolz), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }
        Blockunbrennbarholz.EnumType[] unbrennbarTypes = Blockunbrennbarholz.EnumType.values();
        for (Blockunbrennbarholz.EnumType type : unbrennbarTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(unbrennbarHolz), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(unbrennbarHolz), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }
        // The dark wood family is mapped at metadata 0 using the registry-style names; for the
        // slab halves these differ from the func_149663_c names set in setup.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklerBaumstamm), 0, new ModelResourceLocation("sem:finsternisbaumstamm", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklePlanken), 0, new ModelResourceLocation("sem:finsternisholz", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklePlankenTreppe), 0, new ModelResourceLocation("sem:finsternisholztreppe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklePlankenhalbblock), 0, new ModelResourceLocation("sem:finsternishalbblock", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(dunklePlankenhalbblockGanz), 0, new ModelResourceLocation("sem:finsternishalbblockganz", "inventory"));

        //** Glas **//
        Blockglas.EnumType[] glasTypes = Blockglas.EnumType.values();
        // The glass enum loop follows the common pattern.
        for (Blockglas.EnumType type : glasTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(glas), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(glas), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        //** Metall **//
        Blockmetallbloecke.EnumType[] metallTypes = Blockmetallbloecke.EnumType.values();
        // The metal enum loop follows the common pattern; the salt block that follows is a single
        // model at metadata 0.
        for (Blockmetallbloecke.EnumType type : metallTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(metallBloecke), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(metallBloecke), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(salzblock), 0, new ModelResourceLocation("sem:salzblock", "inventory"));

        //** Lampen **//
        BlockSteinlampen.EnumType[] steinlampenTypes = BlockSteinlampen.EnumType.values();
        // One enum drives both lamp halves. The An block gets sem:<name>_on and the Aus block gets
        // sem:<name>_off, for the same metadata. For example, a name Abc gives sem:abc_on and
        // sem:abc_off.
        for (BlockSteinlampen.EnumType type : steinlampenTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(steinLampenAn), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_on", "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(steinLampenAn), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_on", "inventory")});
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(steinLampenAus), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_off", "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(steinLampenAus), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_off", "inventory")});
        }
        BlockHolzlampen.EnumType[] holzlampenTypes = BlockHolzlampen.EnumType.values();
        // Wood lamps repeat the stone lamp scheme with their own enum.
        for (BlockHolzlampen.EnumType type : holzlampenTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(holzLampenAn), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_on", "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(holzLampenAn), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_on", "inventory")});
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(holzLampenAus), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_off", "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(holzLampenAus), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase() + "_off", "inventory")});
        }

        //** Schrank **//
        Blockschrank.EnumType[] schrankTypes = Blockschrank.EnumType.values();
        // Wardrobe variants get one model each, named from the enum.
        for (Blockschrank.EnumType type : schrankTypes) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(schrank), type.getMetadata(), new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory"));
            ModelBakery.registerItemVariants(Item.func_150898_a(schrank), new ResourceLocation[]{new ModelResourceLocation("sem:" + type.func_176610_l().toLowerCase(), "inventory")});
        }

        // The pressure plate models use the constructor name druckplatteN, not the
        // holzdruckplatteN set through func_149663_c.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte1), 0, new ModelResourceLocation("sem:druckplatte1", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte2), 0, new ModelResourceLocation("sem:druckplatte2", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte3), 0, new ModelResourceLocation("sem:druckplatte3", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte4), 0, new ModelResourceLocation("sem:druckplatte4", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte5), 0, new ModelResourceLocation("sem:druckplatte5", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte6), 0, new ModelResourceLocation("sem:druckplatte6", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(druckplatte7), 0, new ModelResourceLocation("sem:druckplatte7", "inventory"));

        // The flower pot models use the same names passed to the pot constructors in setup.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopfeiche), 0, new ModelResourceLocation("sem:topfeiche", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopffichte), 0, new ModelResourceLocation("sem:topffichte", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopfbirke), 0, new ModelResourceLocation("sem:topfbirke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopfdschungel), 0, new ModelResourceLocation("sem:topfdschungel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopffinsternis), 0, new ModelResourceLocation("sem:topffinsternis", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopfakazie), 0, new ModelResourceLocation("sem:topfakazie", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blumentopfdunkeleiche), 0, new ModelResourceLocation("sem:topfdunkeleiche", "inventory"));

        //Rote Blume
        for (BlockFlower.EnumFlowerType type : BlockFlower.EnumFlowerType.values()) {
            // The loop covers every EnumFlowerType value, and the metadata comes from
            // func_176968_b rather than getMetadata. The location string has no sem: prefix, so it
            // resolves in the default minecraft namespace, which makes the override reuse vanilla
            // flower models.
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(overridenFlowerRed), type.func_176968_b(), new ModelResourceLocation(type.func_176610_l(), "inventory"));
        }
        // The yellow override maps only metadata 0, to the vanilla dandelion model.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(overridenFlowerYellow), 0, new ModelResourceLocation("dandelion", "inventory"));

        // Custom flowers and brushwood each use the name given to their constructor in setup.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feuerblume), 0, new ModelResourceLocation("sem:feuerblume", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(eisblume), 0, new ModelResourceLocation("sem:eisblume", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(staubblume), 0, new ModelResourceLocation("sem:staubblume", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(irrlicht), 0, new ModelResourceLocation("sem:irrlicht", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(farn), 0, new ModelResourceLocation("sem:farn", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(reisig), 0, new ModelResourceLocation("sem:reisig", "inventory"));
        // Every one of the sixteen bed items maps to sem:bettweiss, so they all show the same
        // inventory model whatever their colour.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettweiss), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettorange), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettmagenta), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(betthellblau), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettgelb), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(betthellgruen), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettpink), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettdunkelgrau), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(betthellgrau), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettcyan), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettviolett), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettdunkelblau), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettbraun), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettdunkelgruen), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettschwarz), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(bettstroh), 0, new ModelResourceLocation("sem:bettweiss", "inventory"));
        // The door models use the same name string that setup gave each door.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(vernieteteholztuer1), 0, new ModelResourceLocation("sem:vernieteteholztuer1", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(vernieteteholztuer2), 0, new ModelResourceLocation("sem:vernieteteholztuer2", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(vernieteteholztuer3), 0, new ModelResourceLocation("sem:vernieteteholztuer3", "inventory"));
        // Each machine half gets its own model, so the lit and unlit items can look different.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(doppelofenan), 0, new ModelResourceLocation("sem:doppelofenan", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(doppelofenaus), 0, new ModelResourceLocation("sem:doppelofenaus", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(muehlean), 0, new ModelResourceLocation("sem:muehlean", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(muehleaus), 0, new ModelResourceLocation("sem:muehleaus", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(eisenKiste), 0, new ModelResourceLocation("sem:eisenkiste", "inventory"));
        // The saw models are sem:sawan and sem:saw, matching the constructor names rather than the
        // field names.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(saegean), 0, new ModelResourceLocation("sem:sawan", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(saegeaus), 0, new ModelResourceLocation("sem:saw", "inventory"));
        // The pipe models are bambusrohr, rohrdistanz and rohrtempo, which match neither the field
        // names nor the tile entity ids.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(pipe), 0, new ModelResourceLocation("sem:bambusrohr", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(pipeDistance), 0, new ModelResourceLocation("sem:rohrdistanz", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(pipeSpeed), 0, new ModelResourceLocation("sem:rohrtempo", "inventory"));
        // Box models take the lowercased field-style names.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(hopBoxMKI), 0, new ModelResourceLocation("sem:hopboxmki", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(hopBoxMKIII), 0, new ModelResourceLocation("sem:hopboxmkiii", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(notbox), 0, new ModelResourceLocation("sem:notbox", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(triggerbox), 0, new ModelResourceLocation("sem:triggerbox", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(fillerbox), 0, new ModelResourceLocation("sem:fillerbox", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(magneticbox), 0, new ModelResourceLocation("sem:magneticbox", "inventory"));
        // Each block sensor half gets its own model, named an or aus.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blockSensorAn), 0, new ModelResourceLocation("sem:blocksensoran", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(blockSensorAus), 0, new ModelResourceLocation("sem:blocksensoraus", "inventory"));
        // The field flower models use the feld-prefixed names from their constructors, including
        // feldFeuerblume and feldEisblume, whose func_149663_c names have no prefix.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldFeuerblume), 0, new ModelResourceLocation("sem:feldfeuerblume", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldEisblume), 0, new ModelResourceLocation("sem:feldeisblume", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldStaubblume), 0, new ModelResourceLocation("sem:feldstaubblume", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldFarn), 0, new ModelResourceLocation("sem:feldfarn", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldIrrlicht), 0, new ModelResourceLocation("sem:feldirrlicht", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldLoewenzahn), 0, new ModelResourceLocation("sem:feldloewenzahn", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldMohn), 0, new ModelResourceLocation("sem:feldmohn", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldBlaueOrchidee), 0, new ModelResourceLocation("sem:feldblaueorchidee", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldSternlauch), 0, new ModelResourceLocation("sem:feldsternlauch", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldPorzellansternchen), 0, new ModelResourceLocation("sem:feldporzellansternchen", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldRoteTulpe), 0, new ModelResourceLocation("sem:feldrotetulpe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldOrangeTulpe), 0, new ModelResourceLocation("sem:feldorangetulpe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldWeissTulpe), 0, new ModelResourceLocation("sem:feldweisstulpe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldRosaTulpe), 0, new ModelResourceLocation("sem:feldrosatulpe", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(feldMargerite), 0, new ModelResourceLocation("sem:feldmargerite", "inventory"));
        // Each key box half gets its own model: keyboxon and keyboxoff.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(keyBoxOn), 0, new ModelResourceLocation("sem:keyboxon", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(keyBoxOff), 0, new ModelResourceLocation("sem:keyboxoff", "inventory"));
        // The steam engine and loader come last. stallgitter and melker were already mapped at the
        // top of this method.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(steamEngine), 0, new ModelResourceLocation("sem:steamengine", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(Item.func_150898_a(loaderMKI), 0, new ModelResourceLocation("sem:loadermki", "inventory"));

    }
}
