/*
 * Builds a four-part model from ModelRenderer pieces and draws it either at a caller-given scale
 * through the func_78088_a override or at a fixed scale through renderAll, renderStatic and
 * renderDynamic. renderStatic and renderDynamic split renderAll's four draws so that Lader can be
 * drawn on its own. Every piece is created and given its rotation once in the constructor, and no
 * method here turns it afterwards.
 */
package briberix.client.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLoaderMKII extends ModelBase
{
  //fields
    ModelRenderer Koerper;
    ModelRenderer ItemOutIn;
    ModelRenderer BlockOutIn;
    ModelRenderer Lader;
    /**
     * Fixed scale of 0.0625, which is 1/16, used by the three render methods below in place of the
     * f5 argument that func_78088_a receives.
     */
    float renderScale = 0.0625F;
  public ModelLoaderMKII()
  {
    // The pair 64, 128 set here is passed again to every piece's func_78787_b call below.
    field_78090_t = 64;
    field_78089_u = 128;
    
      Koerper = new ModelRenderer(this, 0, 32);
      Koerper.func_78789_a(-6F, -6F, -6F, 12, 14, 12);
      Koerper.func_78793_a(0F, 14F, 0F);
      Koerper.func_78787_b(64, 128);
      Koerper.field_78809_i = true;
      setRotation(Koerper, 0F, 0F, 0F);
      ItemOutIn = new ModelRenderer(this, 0, 0);
      ItemOutIn.func_78789_a(0F, -8F, -8F, 2, 16, 16);
      ItemOutIn.func_78793_a(-8F, 16F, 0F);
      ItemOutIn.func_78787_b(64, 128);
      ItemOutIn.field_78809_i = true;
      setRotation(ItemOutIn, 0F, 0F, 0F);
      // Uses the same texture offset as ItemOutIn, with its arguments mirrored: ItemOutIn runs 0
      // to 2 and is placed at -8, this one runs -2 to 0 and is placed at 8.
      BlockOutIn = new ModelRenderer(this, 0, 0);
      BlockOutIn.func_78789_a(-2F, -8F, -8F, 2, 16, 16);
      BlockOutIn.func_78793_a(8F, 16F, 0F);
      BlockOutIn.func_78787_b(64, 128);
      BlockOutIn.field_78809_i = true;
      setRotation(BlockOutIn, 0F, 0F, 0F);
      Lader = new ModelRenderer(this, 0, 59);
      Lader.func_78789_a(-1F, -5F, -8F, 2, 10, 16);
      Lader.func_78793_a(0F, 19F, 0F);
      Lader.func_78787_b(64, 128);
      Lader.field_78809_i = true;
      setRotation(Lader, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    // The override below only forwards to the superclass, so the pieces keep the zero rotations
    // set in the constructor.
    this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    Koerper.func_78785_a(f5);
    ItemOutIn.func_78785_a(f5);
    BlockOutIn.func_78785_a(f5);
    Lader.func_78785_a(f5);
  }
  
  public void renderAll()
  {
	    Koerper.func_78785_a(renderScale);
	    ItemOutIn.func_78785_a(renderScale);
	    BlockOutIn.func_78785_a(renderScale);
	    Lader.func_78785_a(renderScale);
  }
  
  // everything except the moving Lader part
  public void renderStatic()
  {
	    Koerper.func_78785_a(renderScale);
	    ItemOutIn.func_78785_a(renderScale);
	    BlockOutIn.func_78785_a(renderScale);
  }
  
  /**
   * Draws only Lader, so calling renderStatic and then this draws the same four pieces as
   * renderAll.
   */
  public void renderDynamic()
  {
	    Lader.func_78785_a(renderScale);
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
  {
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
  }

}
