/*
 * Builds the mod's item instances as static fields when the class first loads, using armor and
 * tool materials added through Forge's EnumHelper at the top of the class. Two public static
 * methods then work on those shared fields. setupStuff hands each item to SEMRegistry under a
 * registry name, adds ore dictionary entries for fixed metadata of normaleItems, and pairs each
 * full pressure tank with its empty counterpart through SEMApi. registerTextures uses client-only
 * classes to bind item metadata values to inventory model locations in the sem domain, with one
 * binding per metadata for items that have several variants. Java runs the static initializers in
 * textual order, so materials must stay declared above the items that use them.
 */
package briberix.common.items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;

import briberix.api.ModificationState;
import briberix.api.SEMApi;
import briberix.common.SEMMain;
import briberix.common.SEMSounds;
import briberix.common.blocks.SEMBlocks;
import briberix.common.helper.SEMRegistry;

/**
 * All state here is static: other code reaches items as SEMItems fields, and the class itself
 * carries no instance data.
 */
public class SEMItems {

    /**
     * Forge's addArmorMaterial takes, in order, the enum name, texture name, durability factor,
     * per-slot reduction array, enchantability, equip sound and toughness. A toughness of 0.0
     * means these pieces add no toughness. One material backs all 32 coloured hartleder pieces, so
     * any change here alters every colour at once.
     */
    private static ItemArmor.ArmorMaterial hartlederArmor = EnumHelper.addArmorMaterial("HARTLEDER", "hartleder", 13, new int[]{1, 4, 5, 2}, 15, SoundEvents.field_187728_s, (float) 0.0);
    /**
     * This material has the same reduction array and enchantability as hartleder. It differs in
     * its durability factor (23 instead of 13), its sound and its toughness (2.0 instead of 0.0).
     * Slot for slot, the teufelseisen pieces give the same armor value and differ only in
     * durability and toughness. The texture name given here is the one ItemArmor uses to look up
     * the worn-layer textures.
     */
    private static ItemArmor.ArmorMaterial teufelseisenArmor = EnumHelper.addArmorMaterial("TEUFELSEISEN", "teufelseisen", 23, new int[]{1, 4, 5, 2}, 15, SoundEvents.field_187716_o, (float) 2.0);
    /**
     * addToolMaterial takes the name, harvest level, max uses, efficiency, damage bonus and
     * enchantability. nether has the top harvest level used here (3, shared with teufelseisen) and
     * the top efficiency (8.0). It has only 131 uses, the same as flint, so tools of this material
     * mine fast but wear out quickly.
     */
    private static Item.ToolMaterial nether = EnumHelper.addToolMaterial("NETHER", 3, 131, 8.0F, 3.0F, 10);
    /**
     * stahl has harvest level 2, 500 uses and a damage bonus of 2.0. The same object backs the
     * five steel tools and kriegsaxtstahl, so their durability and damage stay in step.
     */
    private static Item.ToolMaterial stahl = EnumHelper.addToolMaterial("STAHL", 2, 500, 6.0F, 2.0F, 14);
    /**
     * The four bastard materials share harvest level 2, efficiency 6.0 and enchantability 14, and
     * differ only in uses and damage. Going from rot to lila to gruen to blau, each step gives up
     * 50 uses for 1.0 more damage. For example, rot has 650 uses with 2.0 damage, while blau has
     * 500 uses with 5.0. Each is used by exactly one bastardschwert field below.
     */
    private static Item.ToolMaterial bastardRot = EnumHelper.addToolMaterial("BASTARDROT", 2, 650, 6.0F, 2.0F, 14);
    private static Item.ToolMaterial bastardLila = EnumHelper.addToolMaterial("BASTARDLILA", 2, 600, 6.0F, 3.0F, 14);
    private static Item.ToolMaterial bastardGruen = EnumHelper.addToolMaterial("BASTARDGRUEN", 2, 550, 6.0F, 4.0F, 14);
    private static Item.ToolMaterial bastardBlau = EnumHelper.addToolMaterial("BASTARDBLAU", 2, 500, 6.0F, 5.0F, 14);
    /**
     * teufelseisen reaches harvest level 3 like nether but has 550 uses and a damage bonus of 4.0.
     * Its enum name matches the armor material's name, which is allowed because tool and armor
     * materials are separate enums.
     */
    private static Item.ToolMaterial teufelseisen = EnumHelper.addToolMaterial("TEUFELSEISEN", 3, 550, 6.0F, 4.0F, 14);
    /**
     * flint is the lowest tier declared here: harvest level 1, 131 uses, efficiency 4.0 and
     * enchantability 5. The flint saw blade below is built with the same number 131.
     */
    private static Item.ToolMaterial flint = EnumHelper.addToolMaterial("FLINT", 1, 131, 4.0F, 2.0F, 5);
    /**
     * A single item whose metadata values stand for the constants of Itemnormaleitems.EnumType.
     * setupStuff reaches those values through getMetadata for the ore dictionary, while
     * registerTextures binds models by enum index.
     */
    public static Item normaleItems = new Itemnormaleitems();

