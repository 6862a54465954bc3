/*
 * Draws a speed pipe tile entity in a fixed order. It binds a texture chosen from the pipe's
 * colour, moves the GL matrix to the block centre and asks TransportManager which positions the
 * pipe is connected to. That list drives three passes: an arm for each connected side, a centre
 * core, and a sign with the label text. If any step throws an Exception, a fallback draws only two
 * arms. renderSign also writes the side it chose back onto the pipe, so that choice carries over
 * into the next frame.
 */
package briberix.client.renderer;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import briberix.common.tileentity.transport.ColorManager;
import briberix.common.tileentity.transport.TileEntityPipe;
import briberix.common.tileentity.transport.TileEntityPipeSpeed;
import briberix.common.tileentity.transport.TransportManager;

public class TileEntityPipeSpeedRenderer extends TileEntitySpecialRenderer<TileEntityPipeSpeed> {
	/**
	 * There is one texture per pipe colour, plus texFarblos for the fallback case.
	 * bindRequiredTexture binds one of them before any geometry is drawn.
	 */
	private static final ResourceLocation texGelb = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtyellow.png");
    private static final ResourceLocation texHellgrau = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtlightgray.png");
    private static final ResourceLocation texRot = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtred.png");
    private static final ResourceLocation texMagenta = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtmagenta.png");
    private static final ResourceLocation texRosa = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtpink.png");
    private static final ResourceLocation texOrange = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtorange.png");
    private static final ResourceLocation texLila = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtpurple.png");
    private static final ResourceLocation texHellGruen = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtlime.png");
    private static final ResourceLocation texHellBlau = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtlightblue.png");
    private static final ResourceLocation texDunkelGruen = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtgreen.png");
    private static final ResourceLocation texDunkelGrau = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtgray.png");
    private static final ResourceLocation texCyan = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtcyan.png");
    private static final ResourceLocation texBraun = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtbrown.png");
    private static final ResourceLocation texDunkelBlau = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtblue.png");
    private static final ResourceLocation texSchwarz = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtblack.png");
    private static final ResourceLocation texFarblos = new ResourceLocation("sem:textures/tileentity/speedrohr-tagtweiss.png");

    /**
     * A single model instance is reused for every pipe this renderer draws. It holds no per-pipe
     * state.
     */
    private ModelRohr modelRohr = new ModelRohr();

    //Methode zum Rendern des Rohres
    @Override
    public void func_180535_a(TileEntityPipeSpeed pipe, double posX, double posY, double posZ, float partialTick, int breakStage) {
        //Benötigte Textur binden
        bindRequiredTexture(pipe);

        //Aktuelle Matrix sichern
        GL11.glPushMatrix();
        //Normalen beim Skalieren neu berechnen
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        //Farbe auf Weiß setzen
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        //Verschiebt alle folgenden Zeichenbefehle an die Position der TE
        GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
        // Scaling by 1 on all three axes leaves the matrix unchanged.
        GL11.glScalef(1, 1, 1);

        //Model in die Blockmitte verschieben und drehen
        GL11.glTranslatef(0.5f, 0.5f, 0.5f);
        // A 180 degree turn about Z negates local x and y, so every later x or y offset lands
        // mirrored in the world. For example, the UP branch of renderSign translates by -0.437 in
        // y.
        GL11.glRotatef(180,0,0,1);

        // The try covers the connection lookup and all three render passes. Any Exception from
        // them falls through to the two-arm fallback below.
        try {
            //Ermittelt die Positionen, mit denen diese TE verbunden ist
            ArrayList<BlockPos> cons = TransportManager.getConnectablePipes(pipe);

            //Rendert das Rohr
            renderSides(pipe, cons);
            renderCore(pipe, cons);
            renderSign(pipe, cons);
        } catch (Exception ex) {
            //Für 3Dansicht im Inventar oder Hand
            if (Minecraft.func_71410_x().field_71462_r != null) {
                // The fallback model is drawn at double size only while field_71462_r is non-null.
                GL11.glScalef(2,2,2);
            } else { //Bei Platzierung in der Welt
                GL11.glTranslatef(0.1f,0.2f,0.2f);
            }

            // The fallback always draws a straight pipe made of the East and West arms, with no
            // core and no sign.
            modelRohr.renderSideEast();
            modelRohr.renderSideWest();
        } finally {
            //Setzt die Matrix wieder auf Standard
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            // Runs on every path, so the glPushMatrix at the start of the method is always
            // matched. This keeps the shared GL matrix stack balanced for later renderers.
            GL11.glPopMatrix();
        }
    }

