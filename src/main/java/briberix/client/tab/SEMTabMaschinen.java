/*
 * Registers a creative-mode tab that lists a fixed, hand-ordered set of the mod's machine blocks
 * and machine parts. func_78016_d supplies a new one-item stack used as the tab's icon, and
 * func_78018_a fills the list the client draws, in display order: machine blocks first, then
 * pipes, gears, regulators, grease items, saw blades and pressure tanks. Only one entry is
 * conditional, the one gated on ModHelper.fp.
 */
package briberix.client.tab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.blocks.SEMBlocks;
import briberix.common.helper.ModHelper;
import briberix.common.items.Itemnormaleitems;
import briberix.common.items.SEMItems;

/**
 * Creative tab for the mod's machines; holds no state of its own beyond what CreativeTabs keeps.
 */
public class SEMTabMaschinen extends CreativeTabs {

    /**
     * The index and label are passed unchanged to CreativeTabs.
     */
    public SEMTabMaschinen(int index, String label) {
        super(index, label);
    }

    /**
     * Builds a fresh one-item stack of doppelofenaus on every call, so the icon stack is never
     * shared.
     */
    @Override
    public ItemStack func_78016_d() {
        return new ItemStack(SEMBlocks.doppelofenaus, 1);
    }

    /**
     * Takes a raw NonNullList and appends without any check; calling it or calling itemList.add
     * directly, as the later lines do, has the same effect.
     */
    public void addToList(NonNullList items, ItemStack newIStack) {
        items.add(newIStack);
    }

    /**
     * Client-only, because the stripped method would not exist on a dedicated server; the order of
     * the add calls below is exactly the order of slots in the tab.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_78018_a(NonNullList<ItemStack> itemList) {
        this.addToList(itemList, new ItemStack(SEMBlocks.doppelofenaus));
        this.addToList(itemList, new ItemStack(SEMBlocks.muehleaus));
        this.addToList(itemList, new ItemStack(SEMBlocks.saegeaus));
        this.addToList(itemList, new ItemStack(SEMBlocks.blockSensorAus));
        this.addToList(itemList, new ItemStack(SEMBlocks.keyBoxOff));
        this.addToList(itemList, new ItemStack(SEMBlocks.pipe));
        this.addToList(itemList, new ItemStack(SEMBlocks.pipeDistance));
        this.addToList(itemList, new ItemStack(SEMBlocks.pipeSpeed));
        this.addToList(itemList, new ItemStack(SEMBlocks.hopBoxMKI));
        this.addToList(itemList, new ItemStack(SEMBlocks.hopBoxMKIII));
        this.addToList(itemList, new ItemStack(SEMBlocks.notbox));
        this.addToList(itemList, new ItemStack(SEMBlocks.triggerbox));
        this.addToList(itemList, new ItemStack(SEMBlocks.fillerbox));
        // magneticbox is listed only when ModHelper.fp is true; when it is false, the entry is
        // skipped and every later entry moves up one slot.
        if(ModHelper.fp) {
            this.addToList(itemList, new ItemStack(SEMBlocks.magneticbox));
        }
        this.addToList(itemList, new ItemStack(SEMBlocks.steamEngine));

        this.addToList(itemList, new ItemStack(SEMBlocks.loaderMKI));

        this.addToList(itemList, new ItemStack(SEMBlocks.stallgitter));

        this.addToList(itemList, new ItemStack(SEMBlocks.melker));

        // Item entries start here, each a one-item stack taken from SEMItems.
        itemList.add(new ItemStack(SEMItems.rohrBronze, 1));
        itemList.add(new ItemStack(SEMItems.rohrEisen, 1));
        itemList.add(new ItemStack(SEMItems.rohrGold, 1));
        itemList.add(new ItemStack(SEMItems.rohrKupfer, 1));
        itemList.add(new ItemStack(SEMItems.rohrMessing, 1));
        itemList.add(new ItemStack(SEMItems.rohrObsidian, 1));
        itemList.add(new ItemStack(SEMItems.rohrStahl, 1));
        itemList.add(new ItemStack(SEMItems.rohrTeufelseisen, 1));
        itemList.add(new ItemStack(SEMItems.rohrZink, 1));

        itemList.add(new ItemStack(SEMItems.zahnradBronze, 1));
        itemList.add(new ItemStack(SEMItems.zahnradEisen, 1));
        itemList.add(new ItemStack(SEMItems.zahnradGold, 1));
        itemList.add(new ItemStack(SEMItems.zahnradKupfer, 1));
        itemList.add(new ItemStack(SEMItems.zahnradMessing, 1));
        itemList.add(new ItemStack(SEMItems.zahnradObsidian, 1));
        itemList.add(new ItemStack(SEMItems.zahnradStahl, 1));
        itemList.add(new ItemStack(SEMItems.zahnradTeufelseisen, 1));
        itemList.add(new ItemStack(SEMItems.zahnradZink, 1));


        itemList.add(new ItemStack(SEMItems.reglerredstone));
        itemList.add(new ItemStack(SEMItems.reglerdampf));
        itemList.add(new ItemStack(SEMItems.reglerrotation));

        // normaleItems is one item whose variants are chosen by metadata, so SCHMIERFETTDOSE and
        // FETT each come from their EnumType's getMetadata value, while schmierfettdosevoll is a
        // separate item.
        itemList.add(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.SCHMIERFETTDOSE.getMetadata()));
        itemList.add(new ItemStack(SEMItems.schmierfettdosevoll));
        itemList.add(new ItemStack(SEMItems.normaleItems, 1, Itemnormaleitems.EnumType.FETT.getMetadata()));

        itemList.add(new ItemStack(SEMItems.saegeBlattFlint, 1));
        itemList.add(new ItemStack(SEMItems.saegeBlattEisen, 1));
        itemList.add(new ItemStack(SEMItems.saegeBlattDiamant, 1));
        itemList.add(new ItemStack(SEMItems.saegeBlattTeufelseisen, 1));

        // Each pressure tank appears as a pair, the holzdrucktank-style item first and its Leer
        // counterpart directly after it.
        itemList.add(new ItemStack(SEMItems.holzdrucktank, 1));
        itemList.add(new ItemStack(SEMItems.holzdrucktankLeer, 1));

        itemList.add(new ItemStack(SEMItems.eisendrucktank, 1));
        itemList.add(new ItemStack(SEMItems.eisendrucktankLeer, 1));

        itemList.add(new ItemStack(SEMItems.kupferdrucktank, 1));
        itemList.add(new ItemStack(SEMItems.kupferdrucktankLeer, 1));

        itemList.add(new ItemStack(SEMItems.messingdrucktank, 1));
        itemList.add(new ItemStack(SEMItems.messingdrucktankLeer, 1));

        itemList.add(new ItemStack(SEMItems.golddrucktank, 1));
        itemList.add(new ItemStack(SEMItems.golddrucktankLeer, 1));


        if(itemList.size() == 0) {
            ItemStack stack = new ItemStack(Blocks.field_150348_b);
            stack.func_151001_c("Fehler beim Laden des Kreativ Tabs");
            itemList.add(stack);
        }
    }
}
