/*
 * Builds a seven-part model and draws it either whole at the caller's scale through func_78088_a
 * or piece by piece through one render method per part, each using the public field f5 as its
 * scale. The four Ausen parts share one texture offset and identical arguments and differ only in
 * their rotation about x, which sets them a quarter turn apart around that axis. Because the
 * func_78087_a override adds nothing to its superclass call, every part keeps the rotation the
 * constructor gives it.
 */
package briberix.client.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSteamEngine extends ModelBase
{
  //fields
    public ModelRenderer Sockel;
    public ModelRenderer Kolbenstange;
    public ModelRenderer Ausen1;
    public ModelRenderer Ausen2;
    public ModelRenderer Ausen3;
    public ModelRenderer Ausen4;
    public ModelRenderer Kolben;
    /**
     * Public and not final, so any code holding this model can change the scale that every
     * single-part render method uses; it starts at 0.0625, which is 1/16.
     */
    public float f5 = 0.0625F;

  public ModelSteamEngine()
  {
    field_78090_t = 64;
    field_78089_u = 64;
    
      Sockel = new ModelRenderer(this, 0, 0);
      Sockel.func_78789_a(-8F, -7F, -7F, 6, 14, 14);
      Sockel.func_78793_a(0F, 0F, 0F);
      Sockel.func_78787_b(64, 64);
      Sockel.field_78809_i = true;
      setRotation(Sockel, 0F, 0F, 0F);
      Kolbenstange = new ModelRenderer(this, 28, 28);
      Kolbenstange.func_78789_a(-2F, -4F, -4F, 10, 8, 8);
      Kolbenstange.func_78793_a(0F, 0F, 0F);
      Kolbenstange.func_78787_b(64, 64);
      Kolbenstange.field_78809_i = true;
      setRotation(Kolbenstange, 0F, 0F, 0F);
      // Ausen1 keeps rotation 0 and is the base position from which the other three Ausen parts
      // are turned.
      Ausen1 = new ModelRenderer(this, 40, 0);
      Ausen1.func_78789_a(-8F, -4F, -8F, 10, 8, 2);
      Ausen1.func_78793_a(0F, 0F, 0F);
      Ausen1.func_78787_b(64, 64);
      Ausen1.field_78809_i = true;
      setRotation(Ausen1, 0F, 0F, 0F);
      Ausen2 = new ModelRenderer(this, 40, 0);
      Ausen2.func_78789_a(-8F, -4F, -8F, 10, 8, 2);
      Ausen2.func_78793_a(0F, 0F, 0F);
      Ausen2.func_78787_b(64, 64);
      Ausen2.field_78809_i = true;
      // 3.141593 is π, a half turn about x, so Ausen2 lies opposite Ausen1; Ausen3 and Ausen4
      // below take π/2 and -π/2, filling the two quarter positions between them.
      setRotation(Ausen2, 3.141593F, 0F, 0F);
      Ausen3 = new ModelRenderer(this, 40, 0);
      Ausen3.func_78789_a(-8F, -4F, -8F, 10, 8, 2);
      Ausen3.func_78793_a(0F, 0F, 0F);
      Ausen3.func_78787_b(64, 64);
      Ausen3.field_78809_i = true;
      setRotation(Ausen3, 1.570796F, 0F, 0F);
      Ausen4 = new ModelRenderer(this, 40, 0);
      Ausen4.func_78789_a(-8F, -4F, -8F, 10, 8, 2);
      Ausen4.func_78793_a(0F, 0F, 0F);
      Ausen4.func_78787_b(64, 64);
      Ausen4.field_78809_i = true;
      setRotation(Ausen4, -1.570796F, 0F, 0F);
      Kolben = new ModelRenderer(this, 0, 32);
      Kolben.func_78789_a(-7F, -6F, -6F, 8, 12, 12);
      Kolben.func_78793_a(0F, 0F, 0F);
      Kolben.func_78787_b(64, 64);
      Kolben.field_78809_i = true;
      setRotation(Kolben, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    // Here the parameter f5 hides the field f5, so the parts below are drawn at the caller's
    // scale, and changing the field has no effect on this method.
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    Sockel.func_78785_a(f5);
    Kolbenstange.func_78785_a(f5);
    Ausen1.func_78785_a(f5);
    Ausen2.func_78785_a(f5);
    Ausen3.func_78785_a(f5);
    Ausen4.func_78785_a(f5);
    Kolben.func_78785_a(f5);
  }
  
  /**
   * Each of these seven methods draws one part at the field f5; calling all seven draws the same
   * parts as func_78088_a, but at the field's scale.
   */
  public void renderSockel() {
	  Sockel.func_78785_a(f5);
  }
  public void renderKolbenstange() {
	  Kolbenstange.func_78785_a(f5);
  }
  public void renderAusen1() {
	  Ausen1.func_78785_a(f5);
  }
  public void renderAusen2() {
	  Ausen2.func_78785_a(f5);
  }
  public void renderAusen3() {
	  Ausen3.func_78785_a(f5);
  }
  public void renderAusen4() {
	  Ausen4.func_78785_a(f5);
  }
  public void renderKolben() {
	  Kolben.func_78785_a(f5);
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
    // Adds nothing to the superclass call, so func_78088_a's call to it leaves every part's
    // rotation as the constructor set it.
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
  }

}
