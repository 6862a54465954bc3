package briberix.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import briberix.common.blocks.BlockLoaderMKI;
import briberix.common.tileentity.transport.TileEntityLoaderMKI;

/**
 * Draws the loader (the block itself is invisible) with ModelLoaderMKII, turned so that the
 * model's block side looks along BlockLoaderMKI.FACING.
 */
public class TileEntityLoaderMKIRenderer extends TileEntitySpecialRenderer<TileEntityLoaderMKI>
{
	private static final ResourceLocation texLoader = new ResourceLocation("sem:textures/tileentity/loadermki.png");

	private ModelLoaderMKII modelLoader;

	public TileEntityLoaderMKIRenderer()
	{
		super();

		modelLoader = new ModelLoaderMKII();
	}

	@Override
	public void func_180535_a(TileEntityLoaderMKI loader, double x, double y, double z, float partialTickTime, int destroyStage)
	{
		this.func_147499_a(texLoader);

		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The model is built upside down around y 24, so it is moved up one and a half blocks and
		// turned 180 degrees about Z.
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);

		// Without a world the facing is not read and the model keeps its default turn, facing
		// west.
		if (loader.func_145830_o())
		{
			IBlockState state = loader.func_145831_w().func_180495_p(loader.func_174877_v());
			// The block at the position may not be a loader. Reading FACING from another block's
			// state could throw.
			if (state.func_177230_c() instanceof BlockLoaderMKI)
			{
				rotateTo(state.func_177229_b(BlockLoaderMKI.FACING));
			}
		}

		modelLoader.renderStatic();
		modelLoader.renderDynamic();

		GL11.glPopMatrix();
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
		case UP:
			// UP and DOWN turn about a pivot one unit along y; the translate pair moves there and
			// back.
			GL11.glTranslatef(0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-90F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(0.0F, -1.0F, 0.0F);
			break;
		case DOWN:
			GL11.glTranslatef(0.0F, 1.0F, 0.0F);
			GL11.glRotatef(90F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(0.0F, -1.0F, 0.0F);
			break;
		default:
			break;
		}
	}
}
