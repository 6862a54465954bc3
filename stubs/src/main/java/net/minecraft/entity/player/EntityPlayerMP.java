/** Stand-in for the game's EntityPlayerMP: the server's player; it passes container changes and chat on to its client. */
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {

    /** connection */
    public NetHandlerPlayServer field_71135_a;
    /** mcServer */
    public final MinecraftServer field_71133_b;
    /** interactionManager */
    public final PlayerInteractionManager field_71134_c;
    /** The chat lines sent to this player. */
    public final List<ITextComponent> chat = new ArrayList<ITextComponent>();
    private int currentWindowId;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractionManager interactionManager) {
        super(world, profile);
        this.field_71133_b = server;
        this.field_71134_c = interactionManager;
        interactionManager.field_73090_b = this;
    }

    /** getNextWindowId */
    public void func_71117_bO() {
        currentWindowId = currentWindowId % 100 + 1;
    }

    public int currentWindowId() {
        return currentWindowId;
    }

    @Override
    public boolean func_175149_v() {
        return false;
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        // The message is only kept in chat here; the game sends it to the client as a packet.
        chat.add(message);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71070_bA.func_75142_b();
    }

    private Container clientContainer(Container container) {
        Minecraft client = field_71135_a == null ? null : field_71135_a.func_147362_b().client;
        if (client == null || client.field_71439_g == null) {
            return null;
        }
        Container open = client.field_71439_g.field_71070_bA;
        return open != null && open.field_75152_c == container.field_75152_c ? open : null;
    }

    @Override
    public void func_71110_a(Container container, NonNullList<ItemStack> items) {
        // The game sends a packet; this stub writes copies straight into the client player's open
        // container with the same window id.
        Container open = clientContainer(container);
        if (open != null) {
            for (int i = 0; i < items.size(); i++) {
                open.func_75141_a(i, items.get(i).func_77946_l());
            }
        }
    }

    @Override
    public void func_71111_a(Container container, int slot, ItemStack stack) {
        Container open = clientContainer(container);
        if (open != null) {
            open.func_75141_a(slot, stack.func_77946_l());
        }
    }

    @Override
    public void func_71112_a(Container container, int id, int value) {
        Container open = clientContainer(container);
        if (open != null) {
            open.func_75137_b(id, value);
        }
    }

    @Override
    public void func_175173_a(Container container, IInventory inventory) {
        for (int i = 0; i < inventory.func_174890_g(); i++) {
            func_71112_a(container, i, inventory.func_174887_a_(i));
        }
    }
}
