/*
 * Turns a GUI id and block position into a server-side container and the matching client-side
 * screen. Both methods first fetch the tile entity at (x, y, z). They then check id 256, which
 * needs no tile entity, then id 257 together with TileEntitySEMModifiable, then the tile entity's
 * class regardless of the id. The server and client chains must keep the same order and pairing,
 * so the container opened on the server always matches the screen built on the client. Both return
 * null when nothing matches, and then no GUI opens.
 */
package briberix.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import briberix.client.gui.GuiBlockSensor;
import briberix.client.gui.GuiDoppelOfen;
import briberix.client.gui.GuiHopboxMKIII;
import briberix.client.gui.GuiLoaderMKI;
import briberix.client.gui.GuiMelker;
import briberix.client.gui.GuiModification;
import briberix.client.gui.GuiMuehle;
import briberix.client.gui.GuiSaege;
import briberix.client.gui.GuiSteamEngine;
import briberix.client.gui.Guigeldbeutel;
import briberix.client.gui.Guihopboxmki;
import briberix.client.gui.Guimagneticbox;
import briberix.client.gui.Guinotbox;
import briberix.client.gui.Guischrank;
import briberix.client.gui.Guitriggerbox;
import briberix.common.container.ContainerBlockSensor;
import briberix.common.container.ContainerHopboxMKIII;
import briberix.common.container.ContainerLoaderMKI;
import briberix.common.container.ContainerMelker;
import briberix.common.container.ContainerModification;
import briberix.common.container.ContainerSteamEngine;
import briberix.common.container.Containergeldbeutel;
import briberix.common.container.Containerhopboxmki;
import briberix.common.container.Containermagneticbox;
import briberix.common.container.Containernotbox;
import briberix.common.container.Containertriggerbox;
import briberix.common.container.Geldbeutel;
import briberix.common.tileentity.TileEntitySEMModifiable;
import briberix.common.tileentity.machines.TileEntityDoppelOfen;
import briberix.common.tileentity.machines.TileEntityMelker;
import briberix.common.tileentity.machines.TileEntityMuehle;
import briberix.common.tileentity.machines.TileEntitySaege;
import briberix.common.tileentity.rest.TileEntityBlockSensor;
import briberix.common.tileentity.steam.TileEntitySteamEngine;
import briberix.common.tileentity.storage.TileEntityeisenkiste;
import briberix.common.tileentity.storage.TileEntityschrank;
import briberix.common.tileentity.transport.TileEntityHopboxMKIII;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;
import briberix.common.tileentity.transport.TileEntityhopboxmki;
import briberix.common.tileentity.transport.TileEntitymagneticbox;
import briberix.common.tileentity.transport.TileEntitynotbox;
import briberix.common.tileentity.transport.TileEntitytriggerbox;

/**
 * Package-private implementation of Forge's IGuiHandler.
 */
class GuiHandler implements IGuiHandler {

