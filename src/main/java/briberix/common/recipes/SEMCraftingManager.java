/*
 * Registers crafting recipes with the game's crafting registry in one static pass. Each recipe
 * pairs an output ItemStack, whose count is the yield and whose metadata picks a variant, with a
 * grid pattern whose letters map to ingredients: exact ItemStacks match one metadata value, bare
 * Blocks match any metadata, and ore dictionary names used through Forge's ShapedOreRecipe match
 * any item registered under that name. Many outputs come back as ingredients further down, so the
 * recipes form chains, such as hartleder into lederBloecke and armour-like sets, or doppelofenaus
 * into saegeaus and steamEngine. Partway through, the method deletes registered recipes with one
 * output and adds a single one back, so that step has a fixed place in the sequence.
 */
package briberix.common.recipes;

import java.util.Iterator;

import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockStone;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

import briberix.common.blocks.BlockHolzlampen;
import briberix.common.blocks.BlockLederBloecke;
import briberix.common.blocks.BlockNormaleBloecke;
import briberix.common.blocks.BlockSteinlampen;
import briberix.common.blocks.Blockbrennbarholz;
import briberix.common.blocks.Blockfachwerk;
import briberix.common.blocks.Blockglas;
import briberix.common.blocks.BlockhalbblockSEM;
import briberix.common.blocks.Blockmetallbloecke;
import briberix.common.blocks.Blockschrank;
import briberix.common.blocks.Blockunbrennbarholz;
import briberix.common.blocks.SEMBlocks;
import briberix.common.helper.ModHelper;
import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;

/**
 * Has no fields and no instances, so nothing carries state between calls; all work happens in the
 * single static method.
 */
public class SEMCraftingManager {