    //Methode zum Binden der Benötigten Textur
    private void bindRequiredTexture(TileEntityPipe pipe) {
        // getFarbe is compared by reference against 15 colours, one branch each. Any other value,
        // including FARBLOS or null, binds texFarblos.
        if (pipe.getFarbe() == ColorManager.Color.SCHWARZ) {
            func_147499_a(texSchwarz);
        } else if (pipe.getFarbe() == ColorManager.Color.ROT) {
            func_147499_a(texRot);
        } else if (pipe.getFarbe() == ColorManager.Color.DUNKELGRUEN) {
            func_147499_a(texDunkelGruen);
        } else if (pipe.getFarbe() == ColorManager.Color.BRAUN) {
            func_147499_a(texBraun);
        } else if (pipe.getFarbe() == ColorManager.Color.DUNKELBLAU) {
            func_147499_a(texDunkelBlau);
        } else if (pipe.getFarbe() == ColorManager.Color.VIOLETT) {
            func_147499_a(texLila);
        } else if (pipe.getFarbe() == ColorManager.Color.CYAN) {
            func_147499_a(texCyan);
        } else if (pipe.getFarbe() == ColorManager.Color.HELLGRAU) {
            func_147499_a(texHellgrau);
        } else if (pipe.getFarbe() == ColorManager.Color.GRAU) {
            func_147499_a(texDunkelGrau);
        } else if (pipe.getFarbe() == ColorManager.Color.ROSA) {
            func_147499_a(texRosa);
        } else if (pipe.getFarbe() == ColorManager.Color.HELLGRUEN) {
            func_147499_a(texHellGruen);
        } else if (pipe.getFarbe() == ColorManager.Color.GELB) {
            func_147499_a(texGelb);
        } else if (pipe.getFarbe() == ColorManager.Color.HELLBLAU) {
            func_147499_a(texHellBlau);
        } else if (pipe.getFarbe() == ColorManager.Color.MAGENTA) {
            func_147499_a(texMagenta);
        } else if (pipe.getFarbe() == ColorManager.Color.ORANGE) {
            func_147499_a(texOrange);
        } else {
            func_147499_a(texFarblos);
        }
    }

    /**
     * Each of the six checks is independent. A list holding all six neighbours draws six arms, and
     * positions that are not direct neighbours are ignored.
     */
    private void renderSides(TileEntityPipe pipe, ArrayList<BlockPos> con) {
        //Rendert die Seiten, die mit einer anderen TE verbunden sind
        if (con.contains(pipe.func_174877_v().func_177984_a()))
            modelRohr.renderSideUp();
        if (con.contains(pipe.func_174877_v().func_177977_b()))
            modelRohr.renderSideDown();
        if (con.contains(pipe.func_174877_v().func_177978_c()))
            modelRohr.renderSideNorth();
        if (con.contains(pipe.func_174877_v().func_177974_f()))
            modelRohr.renderSideEast();
        if (con.contains(pipe.func_174877_v().func_177968_d()))
            modelRohr.renderSideSouth();
        if (con.contains(pipe.func_174877_v().func_177976_e()))
            modelRohr.renderSideWest();
    }

