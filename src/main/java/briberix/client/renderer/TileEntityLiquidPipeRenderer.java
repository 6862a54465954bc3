/*
 * Draws a liquid pipe tile entity each frame. It binds a texture chosen from the pipe's color and
 * asks TransportManager which neighbor positions the pipe connects to. It then draws one arm per
 * connected side, a center core, and, when the pipe has a color or label text, a sign plate with
 * that text. All parts share one GL matrix pushed in the render method and centered on the block,
 * so the sign step, which moves that matrix without restoring it, must run last. The sign step
 * also writes its chosen face back into the pipe, so the next frame starts from it.
 */
package briberix.client.renderer;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import briberix.common.tileentity.transport.ColorManager;
import briberix.common.tileentity.transport.TileEntityPipe;
import briberix.common.tileentity.transport.TransportManager;

public class TileEntityLiquidPipeRenderer extends TileEntitySpecialRenderer {
	
	/**
	 * One texture per pipe color; texFarblos serves the colorless pipe and any color that no
	 * branch in bindRequiredTexture matches.
	 */
	private static final ResourceLocation texGelb = new ResourceLocation("sem:textures/tileentity/rohr-tagtyellow.png");
	private static final ResourceLocation texHellgrau = new ResourceLocation("sem:textures/tileentity/rohr-tagtlightgray.png");
	private static final ResourceLocation texRot = new ResourceLocation("sem:textures/tileentity/rohr-tagtred.png");
	private static final ResourceLocation texMagenta = new ResourceLocation("sem:textures/tileentity/rohr-tagtmagenta.png");
	private static final ResourceLocation texRosa = new ResourceLocation("sem:textures/tileentity/rohr-tagtpink.png");
	private static final ResourceLocation texOrange = new ResourceLocation("sem:textures/tileentity/rohr-tagtorange.png");
	private static final ResourceLocation texLila = new ResourceLocation("sem:textures/tileentity/rohr-tagtpurple.png");
	private static final ResourceLocation texHellGruen = new ResourceLocation("sem:textures/tileentity/rohr-tagtlime.png");
	private static final ResourceLocation texHellBlau = new ResourceLocation("sem:textures/tileentity/rohr-tagtlightblue.png");
	private static final ResourceLocation texDunkelGruen = new ResourceLocation("sem:textures/tileentity/rohr-tagtgreen.png");
	private static final ResourceLocation texDunkelGrau = new ResourceLocation("sem:textures/tileentity/rohr-tagtgray.png");
	private static final ResourceLocation texCyan = new ResourceLocation("sem:textures/tileentity/rohr-tagtcyan.png");
	private static final ResourceLocation texBraun = new ResourceLocation("sem:textures/tileentity/rohr-tagtbrown.png");
	private static final ResourceLocation texDunkelBlau = new ResourceLocation("sem:textures/tileentity/rohr-tagtblue.png");
	private static final ResourceLocation texSchwarz = new ResourceLocation("sem:textures/tileentity/rohr-tagtblack.png");
	private static final ResourceLocation texFarblos = new ResourceLocation("sem:textures/tileentity/rohr-tagtweiss.png");
	
	
	/**
	 * A single model instance is reused for every pipe this renderer draws.
	 */
	private ModelRohr modelRohr = new ModelRohr();
	private Random rand = new Random();
	