    /**
     * Reads the static fields of SEMBlocks and SEMItems as it runs, so those fields must already
     * hold their blocks and items when this is called. Each addRecipe call appends a new recipe,
     * so a second call would register a second copy of nearly everything. The
     * Items.field_151104_aV recipe is the exception: the removal loop further down drops the first
     * copy before the same recipe is added again.
     */
    public static void loadRecipes() {
        // Plain GameRegistry.addRecipe takes the pattern rows first, then character and ingredient
        // pairs, and a space is an empty cell. Here nine Items.field_151055_y fill the grid for
        // one reisig. The ingredient is an ItemStack built with count 1 and no metadata argument,
        // so it has metadata 0 and only that metadata matches.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.reisig), "###", "###", "###", '#', new ItemStack(Items.field_151055_y, 1));
        // ShapedOreRecipe lets a cell name an ore dictionary entry, here "materialMarble", so any
        // item registered under that name fills it; with nothing registered under the name, the
        // cell cannot be filled. Four of them in a 2x2 square give four normaleBloecke with the
        // MARMORSTEIN metadata. A 2x2 pattern can sit at any offset in the 3x3 grid.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.normaleBloecke, 4, BlockNormaleBloecke.EnumType.MARMORSTEIN.getMetadata()), "##", "##", '#', "materialMarble"));
        // The staircase pattern holds one, two and three items in its rows, six inputs for four
        // outputs. The next line uses "materialMarbleBrick", an ore name separate from
        // "materialMarble", so each of the two treppe blocks has its own input.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.marmorTreppe, 4), "#  ", "## ", "###", '#', "materialMarble"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.marmorSteinTreppe, 4), "#  ", "## ", "###", '#', "materialMarbleBrick"));
        // One row of three gives six halbStufe, and a one-row pattern can sit in any row of the
        // grid. These two lines and the dark ones below share the halbStufe block and differ only
        // in the ingredient and in the output metadata taken from BlockhalbblockSEM.EnumType.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.halbStufe, 6, BlockhalbblockSEM.EnumType.MARMOR.getMetadata()), "###", '#', "materialMarble"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.halbStufe, 6, BlockhalbblockSEM.EnumType.MARMORSTEIN.getMetadata()), "###", '#', "materialMarbleBrick"));

        // DARKSTONEBRICK1 is produced here, and two recipes below require it by exact metadata.
        // Changing its metadata changes three recipes.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.normaleBloecke, 4, BlockNormaleBloecke.EnumType.DARKSTONEBRICK1.getMetadata()), "##", "##", '#', new ItemStack(SEMBlocks.dunklerstein, 1));
        // The dark treppe recipes use plain addRecipe with exact ItemStacks instead of ore names,
        // so each needs metadata 0 of dunklerpflasterstein or dunklerbrick. Items registered under
        // an ore name do not count here.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.dunklePflastersteinTreppe, 4), "#  ", "## ", "###", '#', new ItemStack(SEMBlocks.dunklerpflasterstein, 1));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.dunkleBrickTreppe, 4), "#  ", "## ", "###", '#', new ItemStack(SEMBlocks.dunklerbrick, 1));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.dunkleSteinTreppe, 4), "#  ", "## ", "###", '#', new ItemStack(SEMBlocks.normaleBloecke, 1, BlockNormaleBloecke.EnumType.DARKSTONEBRICK1.getMetadata()));

        // The halbStufe variant is chosen only by the output metadata. Three dunklerpflasterstein
        // give six DARKCOBBLE, three dunklerbrick give six DARKBRICKSTONE, and three
        // normaleBloecke of DARKSTONEBRICK1 give six DARKSTONEBRICK.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.halbStufe, 6, BlockhalbblockSEM.EnumType.DARKCOBBLE.getMetadata()), "###", '#', new ItemStack(SEMBlocks.dunklerpflasterstein, 1));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.halbStufe, 6, BlockhalbblockSEM.EnumType.DARKBRICKSTONE.getMetadata()), "###", '#', new ItemStack(SEMBlocks.dunklerbrick, 1));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.halbStufe, 6, BlockhalbblockSEM.EnumType.DARKSTONEBRICK.getMetadata()), "###", '#', new ItemStack(SEMBlocks.normaleBloecke, 1, BlockNormaleBloecke.EnumType.DARKSTONEBRICK1.getMetadata()));

        // Four hartleder of one colour, each a metadata variant of normaleItems, pack into four
        // lederBloecke of the same colour. Input and output are paired through matching colour
        // words in Itemnormaleitems.EnumType and BlockLederBloecke.EnumType, so a new colour needs
        // a constant in both enums and its own line here.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.BLAU.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.BRAUN.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.GRUEN.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.HELLGRUEN.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.LILA.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.ROT.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.SCHWARZ.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.lederBloecke, 4, BlockLederBloecke.EnumType.WEISS.getMetadata()), "##", "##", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata()));
        //fachwerk
        //steinrot / tuen
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK4.getMetadata()), "III", "###", "III", '#', "cobblestone", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK3.getMetadata()), "III", "#I#", "III", '#', "cobblestone", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK1.getMetadata()), "I#I", "#I#", "III", '#', "cobblestone", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK2.getMetadata()), "I#I", "#I#", "I#I", '#', "cobblestone", 'I', "plankWood"));
        //stone marmor / tuehren
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK8.getMetadata()), "III", "###", "III", '#', "materialMarble", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK7.getMetadata()), "III", "#I#", "III", '#', "materialMarble", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK5.getMetadata()), "I#I", "#I#", "III", '#', "materialMarble", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK6.getMetadata()), "I#I", "#I#", "I#I", '#', "materialMarble", 'I', "plankWood"));
        //sand ziegel/tuehren
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK12.getMetadata()), "III", "###", "III", '#', "sandstone", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK11.getMetadata()), "III", "#I#", "III", '#', "sandstone", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK9.getMetadata()), "I#I", "#I#", "III", '#', "sandstone", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK10.getMetadata()), "I#I", "#I#", "I#I", '#', "sandstone", 'I', "plankWood"));
        //stroh
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK16.getMetadata()), "III", "###", "III", '#', "materialStraw", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK15.getMetadata()), "III", "#I#", "III", '#', "materialStraw", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK13.getMetadata()), "I#I", "#I#", "III", '#', "materialStraw", 'I', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.fachwerk, 4, Blockfachwerk.EnumType.FACHWERK14.getMetadata()), "I#I", "#I#", "I#I", '#', "materialStraw", 'I', "plankWood"));

        // stroh treppen und halbblock
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.strohTreppe, 4), "#  ", "## ", "###", '#', "materialStraw"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.strohhalbblock, 6), "###", '#', "materialStraw"));

        // brennbarHolz variants 1 to 7 follow a wood order that unbrennbarHolz and schrank repeat:
        // OAK, SPRUCE, BIRCH and JUNGLE of Blocks.field_150344_f, then SEMBlocks.dunklePlanken as
        // variant 5, then ACACIA and DARK_OAK. The "#S#" column pattern needs six of the wood and
        // three EISENNAGEL from normaleItems for one block.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ1.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.OAK.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ2.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ3.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ4.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));
        // Variant 5 takes SEMBlocks.dunklePlanken instead of a variant of Blocks.field_150344_f.
        // new ItemStack(block) carries metadata 0, so only that metadata of dunklePlanken matches.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ5.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(SEMBlocks.dunklePlanken), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ6.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.ACACIA.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ7.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()));

        // The unbrennbarHolz lines copy the brennbarHolz ones cell for cell and change only the
        // nail variant to GOLDNAGEL. The NAGEL item alone separates the two outputs: the same wood
        // with EISENNAGEL still yields brennbarHolz.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ1.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.OAK.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ2.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ3.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ4.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ5.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(SEMBlocks.dunklePlanken), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ6.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.ACACIA.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.unbrennbarHolz, 1, Blockunbrennbarholz.EnumType.UNBRENNBARHOLZ7.getMetadata()), "#S#", "#S#", "#S#", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 'S', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()));

        // dunklePlanken has its own treppe and halbblock recipes. Both accept only metadata 0 of
        // it, because the ingredient stack is built with count 1 and no metadata.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.dunklePlankenTreppe, 4), "#  ", "## ", "###", '#', new ItemStack(SEMBlocks.dunklePlanken, 1));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.dunklePlankenhalbblock, 6), "###", '#', new ItemStack(SEMBlocks.dunklePlanken, 1));

        // In GLAS1 the '#' cells are stickWood around one blockGlass, eight plus one for six glas.
        // GLAS2 and GLAS3 swap the letters so that '#' is blockGlass and 'I' is stickWood: GLAS2
        // takes six glass and three sticks, GLAS3 four glass and five sticks. Read each line's own
        // letter mapping before editing its pattern.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.glas, 6, Blockglas.EnumType.GLAS1.getMetadata()), "###", "#I#", "###", '#', "stickWood", 'I', "blockGlass"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.glas, 6, Blockglas.EnumType.GLAS2.getMetadata()), "#I#", "#I#", "#I#", 'I', "stickWood", '#', "blockGlass"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.glas, 6, Blockglas.EnumType.GLAS3.getMetadata()), "#I#", "III", "#I#", 'I', "stickWood", '#', "blockGlass"));

        // Each schrank needs six cells of one wood variant, two Blocks.field_150415_aT and one
        // stickWood, and yields four. 'S' is built as new ItemStack(Blocks.field_150415_aT), so
        // only metadata 0 of that block matches; a bare Block argument would accept any metadata.
        // The wood order matches brennbarHolz, with dunklePlanken as SCHRANK5.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK1.getMetadata()), "###", "SIS", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.OAK.func_176839_a()), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK2.getMetadata()), "###", "SIS", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK3.getMetadata()), "###", "SIS", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a()), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK4.getMetadata()), "###", "SIS", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK5.getMetadata()), "###", "SIS", "###", '#', new ItemStack(SEMBlocks.dunklePlanken), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK6.getMetadata()), "###", "SIS", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.ACACIA.func_176839_a()), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.schrank, 4, Blockschrank.EnumType.SCHRANK7.getMetadata()), "###", "SIS", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 'S', new ItemStack(Blocks.field_150415_aT), 'I', "stickWood"));

        // holzlampen und steinlampen
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE1.getMetadata()), "###", "AIA", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.OAK.func_176839_a()), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE2.getMetadata()), "###", "AIA", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE4.getMetadata()), "###", "AIA", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a()), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE3.getMetadata()), "###", "AIA", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE5.getMetadata()), "###", "AIA", "###", '#', new ItemStack(SEMBlocks.dunklePlanken), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE6.getMetadata()), "###", "AIA", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.ACACIA.func_176839_a()), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.holzLampenAn, 4, BlockHolzlampen.EnumType.HOLZLAMPE7.getMetadata()), "###", "AIA", "###", '#', new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        // Stone lamps keep the lamp pattern and change only the six '#' cells: the ore names
        // cobblestone, ingotIron, materialMarble and sandstone, and then an exact
        // dunklerpflasterstein stack. Every one gives four steinLampenAn, differing only in
        // metadata.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.steinLampenAn, 4, BlockSteinlampen.EnumType.COBBLELAMPE.getMetadata()), "###", "AIA", "###", '#', "cobblestone", 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.steinLampenAn, 4, BlockSteinlampen.EnumType.EISENLAMPE.getMetadata()), "###", "AIA", "###", '#', "ingotIron", 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.steinLampenAn, 4, BlockSteinlampen.EnumType.MARMORLAMPE.getMetadata()), "###", "AIA", "###", '#', "materialMarble", 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.steinLampenAn, 4, BlockSteinlampen.EnumType.SANDSTEINLAMPE.getMetadata()), "###", "AIA", "###", '#', "sandstone", 'A', "stickWood", 'I', Blocks.field_150478_aa));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.steinLampenAn, 4, BlockSteinlampen.EnumType.DUNKLESTEINLAMPE.getMetadata()), "###", "AIA", "###", '#', new ItemStack(SEMBlocks.dunklerpflasterstein), 'A', "stickWood", 'I', Blocks.field_150478_aa));
        //druckplatten
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte1, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ1.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte2, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ2.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte4, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ3.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte3, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ4.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte5, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ5.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte6, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ6.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.druckplatte7, 1), "XX", 'X', new ItemStack(SEMBlocks.brennbarHolz, 1, Blockbrennbarholz.EnumType.BRENNBARHOLZ7.getMetadata()));
        // doppelofen
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.doppelofenaus, 1), "###", "# #", "#S#", '#', "cobblestone", 'S', Blocks.field_150460_al));
        // muehle
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.muehleaus, 1), "CKC", "CEC", "COC", 'C', "cobblestone", 'K', new ItemStack(SEMItems.rohrKupfer), 'O', Blocks.field_150460_al, 'E', "ingotIron"));
        // eisenkiste
        GameRegistry.addRecipe(new ShapedOreRecipe(SEMBlocks.eisenKiste, "OOO", "O O", "OOO", 'O', "ingotSteel"));
        // saege
        GameRegistry.addRecipe(new ShapedOreRecipe(SEMBlocks.saegeaus, "CRC", "NIN", "CDC", 'C', "cobblestone", 'R', "dustRedstone", 'I', "ingotIron", 'D', SEMBlocks.doppelofenaus, 'N', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata())));
        //blumentoepfe
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopfeiche, 2), "E", "C", 'C', new ItemStack(Blocks.field_150364_r, 1, 0), 'E', Blocks.field_150346_d);
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopffichte, 2), "E", "C", 'C', new ItemStack(Blocks.field_150364_r, 1, 1), 'E', Blocks.field_150346_d);
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopfbirke, 2), "E", "C", 'C', new ItemStack(Blocks.field_150364_r, 1, 2), 'E', Blocks.field_150346_d);
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopfdschungel, 2), "E", "C", 'C', new ItemStack(Blocks.field_150364_r, 1, 3), 'E', Blocks.field_150346_d);
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopffinsternis, 2), "E", "C", 'C', new ItemStack(SEMBlocks.dunklerBaumstamm, 1), 'E', Blocks.field_150346_d);
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopfakazie, 2), "E", "C", 'C', new ItemStack(Blocks.field_150363_s, 1, 0), 'E', Blocks.field_150346_d);
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.blumentopfdunkeleiche, 2), "E", "C", 'C', new ItemStack(Blocks.field_150363_s, 1, 1), 'E', Blocks.field_150346_d);
        //ledersachen
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata()), "# #", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()), 'L', Items.field_151116_aA));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyeRed"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyeBlack"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyeGreen"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyeBlue"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyePurple"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyeLime"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 4, Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata()), "#D#", "#L#", "#L#", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.GOLDNAGEL.getMetadata()), 'L', Items.field_151116_aA, 'D', "dyeWhite"));

        //zahnraeder und rohre
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradBronze), " # ", "#M#", " # ", '#', "ingotBronze", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradEisen), " # ", "#M#", " # ", '#', "ingotIron", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.KUPFERRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradGold), " # ", "#M#", " # ", '#', "ingotGold", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradKupfer), " # ", "#M#", " # ", '#', "ingotCopper", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradMessing), " # ", "#M#", " # ", '#', "ingotBrass", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENRING.getMetadata())));
        // Blocks.field_150343_Z is given as a Block, so any of its metadata fills the four cells.
        // zahnradObsidian feeds the reglerrotation recipe further down.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradObsidian), " # ", "#M#", " # ", '#', Blocks.field_150343_Z, 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.KUPFERRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradStahl), " # ", "#M#", " # ", '#', "ingotSteel", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.KUPFERRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradTeufelseisen), " # ", "#M#", " # ", '#', "ingotDevilsIron", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.KUPFERRING.getMetadata())));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.zahnradZink), " # ", "#M#", " # ", '#', "ingotZinc", 'M', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENRING.getMetadata())));
        // A rohr uses the same four-cell plus as a zahnrad but leaves the centre empty, giving one
        // item. If a ring were placed in the centre, the zahnrad recipe would match instead.
        // rohrKupfer and rohrBronze feed the muehleaus and fernglas recipes.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrBronze), " # ", "# #", " # ", '#', "ingotBronze"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrEisen), " # ", "# #", " # ", '#', "ingotIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrGold), " # ", "# #", " # ", '#', "ingotGold"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrKupfer), " # ", "# #", " # ", '#', "ingotCopper"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrMessing), " # ", "# #", " # ", '#', "ingotBrass"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrObsidian), " # ", "# #", " # ", '#', Blocks.field_150343_Z));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrStahl), " # ", "# #", " # ", '#', "ingotSteel"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrTeufelseisen), " # ", "# #", " # ", '#', "ingotDevilsIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.rohrZink), " # ", "# #", " # ", '#', "ingotZinc"));
        //gussform
        GameRegistry.addRecipe(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SANDGUSSFORM.getMetadata()), " X ", "X#X", " X ", '#', Blocks.field_150354_m, 'X', Items.field_151055_y);

        //hartleder ruestungen
        //rot

        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederRotHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederRotTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederRotHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederRotSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata()));
        //gruen
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederGruenHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederGruenTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederGruenHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederGruenSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata()));
        //schwarz
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederSchwarzHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederSchwarzTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederSchwarzHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederSchwarzSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata()));
        //blau
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBlauHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBlauTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBlauHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBlauSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata()));
        //braun
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBraunHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBraunTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBraunHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederBraunSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata()));
        //lila
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederLilaHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederLilaTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederLilaHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederLilaSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata()));
        //weis
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederWeissHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederWeissTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederWeissHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederWeissSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata()));
        //hellgruen
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederHellgruenHelm), "###", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederHellgruenTorso), "# #", "###", "###", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederHellgruenHose), "###", "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata()));
        GameRegistry.addRecipe(new ItemStack(SEMItems.hartlederHellgruenSchuhe), "# #", "# #", '#', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata()));

        //hammer
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.hammer), " TN", " ST", "S  ", 'S', "stickWood", 'T', "ingotTin", 'N', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENNAGEL.getMetadata())));
        // The fernglas needs two Blocks.field_150410_aZ on top, a rohrBronze on each side of a
        // stickWood in the middle row, and two Blocks.field_150359_w in the bottom corners.
        // SEMItems.rohrBronze is passed as an Item, so it must have metadata 0.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.fernglas), "I I", "RSR", "# #", '#', Blocks.field_150359_w, 'I', Blocks.field_150410_aZ, 'S', "stickWood", 'R', SEMItems.rohrBronze));
        //netherspitzhacke
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netherspitzhacke), "###", " I ", " I ", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        //netherschaufel
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netherschaufel), "#", "I", "I", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        //netherhacke
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netherhacke), " ##", " I ", " I ", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netherhacke), "## ", " I ", " I ", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        //netheraxt
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netheraxt), "## ", "#I ", " I ", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netheraxt), " ##", " I#", " I ", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        //netherschwert
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.netherschwert), "#", "#", "I", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        //tools
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlspitzhacke), "###", " I ", " I ", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlschaufel), "#", "I", "I", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlhacke), " ##", " I ", " I ", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlhacke), "## ", " I ", " I ", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlaxt), "## ", "#I ", " I ", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlaxt), " ##", " I#", " I ", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.stahlschwert), "#", "#", "I", '#', "ingotSteel", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtstahl), "###", "#I#", " I ", '#', "ingotSteel", 'I', "stickWood"));
        // The ingotDevilsIron set registers the two mirrored patterns of hacke and axt in the
        // opposite order from the steel set. Both patterns of each pair give the same item.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenspitzhacke), "###", " I ", " I ", '#', "ingotDevilsIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenschaufel), "#", "I", "I", '#', "ingotDevilsIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenhacke), "## ", " I ", " I ", '#', "ingotDevilsIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenhacke), " ##", " I ", " I ", '#', "ingotDevilsIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenaxt), " ##", " I#", " I ", '#', "ingotDevilsIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenaxt), "## ", "#I ", " I ", '#', "ingotDevilsIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenschwert), "#", "#", "I", '#', "ingotDevilsIron", 'I', "stickWood"));
        // The ingotDevilsIron Helm, Torso, Hose and Schuhe use the same five, eight, seven and
        // four shapes as the hartleder sets, but through an ore name, so any item registered as
        // ingotDevilsIron fills them.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenHelm), "###", "# #", '#', "ingotDevilsIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenTorso), "# #", "###", "###", '#', "ingotDevilsIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenHose), "###", "# #", "# #", '#', "ingotDevilsIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.teufelseisenSchuhe), "# #", "# #", '#', "ingotDevilsIron"));
        // Items.field_151145_ak is passed as an Item, so ShapedOreRecipe builds a metadata-0 stack
        // and only that metadata matches.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.flintSpitzhacke), "###", " I ", " I ", '#', Items.field_151145_ak, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.flintSchaufel), "#", "I", "I", '#', Items.field_151145_ak, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.flintHacke), "## ", " I ", " I ", '#', Items.field_151145_ak, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.flintHacke), " ##", " I ", " I ", '#', Items.field_151145_ak, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.flintAxt), " ##", " I#", " I ", '#', Items.field_151145_ak, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.flintAxt), "## ", "#I ", " I ", '#', Items.field_151145_ak, 'I', "stickWood"));
        // The kriegsaxt family shares one shape across plankWood, cobblestone, ingotIron,
        // ingotGold, gemDiamond, Blocks.field_150424_aL and ingotDevilsIron. The steel version
        // sits earlier with the steel items.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtholz), "###", "#I#", " I ", '#', "plankWood", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtstein), "###", "#I#", " I ", '#', "cobblestone", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxteisen), "###", "#I#", " I ", '#', "ingotIron", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtgold), "###", "#I#", " I ", '#', "ingotGold", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtdiamant), "###", "#I#", " I ", '#', "gemDiamond", 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtnether), "###", "#I#", " I ", '#', Blocks.field_150424_aL, 'I', "stickWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kriegsaxtTeufelseisen), "###", "#I#", " I ", '#', "ingotDevilsIron", 'I', "stickWood"));
        // Each bastardschwert is a column of ingotIron, one middle item and stickWood. The middle
        // cell alone picks the output: dustRedstone, Items.field_151075_bm, gemEmerald or
        // gemDiamond.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.bastardschwertRot), "#", "M", "I", '#', "ingotIron", 'I', "stickWood", 'M', "dustRedstone"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.bastardschwertLila), "#", "M", "I", '#', "ingotIron", 'I', "stickWood", 'M', Items.field_151075_bm));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.bastardschwertGruen), "#", "M", "I", '#', "ingotIron", 'I', "stickWood", 'M', "gemEmerald"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.bastardschwertBlau), "#", "M", "I", '#', "ingotIron", 'I', "stickWood", 'M', "gemDiamond"));
        //drucktanks
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.holzdrucktank), "#I ", "OAO", "OOO", '#', "ingotIron", 'A', Items.field_151131_as, 'I', Blocks.field_150359_w, 'O', "plankWood"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.eisendrucktank), "#I ", "#A#", "###", '#', "ingotIron", 'A', Items.field_151131_as, 'I', Blocks.field_150359_w));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.golddrucktank), "#I ", "OAO", "OOO", '#', "ingotIron", 'A', Items.field_151131_as, 'I', Blocks.field_150359_w, 'O', "ingotGold"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.messingdrucktank), "#I ", "OAO", "OOO", '#', "ingotIron", 'A', Items.field_151131_as, 'I', Blocks.field_150359_w, 'O', "ingotBrass"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.kupferdrucktank), "#I ", "OAO", "OOO", '#', "ingotIron", 'A', Items.field_151131_as, 'I', Blocks.field_150359_w, 'O', "ingotCopper"));

        //metallbloecke
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.BRONZE.getMetadata()), "###", "###", "###", '#', "ingotBronze"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.KUPFER.getMetadata()), "###", "###", "###", '#', "ingotCopper"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.MESSING.getMetadata()), "###", "###", "###", '#', "ingotBrass"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.STAHL.getMetadata()), "###", "###", "###", '#', "ingotSteel"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.TEUFELSEISEN.getMetadata()), "###", "###", "###", '#', "ingotDevilsIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.ZINK.getMetadata()), "###", "###", "###", '#', "ingotZinc"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.metallBloecke, 1, Blockmetallbloecke.EnumType.ZINN.getMetadata()), "###", "###", "###", '#', "ingotTin"));
        //salzblock
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.salzblock), "###", "###", "###", '#', "dustSalt"));
        //restliche holztuenren
        GameRegistry.addRecipe(new ItemStack(SEMItems.vernieteteholztuer3), "AA", "##", "##", '#', SEMBlocks.brennbarHolz, 'A', Blocks.field_150411_aY);
        GameRegistry.addRecipe(new ItemStack(SEMItems.vernieteteholztuer2), "##", "##", "##", '#', SEMBlocks.brennbarHolz);
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.vernieteteholztuer1), "AA", "BB", "##", '#', SEMBlocks.brennbarHolz, 'A', "stickWood", 'B', Blocks.field_150410_aZ));
        //saegeblaetter
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.saegeBlattFlint), "#", "#", "#", '#', Items.field_151145_ak));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.saegeBlattEisen), "#", "#", "#", '#', "ingotIron"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.saegeBlattDiamant), "#", "#", "#", '#', "gemDiamond"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.saegeBlattTeufelseisen), "#", "#", "#", '#', "ingotDevilsIron"));
        //strohzeug
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.strohgabel), "#", "S", "S", '#', Blocks.field_150411_aY, 'S', Items.field_151055_y));
        // remove all existing recipes producing Items.field_151104_aV; one is re-added below
        Iterator it = CraftingManager.func_77594_a().func_77592_b().iterator();
        while (it.hasNext()) {
            // The raw Iterator yields Object, so each entry is cast to IRecipe, the type the
            // recipe list holds.
            IRecipe r = (IRecipe) it.next();
            ItemStack output = r.func_77571_b();
            // A recipe may report a null output, so the null check comes first to avoid a
            // NullPointerException. Comparing the Item, not the whole stack, drops a recipe for
            // any count or metadata of Items.field_151104_aV.
            if (output != null && output.func_77973_b() == Items.field_151104_aV) {
                it.remove();
            }
        }
        //betten
        for (int i = 0; i < 15; i++) {
            // Output metadata i from 0 to 14 uses input metadata i of Blocks.field_150325_L,
            // except that input 14 is kept for the vanilla bed recipe below. Each of the 16 input metadata
            // values then belongs to exactly one recipe. For example output 13 takes input 13,
            // output 14 takes input 15, and input 14 makes Items.field_151104_aV.
            if (i != 14) {
                // The loop covers outputs 0 to 14, fifteen recipes. Output 15 is added after the
                // loop from SEMBlocks.stroh. Each is three of one input over three plankWood and
                // gives one item.
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.sembetten, 1, i), "###", "HHH", '#', new ItemStack(Blocks.field_150325_L, 1, i), 'H', "plankWood"));
            } else {
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.sembetten, 1, i), "###", "HHH", '#', new ItemStack(Blocks.field_150325_L, 1, 15), 'H', "plankWood"));
            }
        }
        // SEMBlocks.stroh is given as a Block, so any of its metadata fills the three top cells.
        // Together with the loop, every sembetten metadata from 0 to 15 has exactly one recipe.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.sembetten, 1, 15), "###", "HHH", '#', SEMBlocks.stroh, 'H', "plankWood"));
        // Adds back one Items.field_151104_aV recipe after the removal loop, using input metadata
        // 14, which the loop leaves free. Its pattern is the same as the sembetten ones, so if it
        // shared an input metadata with any of them, two recipes would fit the same grid.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Items.field_151104_aV, 1), "###", "HHH", '#', new ItemStack(Blocks.field_150325_L, 1, 14), 'H', "plankWood"));

        //feinmechanik
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SCHMIERFETTDOSE.getMetadata()), "# #", " # ", '#', "ingotZinc"));

        //pipes
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.pipe, 4), "O#O", '#', Items.field_151120_aE, 'O', "ingotTin"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.pipeDistance, 2), "O#O", '#', Items.field_151120_aE, 'O', "ingotSteel"));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.pipeSpeed, 2), "O#O", '#', Items.field_151120_aE, 'O', new ItemStack(Blocks.field_150348_b, 1, BlockStone.EnumType.ANDESITE_SMOOTH.func_176642_a())));

        // Regler
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.reglerredstone, 1), true, new Object[]{" # ", "#X#", " # ", '#', "ingotSteel", 'X', new ItemStack(Items.field_151132_bS)}));
        // reglerdampf has two recipes, one with eisendrucktank and one with eisendrucktankLeer in
        // the centre. An ItemStack of each item matches only that item at metadata 0.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.reglerdampf, 1), true, new Object[]{" # ", "#X#", " # ", '#', "ingotBrass", 'X', new ItemStack(SEMItems.eisendrucktank)}));
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.reglerdampf, 1), true, new Object[]{" # ", "#X#", " # ", '#', "ingotBrass", 'X', new ItemStack(SEMItems.eisendrucktankLeer)}));
        // reglerrotation needs a zahnradObsidian, which comes from the zahnrad recipes above with
        // KUPFERRING, so it depends on that recipe too.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMItems.reglerrotation, 1), true, new Object[]{" # ", "#X#", " # ", '#', "ingotBronze", 'X', new ItemStack(SEMItems.zahnradObsidian)}));

