package briberix.client.renderer;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import briberix.common.tileentity.rest.TileEntityFlowerPot;

/**
 * Draws the flower pot (the block itself is invisible): a wooden planter with soil, textured by
 * the wood of the pot block, e.g. sem:textures/tileentity/topfeiche.png for "topfeiche".
 */
public class TileEntityFlowerPotRenderer extends TileEntitySpecialRenderer<TileEntityFlowerPot>
{
	private static final ResourceLocation texTopf = new ResourceLocation("sem:textures/tileentity/topfeiche.png");

	/**
	 * Never cleared; it grows by one entry for each distinct pot block drawn.
	 */
	private HashMap<Block, ResourceLocation> texturen = new HashMap<Block, ResourceLocation>();

	private ModelBase modelTopf = new ModelBase()
	{
	};
	private ModelRenderer boden;
	private ModelRenderer rand;
	private ModelRenderer erde;

	public TileEntityFlowerPotRenderer()
	{
		super();

		// Must match the 64x64 size of the pot texture, or the UV offsets 0, 18 and 48 land
		// wrongly.
		modelTopf.field_78090_t = 64;
		modelTopf.field_78089_u = 64;
		// Model y grows downwards: the pot stands on y 8 and its rim ends at y -8.
		boden = new ModelRenderer(modelTopf, 0, 0);
		// Sizes are in model pixels; the 0.0625 scale makes 16 of them one block. The floor spans
		// y 6 to 8, and the rim spans -8 to 6.
		boden.func_78789_a(-8F, 6F, -8F, 16, 2, 16);
		boden.func_78787_b(64, 64);
		rand = new ModelRenderer(modelTopf, 0, 18);
		rand.func_78789_a(-8F, -8F, -8F, 16, 14, 16);
		rand.func_78787_b(64, 64);
		erde = new ModelRenderer(modelTopf, 0, 48);
		// Soil is inset one pixel on every side, so it sits inside the rim at y -7 to -6.
		erde.func_78789_a(-7F, -7F, -7F, 14, 1, 14);
		erde.func_78787_b(64, 64);
	}

	@Override
	public void func_180535_a(TileEntityFlowerPot topf, double x, double y, double z, float partialTickTime, int destroyStage)
	{
		// The texture follows the pot's own block, so each wood gets its own file.
		this.func_147499_a(this.getTexture(topf.func_145838_q()));

		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);

		boden.func_78785_a(0.0625F);
		rand.func_78785_a(0.0625F);
		erde.func_78785_a(0.0625F);

		GL11.glPopMatrix();
	}

	/**
	 * One texture per pot block, named after the block's registry name.
	 */
	private ResourceLocation getTexture(Block block)
	{
		// A missing block or registry name falls back to texTopf.
		if (block == null || block.getRegistryName() == null)
		{
			return texTopf;
		}
		// Built once per block, not on every frame.
		if (!texturen.containsKey(block))
		{
			texturen.put(block, new ResourceLocation("sem:textures/tileentity/" + block.getRegistryName().func_110623_a() + ".png"));
		}
		return texturen.get(block);
	}
}
