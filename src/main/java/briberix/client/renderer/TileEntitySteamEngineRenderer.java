package briberix.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import briberix.common.blocks.BlockSteamEngine;
import briberix.common.tileentity.steam.TileEntitySteamEngine;

/**
 * Draws the steam engine with ModelSteamEngine, turned so that the piston rod looks along
 * BlockSteamEngine.FACING. The piston moves with animationMove, and the outer plates show the
 * colour band of the temperature.
 */
public class TileEntitySteamEngineRenderer extends TileEntitySpecialRenderer<TileEntitySteamEngine>
{
	private static final ResourceLocation texSteamEngine = new ResourceLocation("sem:textures/tileentity/steamengine.png");

	/**
	 * The piston swings between 0 and this many blocks.
	 */
	private static final float MAX_MOVE = 0.3F;

	private ModelSteamEngine modelSteamEngine;

	public TileEntitySteamEngineRenderer()
	{
		super();

		modelSteamEngine = new ModelSteamEngine();
	}

	@Override
	public void func_180535_a(TileEntitySteamEngine engine, double x, double y, double z, float partialTickTime, int destroyStage)
	{
		// Steps once per render call and ignores partialTickTime. The piston state lives on the
		// tile entity.
		this.advanceAnimation(engine);
		this.func_147499_a(texSteamEngine);

		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// All parts of the model are built around its centre.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);

		// Without a world or a BlockSteamEngine at the position, the engine keeps its default
		// westward turn.
		if (engine.func_145830_o())
		{
			IBlockState state = engine.func_145831_w().func_180495_p(engine.func_174877_v());
			if (state.func_177230_c() instanceof BlockSteamEngine)
			{
				rotateTo(state.func_177229_b(BlockSteamEngine.FACING));
			}
		}

		modelSteamEngine.renderSockel();
		modelSteamEngine.renderKolbenstange();

		// Tint for the plates only; it is reset to white after them so the piston is not tinted.
		this.setColor(engine.engineFarbe);
		modelSteamEngine.renderAusen1();
		modelSteamEngine.renderAusen2();
		modelSteamEngine.renderAusen3();
		modelSteamEngine.renderAusen4();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// The piston slides along the model's x axis, towards the rod.
		GL11.glPushMatrix();
		GL11.glTranslatef(engine.animationMove, 0.0F, 0.0F);
		modelSteamEngine.renderKolben();
		GL11.glPopMatrix();

		GL11.glPopMatrix();
	}

	/**
	 * Moves the piston one step of getAnimationSpeed up to MAX_MOVE and back down to 0; a cold
	 * engine (speed 0) stands still.
	 */
	private void advanceAnimation(TileEntitySteamEngine engine)
	{
		// Example: with a speed of 0.05, the piston needs about six calls to reach MAX_MOVE and
		// about six to come back.
		float speed = engine.getAnimationSpeed();
		if (engine.moveUp)
		{
			engine.animationMove += speed;
			// Clamped on overshoot: 0.25 + 0.1 lands at 0.3, and the direction flips.
			if (engine.animationMove >= MAX_MOVE)
			{
				engine.animationMove = MAX_MOVE;
				engine.moveUp = false;
			}
		}
		else
		{
			engine.animationMove -= speed;
			if (engine.animationMove <= 0.0F)
			{
				engine.animationMove = 0.0F;
				engine.moveUp = true;
			}
		}
	}

	/**
	 * Any other value, null included, gives blue.
	 */
	private void setColor(TileEntitySteamEngine.EnumEngineColor farbe)
	{
		if (farbe == TileEntitySteamEngine.EnumEngineColor.GRUEN)
			GL11.glColor4f(0.4F, 1.0F, 0.4F, 1.0F);
		else if (farbe == TileEntitySteamEngine.EnumEngineColor.GELB)
			GL11.glColor4f(1.0F, 1.0F, 0.4F, 1.0F);
		else if (farbe == TileEntitySteamEngine.EnumEngineColor.ORANGE)
			GL11.glColor4f(1.0F, 0.65F, 0.2F, 1.0F);
		else if (farbe == TileEntitySteamEngine.EnumEngineColor.ROT)
			GL11.glColor4f(1.0F, 0.3F, 0.3F, 1.0F);
		else
			GL11.glColor4f(0.4F, 0.4F, 1.0F, 1.0F);
	}

	/**
	 * After the turn about Z the model's +x side looks west; this turns it to the given side.
	 */
	private void rotateTo(EnumFacing facing)
	{
		switch (facing)
		{
		case EAST:
			GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
			break;
		case NORTH:
			GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
			break;
		case SOUTH:
			GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F);
			break;
		// Unlike the loader, UP and DOWN turn about the model centre, which render placed at the
		// block centre.
		case UP:
			GL11.glRotatef(-90F, 0.0F, 0.0F, 1.0F);
			break;
		case DOWN:
			GL11.glRotatef(90F, 0.0F, 0.0F, 1.0F);
			break;
		default:
			break;
		}
	}
}