    /**
     * Each armor field gets one of the two materials and an EntityEquipmentSlot that picks the
     * body slot; each colour lists head, chest, legs and feet in that order. All eight colours
     * share hartlederArmor, so they differ only in the string passed to func_77655_b and in the
     * model each is bound to later.
     */
    public static Item hartlederRotHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmrot");
    public static Item hartlederRotTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsorot");
    public static Item hartlederRotHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hoserot");
    public static Item hartlederRotSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuherot");
    public static Item hartlederGruenHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmgruen");
    public static Item hartlederGruenTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsogruen");
    public static Item hartlederGruenHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hosegruen");
    public static Item hartlederGruenSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuhegruen");
    public static Item hartlederSchwarzHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmschwarz");
    public static Item hartlederSchwarzTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsoschwarz");
    public static Item hartlederSchwarzHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hoseschwarz");
    public static Item hartlederSchwarzSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuheschwarz");
    public static Item hartlederBlauHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmblau");
    public static Item hartlederBlauTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsoblau");
    public static Item hartlederBlauHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hoseblau");
    public static Item hartlederBlauSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuheblau");
    public static Item hartlederBraunHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmbraun");
    public static Item hartlederBraunTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsobraun");
    public static Item hartlederBraunHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hosebraun");
    public static Item hartlederBraunSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuhebraun");
    public static Item hartlederLilaHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmlila");
    public static Item hartlederLilaTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsolila");
    public static Item hartlederLilaHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hoselila");
    public static Item hartlederLilaSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuhelila");
    public static Item hartlederWeissHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmweiss");
    public static Item hartlederWeissTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsoweiss");
    public static Item hartlederWeissHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hoseweiss");
    public static Item hartlederWeissSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuheweiss");
    public static Item hartlederHellgruenHelm = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.HEAD).func_77655_b("helmhellgruen");
    public static Item hartlederHellgruenTorso = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.CHEST).func_77655_b("torsohellgruen");
    public static Item hartlederHellgruenHose = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.LEGS).func_77655_b("hosehellgruen");
    public static Item hartlederHellgruenSchuhe = new ItemArmorSEM(hartlederArmor, EntityEquipmentSlot.FEET).func_77655_b("schuhehellgruen");
    /**
     * The teufelseisen pieces pass strings with a diron_ prefix to func_77655_b, but their
     * registry and model names use teufelseisen. A rename must therefore keep the registry name in
     * setupStuff and the model path in registerTextures in step with each other.
     */
    public static Item teufelseisenHelm = new ItemArmorSEM(teufelseisenArmor, EntityEquipmentSlot.HEAD).func_77655_b("diron_helmet");
    public static Item teufelseisenTorso = new ItemArmorSEM(teufelseisenArmor, EntityEquipmentSlot.CHEST).func_77655_b("diron_chestplate");
    public static Item teufelseisenHose = new ItemArmorSEM(teufelseisenArmor, EntityEquipmentSlot.LEGS).func_77655_b("diron_leggings");
    public static Item teufelseisenSchuhe = new ItemArmorSEM(teufelseisenArmor, EntityEquipmentSlot.FEET).func_77655_b("diron_boots");

    /**
     * Several tool classes below receive a material declared above. Java runs static initializers
     * from top to bottom, so a material declared after the item that uses it would still be null
     * when that item is built.
     */
    public static Item fernglas = new Itemfernglas().func_77655_b("fernglas");
    public static Item hammer = new Itemhammer().func_77655_b("hammer");
    public static Item netherspitzhacke = new ItemSpitzhacke(nether).func_77655_b("netherspitzhacke");
    public static Item netherschaufel = new ItemSchaufel(nether).func_77655_b("netherschaufel");
    /**
     * ItemAxt takes two floats after the material. The nether and steel axes pass 8.0 and -3.2,
     * the teufelseisen axe 9 and -3.1, and the flint axe 8 and -3. These per-axe arguments are
     * where axes differ beyond their material.
     */
    public static Item netheraxt = new ItemAxt(nether, 8.0f, -3.2f).func_77655_b("netheraxt");
    public static Item netherschwert = new ItemSchwert(nether).func_77655_b("netherschwert");
    public static Item netherhacke = new ItemHacke(nether).func_77655_b("netherhacke");
    public static Item stahlspitzhacke = new ItemSpitzhacke(stahl).func_77655_b("stahlspitzhacke");
    public static Item stahlschaufel = new ItemSchaufel(stahl).func_77655_b("stahlschaufel");
    public static Item stahlaxt = new ItemAxt(stahl, 8.0f, -3.2f).func_77655_b("stahlaxt");
    public static Item stahlschwert = new ItemSchwert(stahl).func_77655_b("stahlschwert");
    public static Item stahlhacke = new ItemHacke(stahl).func_77655_b("stahlhacke");
    /**
     * The war axes use the vanilla tool materials plus three of the custom ones. Each
     * ItemDoppelaxt receives only a material, so the material is the only per-axe input in this
     * class.
     */
    public static Item kriegsaxtholz = new ItemDoppelaxt(Item.ToolMaterial.WOOD).func_77655_b("kriegsaxtholz");
    public static Item kriegsaxtstein = new ItemDoppelaxt(Item.ToolMaterial.STONE).func_77655_b("kriegsaxtstein");
    public static Item kriegsaxteisen = new ItemDoppelaxt(Item.ToolMaterial.IRON).func_77655_b("kriegsaxteisen");
    public static Item kriegsaxtgold = new ItemDoppelaxt(Item.ToolMaterial.GOLD).func_77655_b("kriegsaxtgold");
    public static Item kriegsaxtdiamant = new ItemDoppelaxt(Item.ToolMaterial.DIAMOND).func_77655_b("kriegsaxtdiamant");
    /**
     * kriegsaxtnether and kriegsaxtstahl share their material objects with the nether and steel
     * tool sets, so editing those materials changes both the set and the war axe.
     */
    public static Item kriegsaxtnether = new ItemDoppelaxt(nether).func_77655_b("kriegsaxtnether");
    public static Item kriegsaxtstahl = new ItemDoppelaxt(stahl).func_77655_b("kriegsaxtstahl");
    /**
     * Built on the custom teufelseisen material, which has harvest level 3 and 550 uses. Its
     * registry and model names put the words in the reverse order, as teufelseisenkriegsaxt.
     */
    public static Item kriegsaxtTeufelseisen = new ItemDoppelaxt(teufelseisen).func_77655_b("kriegsaxtTeufelseisen");
    public static Item teufelseisenspitzhacke = new ItemSpitzhacke(teufelseisen).func_77655_b("teufelseisenspitzhacke");
    public static Item teufelseisenschaufel = new ItemSchaufel(teufelseisen).func_77655_b("teufelseisenschaufel");
    public static Item teufelseisenaxt = new ItemAxt(teufelseisen, 9f, -3.1f).func_77655_b("teufelseisenaxt");
    public static Item teufelseisenschwert = new ItemSchwert(teufelseisen).func_77655_b("teufelseisenschwert");
    public static Item teufelseisenhacke = new ItemHacke(teufelseisen).func_77655_b("teufelseisenhacke");
    /**
     * The flint set has no sword, so it defines and registers four items instead of five.
     */
    public static Item flintSpitzhacke = new ItemSpitzhacke(flint).func_77655_b("flintSpitzhacke");
    public static Item flintSchaufel = new ItemSchaufel(flint).func_77655_b("flintSchaufel");
    public static Item flintAxt = new ItemAxt(flint, 8f, -3f).func_77655_b("flintAxt");
    public static Item flintHacke = new ItemHacke(flint).func_77655_b("flintHacke");
    /**
     * Each bastard sword gets its own material, and that is how the swords differ in uses and
     * damage; the trade-off is set out with the materials above.
     */
    public static Item bastardschwertRot = new ItemBastardschwert(bastardRot).func_77655_b("bastardschwertrot");
    public static Item bastardschwertLila = new ItemBastardschwert(bastardLila).func_77655_b("bastardschwertlila");
    public static Item bastardschwertGruen = new ItemBastardschwert(bastardGruen).func_77655_b("bastardschwertgruen");
    public static Item bastardschwertBlau = new ItemBastardschwert(bastardBlau).func_77655_b("bastardschwertblau");
    /**
     * ItemFood takes hunger points, a saturation modifier and whether wolves may eat the item.
     * Every food here passes 1.0 and false, so the foods differ only in hunger restored, from 3
     * for spiegelei up to 10 for the two bread dishes. SEMMain.tabItems is read once, when this
     * class initializes, so a tab assigned after that is not picked up.
     */
    public static Item spiegelei = new ItemFood(3, 1.0f, false).func_77655_b("spiegelei").func_77637_a(SEMMain.tabItems);
    public static Item schinken = new ItemFood(5, 1.0f, false).func_77655_b("schinken").func_77637_a(SEMMain.tabItems);
    public static Item schinkenbrot = new ItemFood(10, 1.0f, false).func_77655_b("schinkenbrot").func_77637_a(SEMMain.tabItems);
    public static Item kaese = new ItemFood(5, 1.0f, false).func_77655_b("kaese").func_77637_a(SEMMain.tabItems);
    public static Item kaesebrot = new ItemFood(10, 1.0f, false).func_77655_b("kaesebrot").func_77637_a(SEMMain.tabItems);
    public static Item waffel = new ItemFood(7, 1.0f, false).func_77655_b("waffel").func_77637_a(SEMMain.tabItems);
    public static Item pfannkuchen = new ItemFood(8, 1.0f, false).func_77655_b("pfannkuchen").func_77637_a(SEMMain.tabItems);
    public static Item kartoffelbrot = new ItemFood(9, 1.0f, false).func_77655_b("kartoffelbrot");
    public static Item bier = new Itembier().func_77655_b("bier");
    /**
     * Pressure tanks come in pairs: an ItemDrucktank built with an int and an ItemDrucktankLeer
     * with no argument, linked later by SEMApi.addDrucktank. Each tier's int is twice the previous
     * one plus one: 31, then 63 (2*31+1), then 127, 255 and 511.
     */
    public static Item holzdrucktank = new ItemDrucktank(31).func_77655_b("holzdrucktank");
    /**
     * The empty tank is a separate item, not a metadata of the full one. It therefore needs its
     * own registry name, its own model binding and the pairing call in setupStuff.
     */
    public static Item holzdrucktankLeer = new ItemDrucktankLeer().func_77655_b("holzdrucktankLeer");
    public static Item eisendrucktank = new ItemDrucktank(63).func_77655_b("eisendrucktank");
    public static Item eisendrucktankLeer = new ItemDrucktankLeer().func_77655_b("eisendrucktankLeer");
    public static Item kupferdrucktank = new ItemDrucktank(127).func_77655_b("kupferdrucktank");
    public static Item kupferdrucktankLeer = new ItemDrucktankLeer().func_77655_b("kupferdrucktankLeer");
    public static Item messingdrucktank = new ItemDrucktank(255).func_77655_b("messingdrucktank");
    public static Item messingdrucktankLeer = new ItemDrucktankLeer().func_77655_b("messingdrucktankLeer");
    public static Item golddrucktank = new ItemDrucktank(511).func_77655_b("golddrucktank");
    public static Item golddrucktankLeer = new ItemDrucktankLeer().func_77655_b("golddrucktankLeer");
    /**
     * Each saw blade takes one int. The flint blade's 131 equals the uses of the flint tool
     * material, and the diamant and teufelseisen blades both get 1561.
     */
    public static Item saegeBlattFlint = new ItemSaegeblatt(131).func_77655_b("saegeBlattFlint");
    public static Item saegeBlattEisen = new ItemSaegeblatt(250).func_77655_b("saegeBlattEisen");
    public static Item saegeBlattDiamant = new ItemSaegeblatt(1561).func_77655_b("saegeBlattDiamant");
    public static Item saegeBlattTeufelseisen = new ItemSaegeblatt(1561).func_77655_b("saegeBlattTeufelseisen");
    /**
     * Gears and pipes are built per material from an int and an array of ModificationState
     * entries, each with a ModificationType and a strength. Every non-empty array sums to 1.0,
     * either as one entry of 1.0 or two of 0.5. For example, gold has 0.5 GESCHWINDIGKEIT plus 0.5
     * VERBRAUCH.
     */
    public static Item zahnradBronze = new ItemZahnrad(320, new ModificationState[]{new ModificationState(ModificationState.ModificationType.GESCHWINDIGKEIT, 1.0f)}).func_77655_b("zahnradBronze");
    /**
     * Eisen is the only gear with an empty array, so it carries no modification. Its value of 500
     * is the same as the kupfer and teufelseisen gears.
     */
    public static Item zahnradEisen = new ItemZahnrad(500, new ModificationState[0]).func_77655_b("zahnradEisen");
    public static Item zahnradGold = new ItemZahnrad(410, new ModificationState[]{new ModificationState(ModificationState.ModificationType.GESCHWINDIGKEIT, 0.5f), new ModificationState(ModificationState.ModificationType.VERBRAUCH, 0.5f)}).func_77655_b("zahnradGold");
    public static Item zahnradKupfer = new ItemZahnrad(500, new ModificationState[]{new ModificationState(ModificationState.ModificationType.VERBRAUCH, 1.0f)}).func_77655_b("zahnradKupfer");
    public static Item zahnradMessing = new ItemZahnrad(410, new ModificationState[]{new ModificationState(ModificationState.ModificationType.GESCHWINDIGKEIT, 0.5f), new ModificationState(ModificationState.ModificationType.PRODUKTION, 0.5f)}).func_77655_b("zahnradMessing");
    /**
     * The obsidian and zink gears both get 640 and STABILITAET 0.5. They differ only in the other
     * half: PRODUKTION for obsidian and VERBRAUCH for zink.
     */
    public static Item zahnradObsidian = new ItemZahnrad(640, new ModificationState[]{new ModificationState(ModificationState.ModificationType.PRODUKTION, 0.5f), new ModificationState(ModificationState.ModificationType.STABILITAET, 0.5f)}).func_77655_b("zahnradObsidian");
    /**
     * Stahl has the highest value in the gear list, 800, together with a full 1.0 of STABILITAET.
     */
    public static Item zahnradStahl = new ItemZahnrad(800, new ModificationState[]{new ModificationState(ModificationState.ModificationType.STABILITAET, 1.0f)}).func_77655_b("zahnradStahl");
    public static Item zahnradTeufelseisen = new ItemZahnrad(500, new ModificationState[]{new ModificationState(ModificationState.ModificationType.PRODUKTION, 1.0f)}).func_77655_b("zahnradTeufelseisen");
    public static Item zahnradZink = new ItemZahnrad(640, new ModificationState[]{new ModificationState(ModificationState.ModificationType.VERBRAUCH, 0.5f), new ModificationState(ModificationState.ModificationType.STABILITAET, 0.5f)}).func_77655_b("zahnradZink");
    /**
     * Each pipe uses the same int and the same modification types and strengths as the gear of its
     * material, but through an array created separately. Editing one family's numbers does not
     * change the other, so both lists have to be kept in step by hand.
     */
    public static Item rohrBronze = new ItemRohr(320, new ModificationState[]{new ModificationState(ModificationState.ModificationType.GESCHWINDIGKEIT, 1.0f)}).func_77655_b("rohrBronze");
    public static Item rohrEisen = new ItemRohr(500, new ModificationState[0]).func_77655_b("rohrEisen");
    public static Item rohrGold = new ItemRohr(410, new ModificationState[]{new ModificationState(ModificationState.ModificationType.GESCHWINDIGKEIT, 0.5f), new ModificationState(ModificationState.ModificationType.VERBRAUCH, 0.5f)}).func_77655_b("rohrGold");
    public static Item rohrKupfer = new ItemRohr(500, new ModificationState[]{new ModificationState(ModificationState.ModificationType.VERBRAUCH, 1.0f)}).func_77655_b("rohrKupfer");
    public static Item rohrMessing = new ItemRohr(410, new ModificationState[]{new ModificationState(ModificationState.ModificationType.GESCHWINDIGKEIT, 0.5f), new ModificationState(ModificationState.ModificationType.PRODUKTION, 0.5f)}).func_77655_b("rohrMessing");
    public static Item rohrObsidian = new ItemRohr(640, new ModificationState[]{new ModificationState(ModificationState.ModificationType.PRODUKTION, 0.5f), new ModificationState(ModificationState.ModificationType.STABILITAET, 0.5f)}).func_77655_b("rohrObsidian");
    public static Item rohrStahl = new ItemRohr(800, new ModificationState[]{new ModificationState(ModificationState.ModificationType.STABILITAET, 1.0f)}).func_77655_b("rohrStahl");
    public static Item rohrTeufelseisen = new ItemRohr(500, new ModificationState[]{new ModificationState(ModificationState.ModificationType.PRODUKTION, 1.0f)}).func_77655_b("rohrTeufelseisen");
    public static Item rohrZink = new ItemRohr(640, new ModificationState[]{new ModificationState(ModificationState.ModificationType.VERBRAUCH, 0.5f), new ModificationState(ModificationState.ModificationType.STABILITAET, 0.5f)}).func_77655_b("rohrZink");
    /**
     * A single bed item; registerTextures binds sixteen metadata values, 0 to 15, to separate
     * colour models.
     */
    public static Item sembetten = new ItemBettSEM().func_77655_b("sembetten");
    /**
     * The door items wrap the blocks held in SEMBlocks, and those fields are read when this class
     * initializes, so they must already hold the door blocks at that point. The tabDeco value is
     * also read only once, at that time.
     */
    public static Item vernieteteholztuer1 = new ItemDoor(SEMBlocks.vernieteteholztuer1).func_77637_a(SEMMain.tabDeco).func_77655_b("vernieteteholztuer1");
    public static Item vernieteteholztuer2 = new ItemDoor(SEMBlocks.vernieteteholztuer2).func_77637_a(SEMMain.tabDeco).func_77655_b("vernieteteholztuer2");
    public static Item vernieteteholztuer3 = new ItemDoor(SEMBlocks.vernieteteholztuer3).func_77637_a(SEMMain.tabDeco).func_77655_b("vernieteteholztuer3");
    public static Item schluessel = new Itemschluessel().func_77655_b("schluessel");
    public static Item schmierfettdosevoll = new ItemVolleSchmierfettdose().func_77655_b("schmierfettdosevoll");
    /**
     * The three regulators are three instances of the same class that differ only in the string
     * passed to func_77655_b. Their registry and model names reverse that word order, so
     * dampfregler here becomes reglerdampf there.
     */
    public static Item reglerdampf = new ItemRegler().func_77655_b("dampfregler");
    public static Item reglerredstone = new ItemRegler().func_77655_b("redstoneregler");
    public static Item reglerrotation = new ItemRegler().func_77655_b("rotationsregler");
    /**
     * Declared with its concrete type ItemSamentueten, so the result of the chained call is cast
     * back. Callers can then use that class's own members without a cast. Its range of metadata
     * values with models is set by SEMApi.counterMeta in registerTextures.
     */
    public static ItemSamentueten samentuete = (ItemSamentueten) new ItemSamentueten().func_77655_b("samentuete");
    public static Item geldbeutel = new Itemgeldbeutel().func_77655_b("geldbeutel");
    public static Item strohgabel = new ItemStrohgabel().func_77655_b("strohgabel");
    /**
     * A music disc item built from a short name and SEMSounds.SOUNDTRACK. That sound field is read
     * when this class initializes, so it must be set before then.
     */
    public static Item record_sem = new ItemSchallplatte("sem", SEMSounds.SOUNDTRACK).func_77655_b("record_sem");

    /**
     * Registers the items and adds their cross-links; the static fields it reads are built
     * automatically the first time the class is accessed. Ore dictionary entries and tank pairs
     * are added right after the items they refer to have been registered.
     */
    public static void setupStuff() {
        // normaleItems is registered before the registerOre calls below that build stacks of it;
        // keep that order when adding ore entries.
        SEMRegistry.registerItem(normaleItems, "normaleitems");
        // The ore dictionary entries point at fixed metadata of normaleItems.
        OreDictionary.registerOre("ingotCopper", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.KUPFERBARREN.getMetadata()));
        // Each call adds a one-item stack of a single EnumType value under an ore name. Recipes
        // that ask for that name, such as ingotTin, then accept this variant. An EnumType value
        // without its own call here gets no ore dictionary entry.
        OreDictionary.registerOre("ingotTin", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.ZINNBARREN.getMetadata()));
        OreDictionary.registerOre("ingotZinc", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.ZINKBARREN.getMetadata()));
        OreDictionary.registerOre("ingotDevilsIron", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata()));
        OreDictionary.registerOre("ingotBronze", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.BRONZEBARREN.getMetadata()));
        OreDictionary.registerOre("ingotBrass", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.MESSINGBARREN.getMetadata()));
        OreDictionary.registerOre("ingotSteel", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.STAHLBARREN.getMetadata()));
        OreDictionary.registerOre("dustIron", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.EISENSTAUB.getMetadata()));
        OreDictionary.registerOre("dustGold", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.GOLDSTAUB.getMetadata()));
        OreDictionary.registerOre("dustBrass", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.MESSINGSTAUB.getMetadata()));
        OreDictionary.registerOre("dustBronze", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.BRONZESTAUB.getMetadata()));
        OreDictionary.registerOre("dustCopper", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.KUPFERSTAUB.getMetadata()));
        OreDictionary.registerOre("dustTin", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.ZINNSTAUB.getMetadata()));
        OreDictionary.registerOre("dustZinc", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.ZINKSTAUB.getMetadata()));
        OreDictionary.registerOre("dustDevilsIron", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.TEUFELSEISENSTAUB.getMetadata()));
        OreDictionary.registerOre("dustObsidian", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.OBSIDIANSTAUB.getMetadata()));
        OreDictionary.registerOre("dustSalt", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.SALZ.getMetadata()));
        OreDictionary.registerOre("dustFlour", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.MEHL.getMetadata()));
        OreDictionary.registerOre("dustSulfur", new ItemStack(normaleItems, 1, Itemnormaleitems.EnumType.SCHWEFEL.getMetadata()));

        // Registry names are lowercase joins of material, colour and piece. registerTextures uses
        // the same strings as model paths, so hartlederrothelm here matches sem:hartlederrothelm
        // there, which keeps registry names and model file names aligned.
        SEMRegistry.registerItem(hartlederRotHelm, "hartlederrothelm");
        SEMRegistry.registerItem(hartlederRotTorso, "hartlederrottorso");
        SEMRegistry.registerItem(hartlederRotHose, "hartlederrothose");
        SEMRegistry.registerItem(hartlederRotSchuhe, "hartlederrotschuhe");
        SEMRegistry.registerItem(hartlederGruenHelm, "hartledergruenhelm");
        SEMRegistry.registerItem(hartlederGruenTorso, "hartledergruentorso");
        SEMRegistry.registerItem(hartlederGruenHose, "hartledergruenhose");
        SEMRegistry.registerItem(hartlederGruenSchuhe, "hartledergruenschuhe");
        SEMRegistry.registerItem(hartlederSchwarzHelm, "hartlederschwarzhelm");
        SEMRegistry.registerItem(hartlederSchwarzTorso, "hartlederschwarztorso");
        SEMRegistry.registerItem(hartlederSchwarzHose, "hartlederschwarzhose");
        SEMRegistry.registerItem(hartlederSchwarzSchuhe, "hartlederschwarzschuhe");
        SEMRegistry.registerItem(hartlederBlauHelm, "hartlederblauhelm");
        SEMRegistry.registerItem(hartlederBlauTorso, "hartlederblautorso");
        SEMRegistry.registerItem(hartlederBlauHose, "hartlederblauhose");
        SEMRegistry.registerItem(hartlederBlauSchuhe, "hartlederblauschuhe");
        SEMRegistry.registerItem(hartlederBraunHelm, "hartlederbraunhelm");
        SEMRegistry.registerItem(hartlederBraunTorso, "hartlederbrauntorso");
        SEMRegistry.registerItem(hartlederBraunHose, "hartlederbraunhose");
        SEMRegistry.registerItem(hartlederBraunSchuhe, "hartlederbraunschuhe");
        SEMRegistry.registerItem(hartlederLilaHelm, "hartlederlilahelm");
        SEMRegistry.registerItem(hartlederLilaTorso, "hartlederlilatorso");
        SEMRegistry.registerItem(hartlederLilaHose, "hartlederlilahose");
        SEMRegistry.registerItem(hartlederLilaSchuhe, "hartlederlilaschuhe");
        SEMRegistry.registerItem(hartlederWeissHelm, "hartlederweisshelm");
        SEMRegistry.registerItem(hartlederWeissTorso, "hartlederweisstorso");
        SEMRegistry.registerItem(hartlederWeissHose, "hartlederweisshose");
        SEMRegistry.registerItem(hartlederWeissSchuhe, "hartlederweissschuhe");
        SEMRegistry.registerItem(hartlederHellgruenHelm, "hartlederhellgruenhelm");
        SEMRegistry.registerItem(hartlederHellgruenTorso, "hartlederhellgruentorso");
        SEMRegistry.registerItem(hartlederHellgruenHose, "hartlederhellgruenhose");
        SEMRegistry.registerItem(hartlederHellgruenSchuhe, "hartlederhellgruenschuhe");

        // The teufelseisen armor is registered under teufelseisen names, not under the diron_
        // strings given to func_77655_b.
        SEMRegistry.registerItem(teufelseisenHelm, "teufelseisenhelm");
        SEMRegistry.registerItem(teufelseisenTorso, "teufelseisentorso");
        SEMRegistry.registerItem(teufelseisenHose, "teufelseisenhose");
        SEMRegistry.registerItem(teufelseisenSchuhe, "teufelseisenschuhe");

        SEMRegistry.registerItem(fernglas, "fernglas");
        SEMRegistry.registerItem(hammer, "hammer");
        SEMRegistry.registerItem(netherspitzhacke, "netherspitzhacke");
        SEMRegistry.registerItem(netherschaufel, "netherschaufel");
        SEMRegistry.registerItem(netheraxt, "netheraxt");
        SEMRegistry.registerItem(netherschwert, "netherschwert");
        SEMRegistry.registerItem(netherhacke, "netherhacke");
        SEMRegistry.registerItem(stahlspitzhacke, "stahlspitzhacke");
        SEMRegistry.registerItem(stahlschaufel, "stahlschaufel");
        SEMRegistry.registerItem(stahlaxt, "stahlaxt");
        SEMRegistry.registerItem(stahlschwert, "stahlschwert");
        SEMRegistry.registerItem(stahlhacke, "stahlhacke");
        SEMRegistry.registerItem(kriegsaxtstahl, "kriegsaxtstahl");
        SEMRegistry.registerItem(teufelseisenspitzhacke, "teufelseisenspitzhacke");
        SEMRegistry.registerItem(teufelseisenschaufel, "teufelseisenschaufel");
        SEMRegistry.registerItem(teufelseisenaxt, "teufelseisenaxt");
        SEMRegistry.registerItem(teufelseisenschwert, "teufelseisenschwert");
        SEMRegistry.registerItem(teufelseisenhacke, "teufelseisenhacke");
        SEMRegistry.registerItem(flintSpitzhacke, "flintspitzhacke");
        SEMRegistry.registerItem(flintSchaufel, "flintschaufel");
        SEMRegistry.registerItem(flintAxt, "flintaxt");
        SEMRegistry.registerItem(flintHacke, "flinthacke");
        SEMRegistry.registerItem(kriegsaxtholz, "kriegsaxtholz");
        SEMRegistry.registerItem(kriegsaxtstein, "kriegsaxtstein");
        SEMRegistry.registerItem(kriegsaxteisen, "kriegsaxteisen");
        SEMRegistry.registerItem(kriegsaxtgold, "kriegsaxtgold");
        SEMRegistry.registerItem(kriegsaxtdiamant, "kriegsaxtdiamant");
        SEMRegistry.registerItem(kriegsaxtnether, "kriegsaxtnether");
        SEMRegistry.registerItem(kriegsaxtTeufelseisen, "teufelseisenkriegsaxt");
        SEMRegistry.registerItem(bastardschwertRot, "bastardschwertrot");
        SEMRegistry.registerItem(bastardschwertLila, "bastardschwertlila");
        SEMRegistry.registerItem(bastardschwertGruen, "bastardschwertgruen");
        SEMRegistry.registerItem(bastardschwertBlau, "bastardschwertblau");
        SEMRegistry.registerItem(spiegelei, "spiegelei");
        SEMRegistry.registerItem(schinken, "schinken");
        SEMRegistry.registerItem(schinkenbrot, "schinkenbrot");
        SEMRegistry.registerItem(kaese, "kaese");
        SEMRegistry.registerItem(kaesebrot, "kaesebrot");
        SEMRegistry.registerItem(waffel, "waffel");
        SEMRegistry.registerItem(pfannkuchen, "pfannkuchen");
        SEMRegistry.registerItem(kartoffelbrot, "kartoffelbrot");
        SEMRegistry.registerItem(bier, "bier");
        // Each tank pair is registered first and then linked: SEMApi.addDrucktank receives a new
        // one-item stack of the full tank and one of the empty tank. Each of the five pairs is
        // linked exactly once.
        SEMRegistry.registerItem(holzdrucktank, "holzdrucktank");
        SEMRegistry.registerItem(holzdrucktankLeer, "holzdrucktankleer");
        SEMApi.addDrucktank(new ItemStack(holzdrucktank), new ItemStack(holzdrucktankLeer));
        SEMRegistry.registerItem(eisendrucktank, "eisendrucktank");
        SEMRegistry.registerItem(eisendrucktankLeer, "eisendrucktankleer");
        SEMApi.addDrucktank(new ItemStack(eisendrucktank), new ItemStack(eisendrucktankLeer));
        SEMRegistry.registerItem(kupferdrucktank, "kupferdrucktank");
        SEMRegistry.registerItem(kupferdrucktankLeer, "kupferdrucktankleer");
        SEMApi.addDrucktank(new ItemStack(kupferdrucktank), new ItemStack(kupferdrucktankLeer));
        SEMRegistry.registerItem(messingdrucktank, "messingdrucktank");
        SEMRegistry.registerItem(messingdrucktankLeer, "messingdrucktankleer");
        SEMApi.addDrucktank(new ItemStack(messingdrucktank), new ItemStack(messingdrucktankLeer));
        SEMRegistry.registerItem(golddrucktank, "golddrucktank");
        SEMRegistry.registerItem(golddrucktankLeer, "golddrucktankleer");
        SEMApi.addDrucktank(new ItemStack(golddrucktank), new ItemStack(golddrucktankLeer));
        // Saw blade registry names use an underscore (saegeblatt_flint), and registerTextures uses
        // the same underscore form as the model path.
        SEMRegistry.registerItem(saegeBlattFlint, "saegeblatt_flint");
        SEMRegistry.registerItem(saegeBlattEisen, "saegeblatt_eisen");
        SEMRegistry.registerItem(saegeBlattDiamant, "saegeblatt_diamant");
        SEMRegistry.registerItem(saegeBlattTeufelseisen, "saegeblatt_teufelseisen");
        // Gear registry names put the material first (bronzezahnrad), while the fields put it last
        // (zahnradBronze); the pipes below follow the same swap.
        SEMRegistry.registerItem(zahnradBronze, "bronzezahnrad");
        SEMRegistry.registerItem(zahnradEisen, "eisenzahnrad");
        SEMRegistry.registerItem(zahnradGold, "goldzahnrad");
        SEMRegistry.registerItem(zahnradKupfer, "kupferzahnrad");
        SEMRegistry.registerItem(zahnradMessing, "messingzahnrad");
        SEMRegistry.registerItem(zahnradObsidian, "obsidianzahnrad");
        SEMRegistry.registerItem(zahnradStahl, "stahlzahnrad");
        SEMRegistry.registerItem(zahnradTeufelseisen, "teufelseisenzahnrad");
        SEMRegistry.registerItem(zahnradZink, "zinkzahnrad");
        SEMRegistry.registerItem(rohrBronze, "bronzerohr");
        SEMRegistry.registerItem(rohrEisen, "eisenrohr");
        SEMRegistry.registerItem(rohrGold, "goldrohr");
        SEMRegistry.registerItem(rohrKupfer, "kupferrohr");
        SEMRegistry.registerItem(rohrMessing, "messingrohr");
        SEMRegistry.registerItem(rohrObsidian, "obsidianrohr");
        SEMRegistry.registerItem(rohrStahl, "stahlrohr");
        SEMRegistry.registerItem(rohrTeufelseisen, "teufelseisenrohr");
        SEMRegistry.registerItem(rohrZink, "zinkrohr");
        // The bed item is registered as betten, but its models are named per colour (bettweiss and
        // so on) rather than after the registry name.
        SEMRegistry.registerItem(sembetten, "betten");
        // The door items carry an item suffix in their registry names, while their model paths in
        // registerTextures leave that suffix out.
        SEMRegistry.registerItem(vernieteteholztuer1, "vernieteteholztuer1item");
        SEMRegistry.registerItem(vernieteteholztuer2, "vernieteteholztuer2item");
        SEMRegistry.registerItem(vernieteteholztuer3, "vernieteteholztuer3item");
        SEMRegistry.registerItem(schluessel, "schluessel");
        SEMRegistry.registerItem(schmierfettdosevoll, "schmierfettdosevoll");
        SEMRegistry.registerItem(reglerredstone, "reglerredstone");
        SEMRegistry.registerItem(reglerdampf, "reglerdampf");
        SEMRegistry.registerItem(reglerrotation, "reglerrotation");
        SEMRegistry.registerItem(geldbeutel, "geldbeutel");
        SEMRegistry.registerItem(strohgabel, "strohgabel");
        // samentuete is held as ItemSamentueten and passed here like the other items.
        SEMRegistry.registerItem(samentuete, "samentuete");
        SEMRegistry.registerItem(record_sem, "record_sem");
    }

    /**
     * Binds the inventory models for the items in this class. It uses net.minecraft.client
     * classes, which exist only on the physical client, so only client-side setup may call it. For
     * each item, the chain from Minecraft.func_71410_x ends in func_178086_a, which receives the
     * item, a metadata value and a ModelResourceLocation in the sem domain with variant inventory.
     * Items with several variants also go through ModelBakery.registerItemVariants, which makes
     * their extra model locations known to the model loader.
     */
    public static void registerTextures() {
        // One binding per EnumType value, with index i used as the metadata. The model for the
        // i-th constant is shown for metadata i, so reordering the constants changes which model
        // each metadata displays.
        for (int i = 0; i < Itemnormaleitems.EnumType.values().length; i++) {
            // The model path is the string func_176610_l gives for the constant, lowercased and
            // prefixed with sem:. For example, a string AbC maps to sem:abc, so these model file
            // names must be all lowercase.
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(normaleItems, i,
                    new ModelResourceLocation("sem:" + Itemnormaleitems.EnumType.values()[i].func_176610_l().toLowerCase(),
                            "inventory"));
            // The same location is also declared as a variant, because normaleItems has many
            // models and each one must be made known to the loader, not just a single default.
            ModelBakery.registerItemVariants(normaleItems, new ModelResourceLocation("sem:" + Itemnormaleitems.EnumType.values()[i].func_176610_l().toLowerCase(),
                    "inventory"));
        }

        // Items with a single model bind only metadata 0, so any other metadata of these items
        // gets no binding from this method. Each path matches the registry name given in
        // setupStuff.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederRotHelm, 0,
                new ModelResourceLocation("sem:hartlederrothelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederRotTorso, 0,
                new ModelResourceLocation("sem:hartlederrottorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederRotHose, 0,
                new ModelResourceLocation("sem:hartlederrothose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederRotSchuhe, 0,
                new ModelResourceLocation("sem:hartlederrotschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederGruenHelm, 0,
                new ModelResourceLocation("sem:hartledergruenhelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederGruenTorso, 0,
                new ModelResourceLocation("sem:hartledergruentorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederGruenHose, 0,
                new ModelResourceLocation("sem:hartledergruenhose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederGruenSchuhe, 0,
                new ModelResourceLocation("sem:hartledergruenschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederSchwarzHelm, 0,
                new ModelResourceLocation("sem:hartlederschwarzhelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederSchwarzTorso, 0,
                new ModelResourceLocation("sem:hartlederschwarztorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederSchwarzHose, 0,
                new ModelResourceLocation("sem:hartlederschwarzhose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederSchwarzSchuhe, 0,
                new ModelResourceLocation("sem:hartlederschwarzschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBlauHelm, 0,
                new ModelResourceLocation("sem:hartlederblauhelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBlauTorso, 0,
                new ModelResourceLocation("sem:hartlederblautorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBlauHose, 0,
                new ModelResourceLocation("sem:hartlederblauhose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBlauSchuhe, 0,
                new ModelResourceLocation("sem:hartlederblauschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBraunHelm, 0,
                new ModelResourceLocation("sem:hartlederbraunhelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBraunTorso, 0,
                new ModelResourceLocation("sem:hartlederbrauntorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBraunHose, 0,
                new ModelResourceLocation("sem:hartlederbraunhose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederBraunSchuhe, 0,
                new ModelResourceLocation("sem:hartlederbraunschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederLilaHelm, 0,
                new ModelResourceLocation("sem:hartlederlilahelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederLilaTorso, 0,
                new ModelResourceLocation("sem:hartlederlilatorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederLilaHose, 0,
                new ModelResourceLocation("sem:hartlederlilahose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederLilaSchuhe, 0,
                new ModelResourceLocation("sem:hartlederlilaschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederHellgruenHelm, 0,
                new ModelResourceLocation("sem:hartlederhellgruenhelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederHellgruenTorso, 0,
                new ModelResourceLocation("sem:hartlederhellgruentorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederHellgruenHose, 0,
                new ModelResourceLocation("sem:hartlederhellgruenhose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederHellgruenSchuhe, 0,
                new ModelResourceLocation("sem:hartlederhellgruenschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederWeissHelm, 0,
                new ModelResourceLocation("sem:hartlederweisshelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederWeissTorso, 0,
                new ModelResourceLocation("sem:hartlederweisstorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederWeissHose, 0,
                new ModelResourceLocation("sem:hartlederweisshose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hartlederWeissSchuhe, 0,
                new ModelResourceLocation("sem:hartlederweissschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenHelm, 0,
                new ModelResourceLocation("sem:teufelseisenhelm",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenTorso, 0,
                new ModelResourceLocation("sem:teufelseisentorso",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenHose, 0,
                new ModelResourceLocation("sem:teufelseisenhose",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenSchuhe, 0,
                new ModelResourceLocation("sem:teufelseisenschuhe",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(fernglas, 0,
                new ModelResourceLocation("sem:fernglas", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(hammer, 0,
                new ModelResourceLocation("sem:hammer", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(netherspitzhacke, 0,
                new ModelResourceLocation("sem:netherspitzhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(netherschaufel, 0,
                new ModelResourceLocation("sem:netherschaufel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(netheraxt, 0,
                new ModelResourceLocation("sem:netheraxt", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(netherschwert, 0,
                new ModelResourceLocation("sem:netherschwert", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(netherhacke, 0,
                new ModelResourceLocation("sem:netherhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(stahlspitzhacke, 0,
                new ModelResourceLocation("sem:stahlspitzhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(stahlschaufel, 0,
                new ModelResourceLocation("sem:stahlschaufel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(stahlaxt, 0,
                new ModelResourceLocation("sem:stahlaxt", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(stahlschwert, 0,
                new ModelResourceLocation("sem:stahlschwert", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(stahlhacke, 0,
                new ModelResourceLocation("sem:stahlhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtstahl, 0,
                new ModelResourceLocation("sem:kriegsaxtstahl", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtholz, 0,
                new ModelResourceLocation("sem:kriegsaxtholz", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtstein, 0,
                new ModelResourceLocation("sem:kriegsaxtstein", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxteisen, 0,
                new ModelResourceLocation("sem:kriegsaxteisen", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtgold, 0,
                new ModelResourceLocation("sem:kriegsaxtgold", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtdiamant, 0,
                new ModelResourceLocation("sem:kriegsaxtdiamant", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtnether, 0,
                new ModelResourceLocation("sem:kriegsaxtnether", "inventory"));
        // The path here is teufelseisenkriegsaxt, the same as the registry name, not the field's
        // word order.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kriegsaxtTeufelseisen, 0,
                new ModelResourceLocation("sem:teufelseisenkriegsaxt", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenspitzhacke, 0,
                new ModelResourceLocation("sem:teufelseisenspitzhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenschaufel, 0,
                new ModelResourceLocation("sem:teufelseisenschaufel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenaxt, 0,
                new ModelResourceLocation("sem:teufelseisenaxt", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenschwert, 0,
                new ModelResourceLocation("sem:teufelseisenschwert", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(teufelseisenhacke, 0,
                new ModelResourceLocation("sem:teufelseisenhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(flintSpitzhacke, 0,
                new ModelResourceLocation("sem:flintspitzhacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(flintSchaufel, 0,
                new ModelResourceLocation("sem:flintschaufel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(flintAxt, 0,
                new ModelResourceLocation("sem:flintaxt", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(flintHacke, 0,
                new ModelResourceLocation("sem:flinthacke", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(bastardschwertRot, 0,
                new ModelResourceLocation("sem:bastardschwertrot", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(bastardschwertLila, 0,
                new ModelResourceLocation("sem:bastardschwertlila", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(bastardschwertGruen, 0,
                new ModelResourceLocation("sem:bastardschwertgruen", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(bastardschwertBlau, 0,
                new ModelResourceLocation("sem:bastardschwertblau", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(spiegelei, 0,
                new ModelResourceLocation("sem:spiegelei", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(schinken, 0,
                new ModelResourceLocation("sem:schinken", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(schinkenbrot, 0,
                new ModelResourceLocation("sem:schinkenbrot", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kaese, 0,
                new ModelResourceLocation("sem:kaese", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kaesebrot, 0,
                new ModelResourceLocation("sem:kaesebrot", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(waffel, 0,
                new ModelResourceLocation("sem:waffel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(pfannkuchen, 0,
                new ModelResourceLocation("sem:pfannkuchen", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kartoffelbrot, 0,
                new ModelResourceLocation("sem:kartoffelbrot", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(bier, 0,
                new ModelResourceLocation("sem:bier",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(holzdrucktank, 0,
                new ModelResourceLocation("sem:holzdrucktank",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(holzdrucktankLeer, 0,
                new ModelResourceLocation("sem:holzdrucktankleer",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(eisendrucktank, 0,
                new ModelResourceLocation("sem:eisendrucktank",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(eisendrucktankLeer, 0,
                new ModelResourceLocation("sem:eisendrucktankleer",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kupferdrucktank, 0,
                new ModelResourceLocation("sem:kupferdrucktank",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(kupferdrucktankLeer, 0,
                new ModelResourceLocation("sem:kupferdrucktankleer",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(messingdrucktank, 0,
                new ModelResourceLocation("sem:messingdrucktank",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(messingdrucktankLeer, 0,
                new ModelResourceLocation("sem:messingdrucktankleer",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(golddrucktank, 0,
                new ModelResourceLocation("sem:golddrucktank",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(golddrucktankLeer, 0,
                new ModelResourceLocation("sem:golddrucktankleer",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(saegeBlattFlint, 0,
                new ModelResourceLocation("sem:saegeblatt_flint",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(saegeBlattEisen, 0,
                new ModelResourceLocation("sem:saegeblatt_eisen",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(saegeBlattDiamant, 0,
                new ModelResourceLocation("sem:saegeblatt_diamant",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(saegeBlattTeufelseisen, 0,
                new ModelResourceLocation("sem:saegeblatt_teufelseisen", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradBronze, 0,
                new ModelResourceLocation("sem:bronzezahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradEisen, 0,
                new ModelResourceLocation("sem:eisenzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradGold, 0,
                new ModelResourceLocation("sem:goldzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradKupfer, 0,
                new ModelResourceLocation("sem:kupferzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradMessing, 0,
                new ModelResourceLocation("sem:messingzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradObsidian, 0,
                new ModelResourceLocation("sem:obsidianzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradStahl, 0,
                new ModelResourceLocation("sem:stahlzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradTeufelseisen, 0,
                new ModelResourceLocation("sem:teufelseisenzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(zahnradZink, 0,
                new ModelResourceLocation("sem:zinkzahnrad",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrBronze, 0,
                new ModelResourceLocation("sem:bronzerohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrEisen, 0,
                new ModelResourceLocation("sem:eisenrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrGold, 0,
                new ModelResourceLocation("sem:goldrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrKupfer, 0,
                new ModelResourceLocation("sem:kupferrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrMessing, 0,
                new ModelResourceLocation("sem:messingrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrObsidian, 0,
                new ModelResourceLocation("sem:obsidianrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrStahl, 0,
                new ModelResourceLocation("sem:stahlrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrTeufelseisen, 0,
                new ModelResourceLocation("sem:teufelseisenrohr",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(rohrZink, 0,
                new ModelResourceLocation("sem:zinkrohr",
                        "inventory"));
        // The bed binds sixteen metadata values, 0 to 15, each to its own colour model, and each
        // location is also passed to registerItemVariants. The metadata used for a colour here is
        // the one a bed stack must carry to show that colour's model.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 0,
                new ModelResourceLocation("sem:bettweiss",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettweiss"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 1,
                new ModelResourceLocation("sem:bettorange",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettorange"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 2,
                new ModelResourceLocation("sem:bettmagenta",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettmagenta"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 3,
                new ModelResourceLocation("sem:betthellblau",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:betthellblau"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 4,
                new ModelResourceLocation("sem:bettgelb",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettgelb"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 5,
                new ModelResourceLocation("sem:betthellgruen",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:betthellgruen"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 6,
                new ModelResourceLocation("sem:bettpink",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettpink"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 7,
                new ModelResourceLocation("sem:bettdunkelgrau",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettdunkelgrau"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 8,
                new ModelResourceLocation("sem:betthellgrau",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:betthellgrau"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 9,
                new ModelResourceLocation("sem:bettcyan",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettcyan"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 10,
                new ModelResourceLocation("sem:bettviolett",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettviolett"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 11,
                new ModelResourceLocation("sem:bettdunkelblau",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettdunkelblau"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 12,
                new ModelResourceLocation("sem:bettbraun",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettbraun"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 13,
                new ModelResourceLocation("sem:bettdunkelgruen",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettdunkelgruen"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 14,
                new ModelResourceLocation("sem:bettschwarz",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettschwarz"));
        // Metadata 15 is the last bed binding and uses bettstroh, the only bed model named after a
        // material instead of a colour.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(sembetten, 15,
                new ModelResourceLocation("sem:bettstroh",
                        "inventory"));
        ModelBakery.registerItemVariants(sembetten, new ModelResourceLocation("sem:bettstroh"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(vernieteteholztuer1, 0,
                new ModelResourceLocation("sem:vernieteteholztuer1",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(vernieteteholztuer2, 0,
                new ModelResourceLocation("sem:vernieteteholztuer2",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(vernieteteholztuer3, 0,
                new ModelResourceLocation("sem:vernieteteholztuer3",
                        "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(schluessel, 0,
                new ModelResourceLocation("sem:schluessel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(schmierfettdosevoll, 0,
                new ModelResourceLocation("sem:schmierfettdosevoll", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(reglerredstone, 0,
                new ModelResourceLocation("sem:reglerredstone", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(reglerdampf, 0,
                new ModelResourceLocation("sem:reglerdampf", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(reglerrotation, 0,
                new ModelResourceLocation("sem:reglerrotation", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(geldbeutel, 0,
                new ModelResourceLocation("sem:geldbeutel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(strohgabel, 0,
                new ModelResourceLocation("sem:strohgabel", "inventory"));
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(record_sem, 0,
                new ModelResourceLocation("sem:record_sem", "inventory"));

        // Every seed bag metadata from 0 up to SEMApi.counterMeta minus 1 shows the same
        // sem:samentuete model. counterMeta is read when this loop runs, so values added to it
        // afterwards get no binding. With counterMeta at 0, the loop binds nothing.
        for (int i = 0; i < SEMApi.counterMeta; i++) {
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(samentuete, i,
                    new ModelResourceLocation("sem:samentuete", "inventory"));
        }
    }
}