    /**
     * Server half: returns the Container that holds the inventory logic for the requested GUI.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Looked up before the id is checked, so for id 256 this may be null; every instanceof
        // test below is then false, so a null tile cannot cause a cast failure.
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));

        // Id 256 opens the player's purse. Money comes from the player's entity NBT under
        // "money-sem". On the first open, the key is missing, so money is set to 0 and 0 is
        // written back; later opens then take the read branch.
        if(ID == 256) {
            Geldbeutel geldbeutel = new Geldbeutel(player);
            if(player.getEntityData().func_74764_b("money-sem")) {
                geldbeutel.money = player.getEntityData().func_74762_e("money-sem");
            } else {
                geldbeutel.money = 0;
                player.getEntityData().func_74768_a("money-sem", 0);
            }
            // Runs only after money has been assigned from NBT or defaulted to 0.
            geldbeutel.update();
            // The container pairs the player's inventory with the freshly built Geldbeutel.
            return new Containergeldbeutel(player.field_71071_by, geldbeutel);
        } else if(ID == 257 && te instanceof TileEntitySEMModifiable) {
            return new ContainerModification(player.field_71071_by, (TileEntitySEMModifiable)te);
        } else if(te instanceof TileEntityschrank) {
            // These five tile types build their own container through func_174876_a, unlike the
            // later types, which are wrapped here in a new container class.
            return ((TileEntityschrank) te).func_174876_a(player.field_71071_by, player);
        } else if(te instanceof TileEntityeisenkiste) {
            return ((TileEntityeisenkiste) te).func_174876_a(player.field_71071_by, player);
        } else if(te instanceof TileEntityDoppelOfen) {
            return ((TileEntityDoppelOfen) te).func_174876_a(player.field_71071_by, player);
        } else if(te instanceof TileEntityMuehle) {
            return ((TileEntityMuehle) te).func_174876_a(player.field_71071_by, player);
        } else if(te instanceof TileEntitySaege) {
            return ((TileEntitySaege) te).func_174876_a(player.field_71071_by, player);
        } else if(te instanceof TileEntitynotbox) {
            return new Containernotbox(player.field_71071_by, (TileEntitynotbox) te);
        } else if(te instanceof TileEntitytriggerbox) {
            return new Containertriggerbox(player.field_71071_by, (TileEntitytriggerbox) te);
        } else if(te instanceof TileEntityhopboxmki) {
            return new Containerhopboxmki(player.field_71071_by, (TileEntityhopboxmki) te);
        } else if(te instanceof TileEntityHopboxMKIII) {
            return new ContainerHopboxMKIII(player.field_71071_by, (TileEntityHopboxMKIII) te);
        } else if(te instanceof TileEntitymagneticbox) {
            return new Containermagneticbox(player.field_71071_by, (TileEntitymagneticbox) te);
        } else if(te instanceof TileEntityBlockSensor) {
            return new ContainerBlockSensor(player.field_71071_by, (TileEntityBlockSensor) te);
        } else if(te instanceof TileEntitySteamEngine) {
            return new ContainerSteamEngine(player.field_71071_by, (TileEntitySteamEngine) te);
        } else if(te instanceof TileEntityLoaderMKI) {
            return new ContainerLoaderMKI(player.field_71071_by, (TileEntityLoaderMKI) te);
        } else if(te instanceof TileEntityMelker) {
            return new ContainerMelker(player.field_71071_by, (TileEntityMelker) te);
        }
        // Unknown tile or id: no container, so the GUI is not opened.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));

        if(ID == 256) {
            // The purse screen reads the static SEMMain.clientgeldbeutel instead of the player's
            // NBT, so the client shows whatever that shared object holds when the GUI opens.
            return new Guigeldbeutel(player.field_71071_by, SEMMain.clientgeldbeutel);
        } else if(ID == 257 && te instanceof TileEntitySEMModifiable) {
            return new GuiModification(player.field_71071_by, (TileEntitySEMModifiable)te);
        } else if(te instanceof TileEntityschrank) {
            return new Guischrank(player.field_71071_by, (TileEntityschrank) te);
        } else if(te instanceof TileEntityeisenkiste) {
            // The eisenkiste reuses the Guischrank screen, the same screen class as the schrank,
            // with its own tile entity.
            return new Guischrank(player.field_71071_by, (TileEntityeisenkiste) te);
        } else if(te instanceof TileEntityDoppelOfen) {
            return new GuiDoppelOfen(player.field_71071_by, (TileEntityDoppelOfen) te);
        } else if(te instanceof TileEntityMuehle) {
            return new GuiMuehle(player.field_71071_by, (TileEntityMuehle) te);
        } else if(te instanceof TileEntitySaege) {
            return new GuiSaege(player.field_71071_by, (TileEntitySaege) te);
        } else if(te instanceof TileEntitynotbox) {
            return new Guinotbox(player.field_71071_by, (TileEntitynotbox) te);
        } else if(te instanceof TileEntitytriggerbox) {
            return new Guitriggerbox(player.field_71071_by, (TileEntitytriggerbox) te);
        } else if(te instanceof TileEntityhopboxmki) {
            return new Guihopboxmki(player.field_71071_by, (TileEntityhopboxmki) te);
        } else if(te instanceof TileEntityHopboxMKIII) {
            return new GuiHopboxMKIII(player.field_71071_by, (TileEntityHopboxMKIII) te);
        } else if(te instanceof TileEntitymagneticbox) {
            return new Guimagneticbox(player.field_71071_by, (TileEntitymagneticbox) te);
        } else if(te instanceof TileEntityBlockSensor) {
            return new GuiBlockSensor(player.field_71071_by, (TileEntityBlockSensor) te);
        } else if(te instanceof TileEntitySteamEngine) {
            return new GuiSteamEngine(player.field_71071_by, (TileEntitySteamEngine) te);
        } else if(te instanceof TileEntityLoaderMKI) {
            return new GuiLoaderMKI(player.field_71071_by, (TileEntityLoaderMKI) te);
        } else if(te instanceof TileEntityMelker) {
            return new GuiMelker(player.field_71071_by, (TileEntityMelker) te);
        }
        // Returns null, like the server side, when no branch matches.
        return null;
    }
}
