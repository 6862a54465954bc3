/** Stand-in for the game's Minecraft: the client with its player, world and open screen (nothing is drawn here). */
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /** player */
    public EntityPlayerSP field_71439_g;
    /** world */
    public World field_71441_e;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** fontRenderer */
    public FontRenderer field_71466_p = new FontRenderer();
    /** renderEngine */
    public TextureManager field_71446_o = new TextureManager();
    /** displayWidth, displayHeight */
    public int field_71443_c = 854, field_71440_d = 480;
    private final RenderItem renderItem = new RenderItem();
    private final ItemColors itemColors = new ItemColors();

    /** getMinecraft */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /** getTextureManager */
    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /** getRenderItem */
    public RenderItem func_175599_af() {
        return renderItem;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    /** runTick: the open screen updates and the client world ticks */
    public void func_71407_l() {
        if (field_71462_r != null) {
            field_71462_r.func_73876_c();
        }
        if (field_71441_e != null) {
            field_71441_e.func_72939_s();
        }
    }

    /** displayGuiScreen: the old screen closes, the new one is set up at the display size */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        // Null stays null here; without a world the game shows its main menu.
        field_71462_r = screen;
        if (screen != null) {
            // Half the display size; the game passes its scaled resolution.
            screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
        } else if (field_71439_g != null) {
            field_71439_g.field_71070_bA = field_71439_g.field_71069_bz;
        }
    }
}