    /**
     * The core is always drawn unless the list has exactly two entries. With two entries, it is
     * skipped only when the pair is opposite, meaning the Up/Down, North/South or East/West
     * neighbours used by renderSides, and the pipe is FARBLOS with an empty label. For example, up
     * plus down, colourless and unlabelled gives no core, while up plus north always gives one.
     */
    private void renderCore(TileEntityPipe pipe, ArrayList<BlockPos> con) {
        //Kern wird nur bei geraden, ungefärbten Rohren ohne Schild weggelassen
        if (con.size() != 2) {
            modelRohr.renderCore();
        } else if (!(((con.contains(pipe.func_174877_v().func_177984_a()) && con.contains(pipe.func_174877_v().func_177977_b())) || (con.contains(pipe.func_174877_v().func_177978_c()) && con.contains(pipe.func_174877_v().func_177968_d())) || (con.contains(pipe.func_174877_v().func_177974_f()) && con.contains(pipe.func_174877_v().func_177976_e()))) && pipe.getFarbe() == ColorManager.Color.FARBLOS) || !pipe.getSchild().equals("")){
            modelRohr.renderCore();
        }
    }

    /**
     * Draws nothing for a colourless pipe with an empty label. Otherwise it draws the sign model
     * and then the label text on it.
     */
    private void renderSign(TileEntityPipe pipe, ArrayList<BlockPos> con) {
        //Soll nur gerendert werden, wenn Rohr gefärbt ist oder eine Beschriftung hat
        if (pipe.getFarbe() != ColorManager.Color.FARBLOS || !pipe.getSchild().equals("")) {
            FontRenderer fontRenderer = func_147498_b();
            // signScale is about two thirds.
            float signScale = 0.6666667F;
            // 0.04888889 times 0.6666667 gives about 0.0326 blocks per font unit.
            float fontScale = 0.04888889F * signScale;

            // With all six neighbours connected there is no free face, so no sign is drawn. The
            // stored direction is also left untouched.
            if (con.size() < 6) {
                // The search starts from the direction stored on the pipe, not from a fixed side.
                EnumFacing signPosition = pipe.getSignDirection();
                // The sign moves one step along the chain NORTH, EAST, SOUTH, WEST, UP, DOWN,
                // NORTH whenever a connection occupies the side it would be drawn on. The checks
                // run in this order and each may feed the next, so a single pass can move several
                // steps; a second pass checks a NORTH reached from DOWN again.
                for (int durchlauf = 0; durchlauf < 2; durchlauf++) {
                    // Example: starting at NORTH, with the neighbours tested in this step and the
                    // EAST step both in the list, one pass ends at SOUTH, as long as SOUTH's own
                    // neighbour is absent.
                    if (signPosition == EnumFacing.NORTH && con.contains(pipe.func_174877_v().func_177968_d())) {
                        signPosition = EnumFacing.EAST;
                    }
                    if (signPosition == EnumFacing.EAST && con.contains(pipe.func_174877_v().func_177976_e())) {
                        signPosition = EnumFacing.SOUTH;
                    }
                    if (signPosition == EnumFacing.SOUTH && con.contains(pipe.func_174877_v().func_177978_c())) {
                        signPosition = EnumFacing.WEST;
                    }
                    if (signPosition == EnumFacing.WEST && con.contains(pipe.func_174877_v().func_177974_f())) {
                        signPosition = EnumFacing.UP;
                    }
                    if (signPosition == EnumFacing.UP && con.contains(pipe.func_174877_v().func_177984_a())) {
                        signPosition = EnumFacing.DOWN;
                    }
                    if (signPosition == EnumFacing.DOWN && con.contains(pipe.func_174877_v().func_177977_b())) {
                        signPosition = EnumFacing.NORTH;
                    }
                }

                // The resolved side is stored back on the pipe. Because later frames start from
                // it, the sign stays on the new side even after the blocking connection is
                // removed.
                pipe.setSignDirection(signPosition);

                // Each branch moves the sign 0.437 from the centre along one axis and turns it
                // outward. It then pushes a nested matrix for the text, so the text transforms end
                // at its glPopMatrix. The outer move and turn stay in place until the pop in
                // func_180535_a.
                if (signPosition == EnumFacing.NORTH) {
                    GL11.glTranslatef(0, 0, 0.437f);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();

                    // This offset is in the sign's turned frame. The y part is -0.44 times two
                    // thirds, about -0.293.
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);
                    // The negative y scale undoes the vertical flip of font coordinates. One font
                    // unit becomes about 0.0326 blocks.
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0, 0, -1 * fontScale);
                    GL11.glRotatef(180, 0, 0, 1);
                    // While the depth mask is off, the text writes no depth values, so it does not
                    // hide geometry drawn later at the same depth.
                    GL11.glDepthMask(false);
                    // The x position is func_78256_a's value for the label, negated and halved. A
                    // value of 31 gives -15, because Java's int division truncates toward zero.
                    fontRenderer.func_78276_b(pipe.getSchild(), -fontRenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    // Sets the current colour back to the white used for the model, before
                    // returning to the outer matrix.
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();

                } else if (signPosition == EnumFacing.EAST) {
                    GL11.glTranslatef(0.437f, 0.0f, 0.0f);
                    // A quarter turn about y makes the sign face along the x axis.
                    GL11.glRotatef(90, 0, 1, 0);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0, 0, -1 * fontScale);
                    GL11.glRotatef(180, 0, 0, 1);
                    GL11.glDepthMask(false);
                    fontRenderer.func_78276_b(pipe.getSchild(), -fontRenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();
                } else if (signPosition == EnumFacing.WEST) {
                    // The two half turns about x and z combine into a half turn about y. Together
                    // with the quarter turn, that turns the sign 270 degrees about y, the opposite
                    // of EAST's 90.
                    GL11.glTranslatef(-0.437f, 0.0f, 0.0f);
                    GL11.glRotatef(90, 0, 1, 0);
                    GL11.glRotatef(180, 1, 0, 0);
                    GL11.glRotatef(180, 0, 0, 1);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0, 0, -1 * fontScale);
                    GL11.glRotatef(180, 0, 0, 1);
                    GL11.glDepthMask(false);
                    fontRenderer.func_78276_b(pipe.getSchild(), -fontRenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();
                } else if (signPosition == EnumFacing.SOUTH) {
                    // The half turns about x and z again act as one half turn about y, so the sign
                    // faces the negative z side.
                    GL11.glTranslatef(0.0f, 0.0f, -0.437f);
                    GL11.glRotatef(180, 1, 0, 0);
                    GL11.glRotatef(180, 0, 0, 1);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0, 0, -1 * fontScale);
                    GL11.glRotatef(180, 0, 0, 1);
                    GL11.glDepthMask(false);
                    fontRenderer.func_78276_b(pipe.getSchild(), -fontRenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();
                } else if (signPosition == EnumFacing.UP) {
                    // A negative y offset is used because the 180 degree turn about Z has flipped
                    // y.
                    GL11.glTranslatef(0.0f, -0.437f, 0.0f);
                    GL11.glRotatef(90, 1, 0, 0);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0, 0, -1 * fontScale);
                    GL11.glRotatef(180, 0, 0, 1);
                    GL11.glDepthMask(false);
                    fontRenderer.func_78276_b(pipe.getSchild(), -fontRenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();
                } else if (signPosition == EnumFacing.DOWN) {
                    GL11.glTranslatef(0, 0.437f, 0);
                    // The quarter turn about x lays the sign flat, and the half turn about y then
                    // reverses it relative to the UP branch.
                    GL11.glRotatef(90, 1, 0, 0);
                    GL11.glRotatef(180, 0, 1, 0);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0, 0, -1 * fontScale);
                    GL11.glRotatef(180, 0, 0, 1);
                    GL11.glDepthMask(false);
                    // This is the same label draw as in every branch, done inside the nested
                    // matrix.
                    fontRenderer.func_78276_b(pipe.getSchild(), -fontRenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();
                }
            }
        }
    }

}
