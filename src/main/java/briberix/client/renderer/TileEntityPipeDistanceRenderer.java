/*
 * Draws a coloured pipe tile entity in the world. It binds a texture chosen by the pipe's colour,
 * draws an arm toward each connected neighbour plus a centre core, and then draws a label sign on
 * a free face. The render method sets up one matrix around the block centre and passes the
 * connection list from TransportManager to both the arm drawing and the sign drawing, so the two
 * agree. Sign placement reads and writes the tile entity's stored sign direction, so the chosen
 * face carries over to later frames. If anything in that path throws, a fallback draws a plain
 * straight pipe, and a finally block always restores the GL state.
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
import briberix.common.tileentity.transport.TileEntityPipeDistance;
import briberix.common.tileentity.transport.TransportManager;

public class TileEntityPipeDistanceRenderer extends TileEntitySpecialRenderer<TileEntityPipeDistance> {

    /**
     * One texture per pipe colour, all under the same directory and differing only in the colour
     * suffix; bindRequiredTexture picks exactly one of these per draw.
     */
    private static final ResourceLocation texGelb = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtyellow.png");
    private static final ResourceLocation texHellgrau = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtlightgray.png");
    private static final ResourceLocation texRot = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtred.png");
    private static final ResourceLocation texMagenta = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtmagenta.png");
    private static final ResourceLocation texRosa = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtpink.png");
    private static final ResourceLocation texOrange = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtorange.png");
    private static final ResourceLocation texLila = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtpurple.png");
    private static final ResourceLocation texHellGruen = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtlime.png");
    private static final ResourceLocation texHellBlau = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtlightblue.png");
    private static final ResourceLocation texDunkelGruen = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtgreen.png");
    private static final ResourceLocation texDunkelGrau = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtgray.png");
    private static final ResourceLocation texCyan = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtcyan.png");
    private static final ResourceLocation texBraun = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtbrown.png");
    private static final ResourceLocation texDunkelBlau = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtblue.png");
    private static final ResourceLocation texSchwarz = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtblack.png");
    private static final ResourceLocation texFarblos = new ResourceLocation("sem:textures/tileentity/entfernungsrohr-tagtweiss.png");

    /**
     * A single model instance is shared by every pipe this renderer draws; its render calls draw
     * into whatever matrix is current at the time.
     */
    private ModelRohr modelRohr;

    public TileEntityPipeDistanceRenderer() {
        modelRohr = new ModelRohr();
    }

    @Override
    public void func_180535_a(TileEntityPipeDistance contr, double posX, double posY, double posZ, float partialTick, int damage) {
        // The texture is bound before the matrix push, so the arms, the core, the sign and also
        // the fallback straight pipe in the catch branch all use the colour texture.
        bindRequiredTexture(contr);

        GL11.glPushMatrix();

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
        GL11.glScalef(1f, 1f, 1f);
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        // A 180° turn about Z flips the X and Y axes, which is why the UP sign case further down
        // translates by negative Y.
        GL11.glRotatef(180F, 0f, 0f, 1f);

		/* Render Side */
        try {
            // The connection list is computed once per frame and handed to both renderSides and
            // renderSign, so the arms and the sign placement see the same set of neighbours.
            ArrayList<BlockPos> cons = TransportManager.getConnectablePipesAndObjects(contr);
            renderSides(contr, cons);
            renderCore();
            renderSign(contr, cons);
        } catch (Exception ex) {
            //Wenn das TileEntity ein Item ist
            if (Minecraft.func_71410_x().field_71462_r != null) {
                // Both branches draw only the east and west arms, giving a straight pipe without a
                // core or sign. The client-state check here picks between a doubled size and a
                // small offset.
                GL11.glScalef(2f, 2f, 2f);
            } else {
                GL11.glTranslatef(0.1F, 0.2F, 0.2F);
            }
            modelRohr.renderSideEast();
            modelRohr.renderSideWest();
        } finally {
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            GL11.glPopMatrix();
        }
    }

    private void bindRequiredTexture(TileEntityPipe contr) { //TODO find better metohd
        // Compares the colour in a fixed order and binds the first match. Any colour not listed,
        // FARBLOS included, falls through to the colourless texture.
        if (contr.getFarbe() == ColorManager.Color.SCHWARZ)
            func_147499_a(texSchwarz);
        else if (contr.getFarbe() == ColorManager.Color.ROT)
            func_147499_a(texRot);
        else if (contr.getFarbe() == ColorManager.Color.DUNKELGRUEN)
            func_147499_a(texDunkelGruen);
        else if (contr.getFarbe() == ColorManager.Color.BRAUN)
            func_147499_a(texBraun);
        else if (contr.getFarbe() == ColorManager.Color.DUNKELBLAU)
            func_147499_a(texDunkelBlau);
        else if (contr.getFarbe() == ColorManager.Color.VIOLETT)
            func_147499_a(texLila);
        else if (contr.getFarbe() == ColorManager.Color.CYAN)
            func_147499_a(texCyan);
        else if (contr.getFarbe() == ColorManager.Color.HELLGRAU)
            func_147499_a(texHellgrau);
        else if (contr.getFarbe() == ColorManager.Color.GRAU)
            func_147499_a(texDunkelGrau);
        else if (contr.getFarbe() == ColorManager.Color.ROSA)
            func_147499_a(texRosa);
        else if (contr.getFarbe() == ColorManager.Color.HELLGRUEN)
            func_147499_a(texHellGruen);
        else if (contr.getFarbe() == ColorManager.Color.GELB)
            func_147499_a(texGelb);
        else if (contr.getFarbe() == ColorManager.Color.HELLBLAU)
            func_147499_a(texHellBlau);
        else if (contr.getFarbe() == ColorManager.Color.MAGENTA)
            func_147499_a(texMagenta);
        else if (contr.getFarbe() == ColorManager.Color.ORANGE)
            func_147499_a(texOrange);
        else
            func_147499_a(texFarblos);
    }

    private void renderSides(TileEntityPipe contr, ArrayList<BlockPos> con) {
        // Each of the six checks is independent, so any subset of arms can be drawn. A pipe with
        // an empty list shows only the core. The list is matched with BlockPos value equality, so
        // the positions only need the same coordinates, not the same objects.
        if (con.contains(contr.func_174877_v().func_177984_a()))
            modelRohr.renderSideUp();

        if (con.contains(contr.func_174877_v().func_177977_b()))
            modelRohr.renderSideDown();

        if (con.contains(contr.func_174877_v().func_177978_c()))
            modelRohr.renderSideNorth();

        if (con.contains(contr.func_174877_v().func_177974_f()))
            modelRohr.renderSideEast();

        if (con.contains(contr.func_174877_v().func_177968_d()))
            modelRohr.renderSideSouth();

        if (con.contains(contr.func_174877_v().func_177976_e()))
            modelRohr.renderSideWest();
    }

    private void renderCore() {
        // Always drawn, whatever the connection count, so even an isolated pipe has visible
        // geometry.
        modelRohr.renderCore();
    }

    private void renderSign(TileEntityPipe contr, ArrayList<BlockPos> con) {
        // The sign is skipped only when both conditions hold. A coloured pipe with an empty label
        // still gets a sign, and so does a colourless pipe with text.
        if (!(contr.getFarbe() == ColorManager.Color.FARBLOS && contr.getSchild().equals("")))//Nur wenn gefärbt oder beschriftet
        {
            FontRenderer fontRenderer = func_147498_b();

            float signScale = 0.666666667f;
            // About 0.0326, which shrinks font pixel units down to block units at two thirds of
            // the base text scale.
            float fontScale = 0.04888888888f * signScale;

            // With all six sides connected there is no free face to hold the sign.
            if (con.size() < 6) {//Bei sechs Anschlüssen wird kein Schild gebraucht

                // The search starts from the direction stored on the tile entity, so a sign stays
                // put across frames until its face becomes blocked.
                EnumFacing show = contr.getSignDirection();

                // One pass can move the sign through every face in the order NORTH, EAST, SOUTH,
                // WEST, UP, DOWN. For example, a stored NORTH whose checked neighbour is
                // connected, followed by an EAST whose checked neighbour is also connected, ends
                // on SOUTH. If SOUTH's neighbour is free, the sign stays there in the second pass.
                for (int durchlauf = 0; durchlauf < 2; durchlauf++) {
                    if (show == EnumFacing.NORTH && con.contains(contr.func_174877_v().func_177968_d())) {
                        show = EnumFacing.EAST;

                    }
                    if (show == EnumFacing.EAST && con.contains(contr.func_174877_v().func_177976_e())) {
                        show = EnumFacing.SOUTH;
                    }
                    if (show == EnumFacing.SOUTH && con.contains(contr.func_174877_v().func_177978_c())) {
                        show = EnumFacing.WEST;
                    }
                    if (show == EnumFacing.WEST && con.contains(contr.func_174877_v().func_177974_f())) {
                        // Each check runs in this fixed order and moves the sign one step when the
                        // side it would face is connected. For example, NORTH with a connection on
                        // the side checked here becomes EAST, and then faces the next check. DOWN
                        // wraps back to NORTH, which the second pass checks again.
                        show = EnumFacing.UP;
                    }
                    // In the UP and DOWN checks the neighbour tested is the one renderSides pairs
                    // with that same arm, whereas the four horizontal checks test the neighbour
                    // paired with the arm on the opposite side.
                    if (show == EnumFacing.UP && con.contains(contr.func_174877_v().func_177984_a())) {
                        show = EnumFacing.DOWN;
                    }
                    if (show == EnumFacing.DOWN && con.contains(contr.func_174877_v().func_177977_b())) {
                        show = EnumFacing.NORTH;
                    }
                }
                // The result is written back, so the next frame's search begins from this face.
                contr.setSignDirection(show);

                if (show == EnumFacing.NORTH) {
                    // The sign model is drawn after the offset to the face. The text then gets its
                    // own pushed matrix, so its scaling and flips do not leak into the later faces
                    // or into the outer matrix.
                    GL11.glTranslatef(0, 0, 0.437F);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);

                    // The negative Y scale flips the font's downward Y axis. The normal is set to
                    // match the flattened, scaled geometry.
                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0.0F, 0.0F, -1.0F * fontScale);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    // Depth writes are off while the text is drawn, so the glyphs do not occlude
                    // the sign surface they lie on.
                    GL11.glDepthMask(false);
                    //Die Zeichenfolge wird am Standardfont ausgelesen und in die Mitte gesetz
                    fontRenderer.func_78276_b(contr.getSchild(), -fontRenderer.func_78256_a(contr.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    GL11.glColor4f(1,1,1,1);
                    GL11.glPopMatrix();
                } else if (show == EnumFacing.EAST) {
                    // The six face branches differ only in their offset and rotations. After these
                    // transforms, the same sign model and text offsets are reused unchanged.
                    GL11.glTranslatef(0.437F, 0F, 0F);
                    GL11.glRotatef(90F, 0f, 1f, 0f);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    // The text placement is identical in every face branch: x = −0.015, y = −0.44
                    // × 0.667 ≈ −0.293, z = −0.18, measured in the sign's rotated frame.
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);

                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0.0F, 0.0F, -1.0F * fontScale);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    GL11.glDepthMask(false);
                    //Die Zeichenfolge wird am Standardfont ausgelesen und in die Mitte gesetz
                    fontRenderer.func_78276_b(contr.getSchild(), -fontRenderer.func_78256_a(contr.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    GL11.glColor4f(1,1,1,1);
                    GL11.glPopMatrix();
                } else if (show == EnumFacing.WEST) {
                    // The extra 180° turns about X and Z face the sign the opposite way from the
                    // EAST case while sharing its 90° Y rotation.
                    GL11.glTranslatef(-0.437F, 0F, 0F);
                    GL11.glRotatef(90F, 0f, 1f, 0f);
                    GL11.glRotatef(180F, 1f, 0f, 0f);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);

                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0.0F, 0.0F, -1.0F * fontScale);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    GL11.glDepthMask(false);
                    //Die Zeichenfolge wird am Standardfont ausgelesen und in die Mitte gesetz
                    fontRenderer.func_78276_b(contr.getSchild(), -fontRenderer.func_78256_a(contr.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    GL11.glColor4f(1,1,1,1);
                    GL11.glPopMatrix();
                } else if (show == EnumFacing.SOUTH) {
                    // SOUTH uses two 180° turns instead of a Y rotation, which mirrors the NORTH
                    // placement onto the other side of the core.
                    GL11.glTranslatef(0F, 0F, -0.437F);
                    GL11.glRotatef(180F, 1f, 0f, 0f);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);

                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0.0F, 0.0F, -1.0F * fontScale);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    GL11.glDepthMask(false);
                    //Die Zeichenfolge wird am Standardfont ausgelesen und in die Mitte gesetz
                    fontRenderer.func_78276_b(contr.getSchild(), -fontRenderer.func_78256_a(contr.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    GL11.glColor4f(1,1,1,1);
                    GL11.glPopMatrix();
                } else if (show == EnumFacing.UP) {
                    GL11.glTranslatef(0F, -0.437F, 0F);
                    GL11.glRotatef(90F, 1f, 0f, 0f);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);

                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0.0F, 0.0F, -1.0F * fontScale);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    GL11.glDepthMask(false);
                    //Die Zeichenfolge wird am Standardfont ausgelesen und in die Mitte gesetz
                    fontRenderer.func_78276_b(contr.getSchild(), -fontRenderer.func_78256_a(contr.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    GL11.glColor4f(1,1,1,1);
                    GL11.glPopMatrix();
                } else if (show == EnumFacing.DOWN) {
                    // The offset is the mirror of the UP case. The extra 180° Y turn keeps the
                    // text readable from below.
                    GL11.glTranslatef(0F, 0.437F, 0F);
                    GL11.glRotatef(90F, 1f, 0f, 0f);
                    GL11.glRotatef(180F, 0f, 1f, 0f);
                    modelRohr.renderSign();
                    GL11.glPushMatrix();
                    GL11.glTranslatef(-0.015f, -0.44f * signScale, -0.18f);

                    GL11.glScalef(fontScale, -fontScale, fontScale);
                    GL11.glNormal3f(0.0F, 0.0F, -1.0F * fontScale);
                    GL11.glRotatef(180F, 0f, 0f, 1f);
                    GL11.glDepthMask(false);
                    //Die Zeichenfolge wird am Standardfont ausgelesen und in die Mitte gesetz
                    fontRenderer.func_78276_b(contr.getSchild(), -fontRenderer.func_78256_a(contr.getSchild()) / 2, 5, 0);
                    GL11.glDepthMask(true);

                    GL11.glColor4f(1,1,1,1);
                    GL11.glPopMatrix();
                }
            }
        }
    }

}