	/**
	 * The tile entity is cast without a check, so this renderer must only be used for
	 * TileEntityPipe. The texture is bound before any model part is drawn, because every part uses
	 * it.
	 */
	@Override
	public void func_180535_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTick, int breakStage) {
		
		TileEntityPipe pipe = (TileEntityPipe)tileEntity;
		bindRequiredTexture(pipe);
		
        GL11.glPushMatrix();
        // GL_RESCALE_NORMAL keeps lighting normals at unit length
        // after the model transforms.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glTranslatef((float)posX, (float)posY, (float)posZ);
        GL11.glScalef(1F, 1F, 1F);
        // Moves the origin to the block center, so arm and sign offsets are measured from there.
        // The 180-degree turn about Z then flips the X and Y axes of the frame the model parts are
        // drawn in.
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);     
        GL11.glRotatef(180f, 0f, 0f, 1f);
        
        // The connection list is fetched once and shared by all three drawing steps, which test it
        // with contains on neighbor positions.
        ArrayList<BlockPos> con = TransportManager.getConnectablePipesAndObjects(pipe);
        
        renderSides(pipe, con);
		renderCore(pipe, con);
        
        // renderSign runs last because it translates and rotates the shared matrix without its own
        // push; only the pop below undoes that.
        renderSign(pipe, con);
        
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
	}

	/**
	 * Compares the color against each known value in turn; a color that matches none, including
	 * FARBLOS, falls through to the plain texture.
	 */
	private void bindRequiredTexture(TileEntityPipe pipe) {
		
		if(pipe.getFarbe() == ColorManager.Color.SCHWARZ)
		{
			func_147499_a(texSchwarz);
		}
		else if(pipe.getFarbe() == ColorManager.Color.ROT)
		{
			func_147499_a(texRot);
		}
		else if(pipe.getFarbe() == ColorManager.Color.DUNKELGRUEN)
		{
			func_147499_a(texDunkelGruen);
		}
		else if(pipe.getFarbe() == ColorManager.Color.BRAUN)
		{
			func_147499_a(texBraun);
		}
		else if(pipe.getFarbe() == ColorManager.Color.DUNKELBLAU)
		{
			func_147499_a(texDunkelBlau);
		}
		else if(pipe.getFarbe() == ColorManager.Color.VIOLETT)
		{
			func_147499_a(texLila);
		}
		else if(pipe.getFarbe() == ColorManager.Color.CYAN)
		{
			func_147499_a(texCyan);
		}
		else if(pipe.getFarbe() == ColorManager.Color.HELLGRAU)
		{
			func_147499_a(texHellgrau);
		}
		else if(pipe.getFarbe() == ColorManager.Color.GRAU)
		{
			func_147499_a(texDunkelGrau);
		}
		else if(pipe.getFarbe() == ColorManager.Color.ROSA)
		{
			func_147499_a(texRosa);
		}
		else if(pipe.getFarbe() == ColorManager.Color.HELLGRUEN)
		{
			func_147499_a(texHellGruen);
		}
		else if(pipe.getFarbe() == ColorManager.Color.GELB)
		{
			func_147499_a(texGelb);
		}
		else if(pipe.getFarbe() == ColorManager.Color.HELLBLAU)
		{
			func_147499_a(texHellBlau);
		}
		else if(pipe.getFarbe() == ColorManager.Color.MAGENTA)
		{
			func_147499_a(texMagenta);
		}
		else if(pipe.getFarbe() == ColorManager.Color.ORANGE)
		{
			func_147499_a(texOrange);
		}
		else
		{
			func_147499_a(texFarblos);
		}		
	}
	
	/**
	 * Each of the six neighbor positions is paired with the model arm of that side. An arm is
	 * drawn only when its neighbor is in the connection list, so a pipe with no connections draws
	 * no arms.
	 */
	private void renderSides(TileEntityPipe pipe, ArrayList<BlockPos> con) {
		
        if(con.contains(pipe.func_174877_v().func_177984_a()))
        	modelRohr.renderSideUp();
		
        if(con.contains(pipe.func_174877_v().func_177977_b()))
        	modelRohr.renderSideDown();
		
        if(con.contains(pipe.func_174877_v().func_177978_c()))
        	modelRohr.renderSideNorth();
		
        if(con.contains(pipe.func_174877_v().func_177974_f()))
        	modelRohr.renderSideEast();
		
        if(con.contains(pipe.func_174877_v().func_177968_d()))
        	modelRohr.renderSideSouth();
		
        if(con.contains(pipe.func_174877_v().func_177976_e()))
        	modelRohr.renderSideWest();
	}
	
	private void renderCore(TileEntityPipe pipe, ArrayList<BlockPos> con) {
		
        // Any connection count other than two (0, 1, or 3 to 6) draws the core.
        if(con.size() != 2){
        	modelRohr.renderCore();
        }
		
        // A straight pipe (two connections on the same axis) without color and sign needs no core
        else if(
        			((con.contains(pipe.func_174877_v().func_177984_a()) && con.contains(pipe.func_174877_v().func_177977_b()))
        			||
        			((con.contains(pipe.func_174877_v().func_177978_c()) && con.contains(pipe.func_174877_v().func_177968_d()))
        			||
        			(con.contains(pipe.func_174877_v().func_177974_f()) && con.contains(pipe.func_174877_v().func_177976_e()))))
        		&& (pipe.getFarbe() ==  ColorManager.Color.FARBLOS && pipe.getSchild().equals("")) ){
        	// This branch is empty on purpose. For example, connections up and down with FARBLOS
        	// and sign text "" draw only the two arms. A bend such as up plus north, or any color
        	// or text, falls to the else and gets the core. getSchild must not return null here,
        	// since equals is called on it.
        	;
        }
        else{
        	modelRohr.renderCore();
        }
	}
	
	private void renderSign(TileEntityPipe pipe, ArrayList<BlockPos> con) {
		
		// Same color and text test as the core check: a colored pipe with empty text still gets a
		// blank plate.
		if(pipe.getFarbe() !=  ColorManager.Color.FARBLOS || !pipe.getSchild().equals(""))
		{
	        FontRenderer fontrenderer = this.func_147498_b();
			float scale = 2.0F/3.0F;
			// textscale = 2/3 * 0.04888... ≈ 0.0326, the factor that shrinks font pixel units to
			// block units.
			float textscale = scale * 0.04888888888888889F;
			
			// With all six sides connected there is no free face, so no sign is drawn.
			if(con.size() < 6)
			{		        
		        // Starts from the stored face and steps through the cycle NORTH, EAST, SOUTH,
		        // WEST, UP, DOWN, NORTH while the neighbor checked for the current face is
		        // connected. Example: stored DOWN, with the checked neighbors of DOWN and NORTH
		        // both connected. Pass one moves DOWN to NORTH, and pass two moves NORTH to EAST.
		        EnumFacing newSignDirection = pipe.getSignDirection();
		        // Two passes, so a NORTH reached from DOWN is checked as well.
		        for(int durchlauf = 0; durchlauf < 2; durchlauf++)
		        {
			        if(newSignDirection == EnumFacing.NORTH && con.contains(pipe.func_174877_v().func_177968_d()))
			        	newSignDirection = EnumFacing.EAST;
			        if(newSignDirection == EnumFacing.EAST && con.contains(pipe.func_174877_v().func_177976_e()))
			        	newSignDirection = EnumFacing.SOUTH;
			        if(newSignDirection == EnumFacing.SOUTH && con.contains(pipe.func_174877_v().func_177978_c()))
			        	newSignDirection = EnumFacing.WEST;
			        if(newSignDirection == EnumFacing.WEST && con.contains(pipe.func_174877_v().func_177974_f()))
			        	newSignDirection = EnumFacing.UP;
			        if(newSignDirection == EnumFacing.UP && con.contains(pipe.func_174877_v().func_177984_a()))
			        	newSignDirection = EnumFacing.DOWN;
					if(newSignDirection == EnumFacing.DOWN && con.contains(pipe.func_174877_v().func_177977_b()))
						newSignDirection = EnumFacing.NORTH;
		        }
		        // Writes the result into the pipe, so the sign keeps its face across frames until
		        // that side gets connected.
		        pipe.setSignDirection(newSignDirection);
		        
		        if(newSignDirection == EnumFacing.NORTH)
		        {
		        	// Each branch moves 0.437 from the center toward its face and turns the plate
		        	// to suit. These changes stay on the shared matrix until the caller pops it.
		        	GL11.glTranslatef(0f, 0.0F, 0.437f);
		        	modelRohr.renderSign();
		        	
		        	// The nested push keeps the text transforms from leaking into the plate's
		        	// frame.
		        	GL11.glPushMatrix();
		        	
			        GL11.glTranslatef(-0.015f, -0.44f*scale, -0.18f);
		            
		            // The negative Y scale turns the font's downward Y axis around, and textscale
		            // maps font pixels to block size.
		            GL11.glScalef(textscale, -textscale, textscale);
		            GL11.glNormal3f(0.0F, 0.0F, -1f * textscale);
		            GL11.glRotatef(180f, 0f, 0f, 1f);
		            // Text is drawn without writing depth; depth writes are turned back on right
		            // after, so later geometry writes depth as usual.
		            GL11.glDepthMask(false);

		            // An x of minus half the string width centers the text on the plate, and color
		            // 0 draws it black.
		            fontrenderer.func_78276_b(pipe.getSchild(), -fontrenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);

		            GL11.glDepthMask(true);
					// Resets the color to white so geometry drawn after the text is not tinted.
					GL11.glColor4f(1f, 1f, 1f, 1f);
		            GL11.glPopMatrix();
		        }
					        
		        else if(newSignDirection == EnumFacing.EAST)
		        {
		        	// Same steps as the NORTH branch, with a quarter turn about Y to set the plate
		        	// along the X axis.
		        	GL11.glTranslatef(0.437f, 0.0F, 0f);
		        	GL11.glRotatef(90f, 0f, 1f, 0f);
		        	
		        	modelRohr.renderSign();
		        	
		        	GL11.glPushMatrix();
		        	
			        GL11.glTranslatef(-0.015f, -0.44f*scale, -0.18f);
		            
		            GL11.glScalef(textscale, -textscale, textscale);
		            GL11.glNormal3f(0.0F, 0.0F, -1f * textscale);
		            GL11.glRotatef(180f, 0f, 0f, 1f);
		            GL11.glDepthMask(false);

		            fontrenderer.func_78276_b(pipe.getSchild(), -fontrenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);

		            GL11.glDepthMask(true);
					GL11.glColor4f(1f, 1f, 1f, 1f);
		            GL11.glPopMatrix();
		        }
		        
		        else if(newSignDirection == EnumFacing.WEST)
		        {
		        	// The half turns about X and then Z together equal a half turn about Y, so
		        	// this plate faces the reverse of the EAST plate.
		        	GL11.glTranslatef(-0.437f, 0.0F, 0.0f);
		        	GL11.glRotatef(90f, 0f, 1f, 0f);
		        	GL11.glRotatef(180f, 1f, 0f, 0f);
					GL11.glRotatef(180f, 0f, 0f, 1f);
					
		        	modelRohr.renderSign();
		        	
		        	GL11.glPushMatrix();
		        	
			        GL11.glTranslatef(-0.015f, -0.44f*scale, -0.18f);
		            
		            GL11.glScalef(textscale, -textscale, textscale);
		            GL11.glNormal3f(0.0F, 0.0F, -1f * textscale); 
		            GL11.glRotatef(180f, 0f, 0f, 1f);
		            GL11.glDepthMask(false);

		            fontrenderer.func_78276_b(pipe.getSchild(), -fontrenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);

		            GL11.glDepthMask(true);
					GL11.glColor4f(1f, 1f, 1f, 1f);
		            GL11.glPopMatrix();
		        }
		        
		        
		        
		        
		        else if(newSignDirection == EnumFacing.SOUTH)
		        {
		        	// As in the WEST branch, the half turns about X and Z combine into a half turn
		        	// about Y, reversing the NORTH plate's facing.
		        	GL11.glTranslatef(0.0f, 0.0F, -0.437f);
					GL11.glRotatef(180f, 1f, 0f, 0f);
					GL11.glRotatef(180f, 0f, 0f, 1f);
					
		        	modelRohr.renderSign();
		        	
		        	GL11.glPushMatrix();
		        	
			        GL11.glTranslatef(-0.015f, -0.44f*scale, -0.18f);
		            
		            GL11.glScalef(textscale, -textscale, textscale);
		            GL11.glNormal3f(0.0F, 0.0F, -1f * textscale);
		            GL11.glRotatef(180f, 0f, 0f, 1f);
		            GL11.glDepthMask(false);

		            fontrenderer.func_78276_b(pipe.getSchild(), -fontrenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);

		            GL11.glDepthMask(true);
					GL11.glColor4f(1f, 1f, 1f, 1f);
		            GL11.glPopMatrix();
		        }
		        
		        else if(newSignDirection == EnumFacing.UP)
		        {
		        	// In the flipped frame, negative Y lies on the upper side of the block. The
		        	// quarter turn about X lays the plate flat.
		        	GL11.glTranslatef(0.0f, -0.437F, 0.0f);
		        	GL11.glRotatef(90f, 1f, 0f, 0f);	        	
		        	modelRohr.renderSign();
		        	
		        	GL11.glPushMatrix();
		        	
			        GL11.glTranslatef(-0.015f, -0.44f*scale, -0.18f);
		            
		            GL11.glScalef(textscale, -textscale, textscale);
		            GL11.glNormal3f(0.0F, 0.0F, -1f * textscale); 
		            GL11.glRotatef(180f, 0f, 0f, 1f);
		            GL11.glDepthMask(false);

		            fontrenderer.func_78276_b(pipe.getSchild(), -fontrenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);

		            GL11.glDepthMask(true);
					GL11.glColor4f(1f, 1f, 1f, 1f);
		            GL11.glPopMatrix();
		        }
		        
		        
		        else if(newSignDirection == EnumFacing.DOWN)
		        {
		        	GL11.glTranslatef(0.0f, 0.437F, 0.0f);
		        	GL11.glRotatef(90f, 1f, 0f, 0f);
					// The extra half turn about Y reverses the plate's orientation relative to the
					// UP branch.
					GL11.glRotatef(180f, 0f, 1f, 0f);
		        	modelRohr.renderSign();
		        	
		        	GL11.glPushMatrix();
		        	
			        GL11.glTranslatef(-0.015f, -0.44f*scale, -0.18f);
		            
		            GL11.glScalef(textscale, -textscale, textscale);
		            GL11.glNormal3f(0.0F, 0.0F, -1f * textscale); 
		            GL11.glRotatef(180f, 0f, 0f, 1f);
		            GL11.glDepthMask(false);

		            fontrenderer.func_78276_b(pipe.getSchild(), -fontrenderer.func_78256_a(pipe.getSchild()) / 2, 5, 0);

		            GL11.glDepthMask(true);
					GL11.glColor4f(1f, 1f, 1f, 1f);
		            GL11.glPopMatrix();
		        }

			}
		}
	}
}