// hopper mki
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.hopBoxMKI, 1), "CCC", "C#C", "CDC", '#', Blocks.field_150438_bZ, 'D', Blocks.field_150409_cd, 'C', Blocks.field_150347_e);
// notbox
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.notbox, 1), "CCC", "C#C", "CDC", '#', Blocks.field_150438_bZ, 'D', Blocks.field_150409_cd, 'C', Blocks.field_150424_aL);
// triggerbox
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.triggerbox, 1), "CCC", "C#C", "CDC", '#', Blocks.field_150438_bZ, 'D', Blocks.field_150409_cd, 'C', Items.field_151137_ax);
// fillbox
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.fillerbox, 1), "CCC", "C#C", "CDC", '#', Blocks.field_150438_bZ, 'D', Blocks.field_150409_cd, 'C', new ItemStack(Items.field_151100_aR, 1, 4));
        // The magneticbox recipe is registered only if ModHelper.fp is true when this method runs.
        // Its ore names "ingotMagnetite" and "ingotAluminum" appear nowhere else in this method.
        if (ModHelper.fp) {
            //magneticbox
            GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.magneticbox), "SSS", "C#C", "CDC", 'S', "ingotMagnetite", '#', Blocks.field_150438_bZ, 'D', Blocks.field_150409_cd, 'C', "ingotAluminum"));
        }

        // Blocks.field_150325_L is given as a block, so any of its metadata values fills the six
        // '#' cells.
        GameRegistry.addRecipe(new ItemStack(SEMItems.geldbeutel, 1), "#X#", "#Y#", "#Z#", '#', Blocks.field_150325_L, 'X', Items.field_151116_aA, 'Y', Items.field_151074_bl, 'Z', new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.EISENRING.getMetadata()));
        // blockSensorAus takes a gemEmerald in the centre, a dustRedstone at the bottom middle and
        // seven cobblestone around them.
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.blockSensorAus), "CCC", "CEC", "CRC", 'C', "cobblestone", 'R', "dustRedstone", 'E', "gemEmerald"));
        // Unlike the box frames above, keyBoxOff wraps Blocks.field_150347_e in an ItemStack, so
        // only metadata 0 of it matches. It needs seven of them around a zahnradBronze, with one
        // Blocks.field_150442_at below.
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.keyBoxOff), "###", "#X#", "#S#", '#', new ItemStack(Blocks.field_150347_e, 1), 'S', new ItemStack(Blocks.field_150442_at, 1), 'X', SEMItems.zahnradBronze);
        //Der Steamkessel als Rezept
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(SEMBlocks.steamEngine), "SSS", " P ", "ZDZ", 'S', "ingotSteel", 'P', Blocks.field_150331_J, 'Z', SEMItems.zahnradStahl, 'D', SEMBlocks.doppelofenaus));
        // Loader block mki
        GameRegistry.addRecipe(new ItemStack(SEMBlocks.loaderMKI, 1), "###", "#S#", "#R#", '#', Blocks.field_150347_e, 'S', Blocks.field_150320_F, 'R', Items.field_151137_ax);
    }

}
