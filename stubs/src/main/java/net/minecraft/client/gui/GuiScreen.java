/** Stand-in for the game's GuiScreen: a screen with buttons; clicking a button calls actionPerformed (drawing is not done here). */
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    /** mc */
    public Minecraft field_146297_k;
    /** width */
    public int field_146294_l;
    /** height */
    public int field_146295_m;
    /** buttonList */
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    /** fontRenderer */
    protected FontRenderer field_146289_q;

    /** setWorldAndResolution: then initGui */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    /** initGui */
    public void func_73866_w_() {
    }

    /** updateScreen */
    public void func_73876_c() {
    }

    /** drawScreen */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** actionPerformed */
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** mouseClicked: a left click on a button performs its action */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(button);
                }
            }
        }
    }

    /** onGuiClosed */
    public void func_146281_b() {
    }

    /** The buttons on the screen. */
    public List<GuiButton> buttons() {
        return field_146292_n;
    }

    /** What a click on a button does: the game calls this when the mouse is pressed on it. */
    public void click(GuiButton button) throws IOException {
        func_73864_a(button.field_146128_h, button.field_146129_i, 0);
    }
}
