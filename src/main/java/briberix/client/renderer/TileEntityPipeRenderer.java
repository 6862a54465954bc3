/*
 * Draws a pipe block's model each frame. It binds a texture picked by the pipe's color and moves
 * the GL matrix to the block's centre, flipped 180° about Z. It then gets the connected neighbour
 * positions from TransportManager and draws one arm per connection, then the core, then a sign
 * with the pipe's text. renderSign writes the chosen sign side back into the tile entity, so the
 * next frame starts from that side. Its translations are not undone locally and stay on the matrix
 * until the pop in the finally block.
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
import briberix.common.tileentity.transport.TransportManager;

public class TileEntityPipeRenderer extends TileEntitySpecialRenderer<TileEntityPipe>
{
	/**
	 * One sign texture per color; bindRequiredTexture chooses among them, and texFarblos covers
	 * FARBLOS and any color not listed there.
	 */
	private static final ResourceLocation texGelb = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtyellow.png");
	private static final ResourceLocation texHellgrau = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtlightgray.png");
	private static final ResourceLocation texRot = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtred.png");
	private static final ResourceLocation texMagenta = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtmagenta.png");
	private static final ResourceLocation texRosa = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtpink.png");
	private static final ResourceLocation texOrange = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtorange.png");
	private static final ResourceLocation texLila = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtpurple.png");
	private static final ResourceLocation texHellGruen = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtlime.png");
	private static final ResourceLocation texHellBlau = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtlightblue.png");
	private static final ResourceLocation texDunkelGruen = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtgreen.png");
	private static final ResourceLocation texDunkelGrau = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtgray.png");
	private static final ResourceLocation texCyan = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtcyan.png");
	private static final ResourceLocation texBraun = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtbrown.png");
	private static final ResourceLocation texDunkelBlau = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtblue.png");
	private static final ResourceLocation texSchwarz = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtblack.png");
	private static final ResourceLocation texFarblos = new ResourceLocation(
			"sem:textures/tileentity/rohr-tagtweiss.png");

	/**
	 * Built once in the constructor and reused for every pipe this renderer draws.
	 */
	private ModelRohr modelRohr;

	public TileEntityPipeRenderer()
	{
		super();

		modelRohr = new ModelRohr();
	}

	/**
	 * Renders one pipe at camera-relative x, y, z; partialTickTime and no are not used.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void func_180535_a( TileEntityPipe rohr, double x, double y, double z, float partialTickTime,
			int no )
	{
		// The texture is bound before the matrix push, so the model calls below draw with it.
		this.bindRequiredTexture( rohr );

		// The push is matched by the pop in finally, so the matrix is restored even if drawing
		// throws.
		GL11.glPushMatrix();
		GL11.glEnable( GL12.GL_RESCALE_NORMAL );
		GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to White.
		GL11.glTranslatef( (float) x, (float) y, (float) z );
		GL11.glScalef( 1.0F, 1.0F, 1.0F );

		// Moves the origin to the block centre. After the 180° Z rotation below, model X and Y
		// point the other way, so in renderSign UP moves by -0.437 on Y and DOWN by +0.437.
		GL11.glTranslatef( 0.5F, 0.5F, 0.5F );
		GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

		try
		{
			// Neighbour positions this pipe connects to; renderSides, renderCore and renderSign
			// all test membership in this list.
			ArrayList<BlockPos> con = TransportManager.getConnectablePipesAndObjects( rohr );

			this.renderSides( rohr, con );
			this.renderCore( rohr, con );
			this.renderSign( rohr, con );
		}
		catch( Exception ex )
		{
			// If the lookup or drawing throws, two arms are drawn as a fallback: at double scale
			// when field_71462_r is non-null, otherwise shifted by (0.1, 0.2, 0.2).
			if( Minecraft.func_71410_x().field_71462_r != null ) GL11.glScalef( 2.0F, 2.0F, 2.0F );
			else GL11.glTranslatef( 0.1F, 0.2F, 0.2F );

			modelRohr.renderSideEast();
			modelRohr.renderSideWest();
		}
		finally
		{
			// Undoes the enable above and pops the matrix, which also discards the sign transforms
			// left by renderSign.
			GL11.glDisable( GL12.GL_RESCALE_NORMAL );
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Compares the color against each listed constant in turn and binds the first match; FARBLOS
	 * has no branch and falls through to texFarblos.
	 */
	private void bindRequiredTexture(final TileEntityPipe rohr)
	{

		 if( rohr.getFarbe() == ColorManager.Color.SCHWARZ )
		 	this.func_147499_a( texSchwarz );
		 else if( rohr.getFarbe() == ColorManager.Color.ROT )
		 	this.func_147499_a( texRot );
		 else if( rohr.getFarbe() == ColorManager.Color.DUNKELGRUEN )
		 	this.func_147499_a( texDunkelGruen );
		 else if( rohr.getFarbe() == ColorManager.Color.BRAUN )
		 	this.func_147499_a( texBraun );
		 else if( rohr.getFarbe() == ColorManager.Color.DUNKELBLAU )
		 	this.func_147499_a( texDunkelBlau );
		 else if( rohr.getFarbe() == ColorManager.Color.VIOLETT )
		 	this.func_147499_a( texLila );
		 else if( rohr.getFarbe() == ColorManager.Color.CYAN )
		 	this.func_147499_a( texCyan );
		 else if( rohr.getFarbe() == ColorManager.Color.HELLGRAU )
		 	this.func_147499_a( texHellgrau );
		 else if( rohr.getFarbe() == ColorManager.Color.GRAU )
		 	this.func_147499_a( texDunkelGrau );
		 else if( rohr.getFarbe() == ColorManager.Color.ROSA )
		 	this.func_147499_a( texRosa );
		 else if( rohr.getFarbe() == ColorManager.Color.HELLGRUEN )
		 	this.func_147499_a( texHellGruen );
		 else if( rohr.getFarbe() == ColorManager.Color.GELB )
		 	this.func_147499_a( texGelb );
		 else if( rohr.getFarbe() == ColorManager.Color.HELLBLAU )
		 	this.func_147499_a( texHellBlau );
		 else if( rohr.getFarbe() == ColorManager.Color.MAGENTA )
		 	this.func_147499_a( texMagenta );
		 else if( rohr.getFarbe() == ColorManager.Color.ORANGE )
		 	this.func_147499_a( texOrange );
		 else
		 	this.func_147499_a( texFarblos );
	}
	
	/**
	 * Tests each of the six neighbour positions against con and draws the matching arm, so any mix
	 * of zero to six arms can appear.
	 */
	private void renderSides(final TileEntityPipe rohr, final ArrayList<BlockPos> con)
	{
		if( con.contains( rohr.func_174877_v().func_177984_a() ) )
			modelRohr.renderSideUp();
		if( con.contains( rohr.func_174877_v().func_177977_b() ) )
			modelRohr.renderSideDown();
		if( con.contains( rohr.func_174877_v().func_177978_c() ) )
			modelRohr.renderSideNorth();
		if( con.contains( rohr.func_174877_v().func_177974_f() ) )
			modelRohr.renderSideEast();
		if( con.contains( rohr.func_174877_v().func_177968_d() ) )
			modelRohr.renderSideSouth();
		if( con.contains( rohr.func_174877_v().func_177976_e() ) )
			modelRohr.renderSideWest();
	}
	
	/**
	 * Any count other than two (0, 1 or 3 to 6) always gets a core. With two, the core is skipped
	 * only when the two form an opposite pair and the pipe has neither a color nor text. For
	 * example, neighbours from func_177984_a and func_177977_b make the first negation false, so
	 * the whole && is false. Two neighbours from func_177984_a and func_177978_c match no pair, so
	 * the core is drawn.
	 */
	private void renderCore(final TileEntityPipe rohr, final ArrayList<BlockPos> con)
	{
		if(con.size() != 2)
			modelRohr.renderCore();
		else
		{
			// A straight pipe only needs its core when it carries a color or a sign
			if((!(con.contains(rohr.func_174877_v().func_177984_a()) && con.contains(rohr.func_174877_v().func_177977_b()))
					&& !(con.contains(rohr.func_174877_v().func_177978_c()) && con.contains(rohr.func_174877_v().func_177968_d()))
					&& !(con.contains(rohr.func_174877_v().func_177974_f()) && con.contains(rohr.func_174877_v().func_177976_e())))
					|| rohr.getFarbe() != ColorManager.Color.FARBLOS || !rohr.getSchild().equals(""))
				modelRohr.renderCore();
		}
	}
	
	/**
	 * Draws only for a colored pipe or one with non-empty text, which is the same test renderCore
	 * uses to keep the core on straight pipes.
	 */
	private void renderSign(final TileEntityPipe rohr, final ArrayList<BlockPos> con)
	{

		if( rohr.getFarbe() != ColorManager.Color.FARBLOS || !rohr.getSchild().equals( "" ) )
		{
			FontRenderer fontRenderer = this.func_147498_b();

			// Also shrinks the text's vertical offset: -0.44 × 0.6666667 ≈ -0.293.
			float maxWidth = 0.6666667F;
			// Text scale: 0.0488889 × 0.6666667 ≈ 0.0326 model units per font pixel.
			float factor = 0.0488888888888888888888888889F * maxWidth;

			// With all six sides connected there is no free face, so no sign is drawn.
			if( con.size() < 6 )
			{
				// Wo soll das Schild angebracht werden?
				EnumFacing schildSeite = rohr.getSignDirection();

				// Das Schild nicht auf einem Block hinstellen ;)
				for( int durchlauf = 0; durchlauf < 2; durchlauf++ )
				{
					// Each check moves the side on only if the position named in it is in con.
					if( schildSeite == EnumFacing.NORTH
							&& con.contains( rohr.func_174877_v().func_177968_d() ) )
						schildSeite = EnumFacing.EAST;
					// The side checks run in this fixed order, so a blocked side can move several
					// steps in one pass. DOWN falls back to NORTH last, and the second pass checks
					// that NORTH again.
					if( schildSeite == EnumFacing.EAST && con.contains( rohr.func_174877_v().func_177976_e() ) )
						schildSeite = EnumFacing.SOUTH;
					if( schildSeite == EnumFacing.SOUTH && con.contains( rohr.func_174877_v().func_177978_c() ) )
						schildSeite = EnumFacing.WEST;
					if( schildSeite == EnumFacing.WEST && con.contains( rohr.func_174877_v().func_177974_f() ) )
						schildSeite = EnumFacing.UP;
					if( schildSeite == EnumFacing.UP && con.contains( rohr.func_174877_v().func_177984_a() ) )
						schildSeite = EnumFacing.DOWN;
					if( schildSeite == EnumFacing.DOWN && con.contains( rohr.func_174877_v().func_177977_b() ) )
						schildSeite = EnumFacing.NORTH;
				}
				// The result is stored on the tile entity and becomes the start side for the next
				// frame.
				rohr.setSignDirection( schildSeite );

				// Each branch moves 0.437 to one face and turns the sign to face outward. The
				// inner push/pop then holds the text transform only, so the face translation stays
				// on the matrix.
				if( schildSeite == EnumFacing.NORTH )
				{
					GL11.glTranslatef( 0F, 0.0F, 0.437F );
					modelRohr.renderSign();

					GL11.glPushMatrix();

					// The same text setup is repeated in every branch: shift slightly off the
					// plate, scale with Y negated so text is not mirrored, then turn 180° about Z.
					GL11.glTranslatef( -0.015F, -0.44F * maxWidth, -0.18F );
					GL11.glScalef( factor, -factor, factor );
					GL11.glNormal3f( 0.0F, 0.0F, -1.0F * factor );

					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

					// Text is drawn with depth writes off so it is not hidden by depth values the
					// sign plate just wrote at nearly the same depth.
					GL11.glDepthMask( false );

					// Centres the text: x is minus half its pixel width in integer division, so a
					// width of 25 gives -12. The text is drawn at y 5 in color 0.
					fontRenderer.func_78276_b( rohr.getSchild(),
							-fontRenderer.func_78256_a( rohr.getSchild() ) / 2, 5, 0 );
					GL11.glDepthMask( true );
					GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to
																// White.

					GL11.glPopMatrix();
				}
				else if( schildSeite == EnumFacing.EAST )
				{
					// East face: +0.437 on X, then 90° about Y turns the sign's front from Z
					// toward X.
					GL11.glTranslatef( 0.437F, 0.0F, 0F );
					GL11.glRotatef( 90F, 0.0F, 1.0F, 0.0F );
					modelRohr.renderSign();

					GL11.glPushMatrix();

					GL11.glTranslatef( -0.015F, -0.44F * maxWidth, -0.18F );
					GL11.glScalef( factor, -factor, factor );
					GL11.glNormal3f( 0.0F, 0.0F, -1.0F * factor );

					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

					GL11.glDepthMask( false );

					fontRenderer.func_78276_b( rohr.getSchild(),
							-fontRenderer.func_78256_a( rohr.getSchild() ) / 2, 5, 0 );
					GL11.glDepthMask( true );

					GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to
																// White.

					GL11.glPopMatrix();
				}
				else if( schildSeite == EnumFacing.WEST )
				{
					// West face: -0.437 on X and 90° about Y, then 180° about X and 180° about Z,
					// which together face the sign the other way without leaving it upside down.
					GL11.glTranslatef( -0.437F, 0.0F, 0F );
					GL11.glRotatef( 90F, 0.0F, 1.0F, 0.0F );
					GL11.glRotatef( 180F, 1.0F, 0.0F, 0.0F );
					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );
					modelRohr.renderSign();

					GL11.glPushMatrix();

					GL11.glTranslatef( -0.015F, -0.44F * maxWidth, -0.18F );
					GL11.glScalef( factor, -factor, factor );
					GL11.glNormal3f( 0.0F, 0.0F, -1.0F * factor );

					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

					GL11.glDepthMask( false );

					fontRenderer.func_78276_b( rohr.getSchild(),
							-fontRenderer.func_78256_a( rohr.getSchild() ) / 2, 5, 0 );
					GL11.glDepthMask( true );
					GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to
																// White.

					GL11.glPopMatrix();
				}
				else if( schildSeite == EnumFacing.SOUTH )
				{
					// South face: -0.437 on Z; the 180° turns about X and then Z reverse its
					// facing while keeping it upright.
					GL11.glTranslatef( 0F, 0.0F, -0.437F );
					GL11.glRotatef( 180F, 1.0F, 0.0F, 0.0F );
					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );
					modelRohr.renderSign();

					GL11.glPushMatrix();

					GL11.glTranslatef( -0.015F, -0.44F * maxWidth, -0.18F );
					GL11.glScalef( factor, -factor, factor );
					GL11.glNormal3f( 0.0F, 0.0F, -1.0F * factor );

					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

					GL11.glDepthMask( false );

					fontRenderer.func_78276_b( rohr.getSchild(),
							-fontRenderer.func_78256_a( rohr.getSchild() ) / 2, 5, 0 );
					GL11.glDepthMask( true );
					GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to
																// White.

					GL11.glPopMatrix();
				}
				else if( schildSeite == EnumFacing.UP )
				{
					// UP is -0.437 on Y because of the 180° Z flip in func_180535_a; 90° about X
					// lays the sign onto that face.
					GL11.glTranslatef( 0F, -0.437F, 0.0F );
					GL11.glRotatef( 90F, 1.0F, 0.0F, 0.0F );
					modelRohr.renderSign();

					GL11.glPushMatrix();

					GL11.glTranslatef( -0.015F, -0.44F * maxWidth, -0.18F );
					GL11.glScalef( factor, -factor, factor );
					GL11.glNormal3f( 0.0F, 0.0F, -1.0F * factor );

					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

					GL11.glDepthMask( false );

					fontRenderer.func_78276_b( rohr.getSchild(),
							-fontRenderer.func_78256_a( rohr.getSchild() ) / 2, 5, 0 );
					GL11.glDepthMask( true );
					GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to
																// White.

					GL11.glPopMatrix();
				}
				else if( schildSeite == EnumFacing.DOWN )
				{
					// DOWN is +0.437 on Y; the extra 180° about Y turns the text to read the same
					// way as on the UP face.
					GL11.glTranslatef( 0F, 0.437F, 0.0F );
					GL11.glRotatef( 90F, 1.0F, 0.0F, 0.0F );
					GL11.glRotatef( 180F, 0.0F, 1.0F, 0.0F );
					modelRohr.renderSign();

					GL11.glPushMatrix();

					GL11.glTranslatef( -0.015F, -0.44F * maxWidth, -0.18F );
					GL11.glScalef( factor, -factor, factor );
					GL11.glNormal3f( 0.0F, 0.0F, -1.0F * factor );

					GL11.glRotatef( 180F, 0.0F, 0.0F, 1.0F );

					GL11.glDepthMask( false );

					fontRenderer.func_78276_b( rohr.getSchild(),
							-fontRenderer.func_78256_a( rohr.getSchild() ) / 2, 5, 0 );
					// Restores depth writes and white color so later rendering is not affected by
					// the text pass.
					GL11.glDepthMask( true );
					GL11.glColor4f( 1.0F, 1.0F, 1.0F, 1.0F );// Force back to
																// White.

					GL11.glPopMatrix();
				}
			}

		}
	}

}
