package briberix.client.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import briberix.common.tileentity.storage.TileEntityeisenkiste;

/**
 * Draws the iron chest: body, lid and lock, with the lock on the side the block metadata names
 * (2-5, as for the vanilla chest).
 */
public class TileEntityeisenkisteRenderer extends TileEntitySpecialRenderer<TileEntityeisenkiste>
{
	private static final ResourceLocation texEisenkiste = new ResourceLocation("sem:textures/tileentity/eisenkiste.png");

	private ModelBase modelKiste = new ModelBase()
	{
	};
	private ModelRenderer unterteil;
	private ModelRenderer deckel;
	private ModelRenderer schloss;

	public TileEntityeisenkisteRenderer()
	{
		super();

		modelKiste.field_78090_t = 64;
		modelKiste.field_78089_u = 64;
		// Model y grows downwards: the body reaches the floor at y 8, the lid ends at y -7.
		unterteil = new ModelRenderer(modelKiste, 0, 19);
		// The body spans y -2 to 8 and the lid -7 to -2. The lock on the +x face spans -4 to 0,
		// across that seam.
		unterteil.func_78789_a(-7F, -2F, -7F, 14, 10, 14);
		unterteil.func_78787_b(64, 64);
		deckel = new ModelRenderer(modelKiste, 0, 0);
		deckel.func_78789_a(-7F, -7F, -7F, 14, 5, 14);
		deckel.func_78787_b(64, 64);
		schloss = new ModelRenderer(modelKiste, 0, 0);
		schloss.func_78789_a(7F, -4F, -1F, 1, 4, 2);
		schloss.func_78787_b(64, 64);
	}

	@Override
	public void func_180535_a(TileEntityeisenkiste kiste, double x, double y, double z, float partialTickTime, int destroyStage)
	{
		this.func_147499_a(texEisenkiste);

		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);

		// Without a world, metadata is not read and the lock keeps the default side.
		if (kiste.func_145830_o())
		{
			int meta = kiste.func_145832_p();
			// Other metadata values keep the default turn.
			if (meta >= 2 && meta <= 5)
			{
				rotateTo(EnumFacing.func_82600_a(meta));
			}
		}

		unterteil.func_78785_a(0.0625F);
		deckel.func_78785_a(0.0625F);
		schloss.func_78785_a(0.0625F);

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
		// WEST needs no turn, so it falls through to here.
		default:
			break;
		}
	}
}
