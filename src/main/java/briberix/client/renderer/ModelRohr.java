/*
 * Builds a pipe model from a central cube, six arms and a small plate, and lets a caller draw each
 * piece alone at a fixed 1/16 scale, so that only the wanted arms appear. All six arms share one
 * texture offset and the same box size; pipeNorth and pipeUp start at -8 on z, the other four at
 * 0, and the up, down, east and west arms get their directions only from quarter-turn rotations.
 * func_78088_a instead draws every piece at once at the caller's scale.
 */
package briberix.client.renderer;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRohr extends ModelBase
{
	//fields
    public ModelRenderer core;
    public ModelRenderer pipeNorth;
    public ModelRenderer pipeSouth;
    public ModelRenderer pipeDown;
    public ModelRenderer pipeUp;
    public ModelRenderer pipeWest;
    public ModelRenderer pipeEast;
    public ModelRenderer schild;
   /**
    * 0.0625 is 1/16; used by every single-piece render method and renderAll, never by
    * func_78088_a.
    */
   float renderScale = 0.0625F;

  public ModelRohr()
  {
	  
    // The pair 32, 32 is passed again to each piece's func_78787_b call below.
    field_78090_t = 32;
    field_78089_u = 32;
    
      core = new ModelRenderer(this, 0, 12);
      core.func_78789_a(-3F, -3F, -3F, 6, 6, 6);
      core.func_78793_a(0F, 0F, 0F);
      core.func_78787_b(32, 32);
      core.field_78809_i = true;
      setRotation(core, 0F, 0F, 0F);
      pipeNorth = new ModelRenderer(this, 0, 0);
      // Runs from -8 to 0 on z, so this arm lies on the negative z side of the core; pipeSouth has
      // the same size but starts at 0.
      pipeNorth.func_78789_a(-2F, -2F, -8F, 4, 4, 8);
      pipeNorth.func_78793_a(0F, 0F, 0F);
      pipeNorth.func_78787_b(32, 32);
      pipeNorth.field_78809_i = true;
      setRotation(pipeNorth, 0F, 0F, 0F);
      pipeSouth = new ModelRenderer(this, 0, 0);
      pipeSouth.func_78789_a(-2F, -2F, 0F, 4, 4, 8);
      pipeSouth.func_78793_a(0F, 0F, 0F);
      pipeSouth.func_78787_b(32, 32);
      pipeSouth.field_78809_i = true;
      setRotation(pipeSouth, 0F, 0F, 0F);
      pipeDown = new ModelRenderer(this, 0, 0);
      pipeDown.func_78789_a(-2F, -2F, 0F, 4, 4, 8);
      pipeDown.func_78793_a(0F, 0F, 0F);
      pipeDown.func_78787_b(32, 32);
      pipeDown.field_78809_i = true;
      // 1.570796 is π/2, a quarter turn about x, which swings this box, built with the same
      // arguments as pipeSouth, off the z axis onto the y axis.
      setRotation(pipeDown, 1.570796F, 0F, 0F);
      pipeUp = new ModelRenderer(this, 0, 0);
      pipeUp.func_78789_a(-2F, -2F, -8F, 4, 4, 8);
      pipeUp.func_78793_a(0F, 0F, 0F);
      pipeUp.func_78787_b(32, 32);
      pipeUp.field_78809_i = true;
      // Same quarter turn as pipeDown, but its box starts at -8 like pipeNorth, so it ends on the
      // other y side from pipeDown.
      setRotation(pipeUp, 1.570796F, 0F, 0F);
      pipeEast = new ModelRenderer(this, 0, 0);
      pipeEast.func_78789_a(-2F, -2F, 0F, 4, 4, 8);
      pipeEast.func_78793_a(0F, 0F, 0F);
      pipeEast.func_78787_b(32, 32);
      pipeEast.field_78809_i = true;
      // A quarter turn about y moves this 0-to-8 box onto the x axis; pipeWest turns the same box
      // by -π/2, placing it on the opposite x side.
      setRotation(pipeEast, 0F, 1.570796F, 0F);
      pipeWest = new ModelRenderer(this, 0, 0);
      pipeWest.func_78789_a(-2F, -2F, 0F, 4, 4, 8);
      pipeWest.func_78793_a(0F, 0F, 0F);
      pipeWest.func_78787_b(32, 32);
      pipeWest.field_78809_i = true;
      setRotation(pipeWest, 0.0F, -1.570796F, 0F);
      
      // Unlike the arms, its func_78789_a arguments end in 6, 5, 1 instead of 4, 4, 8, and its
      // func_78793_a point moves it to -4 on z, the side pipeNorth covers, while every other piece
      // stays at the origin.
      schild= new ModelRenderer(this, 0, 24);
      schild.func_78789_a(-3F, -2.5F, 0F, 6, 5, 1);
      schild.func_78793_a(0F, 0F, -4F);
      schild.func_78787_b(32, 32);
      schild.field_78809_i = true;
      setRotation(schild, 0F, 0F, 0F);
  }
  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    // Every piece below is drawn with the caller's f5, not renderScale.
    this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    core.func_78785_a(f5);
    pipeNorth.func_78785_a(f5);
    pipeSouth.func_78785_a(f5);
    pipeDown.func_78785_a(f5);
    pipeUp.func_78785_a(f5);
    pipeWest.func_78785_a(f5);
    pipeEast.func_78785_a(f5);
    schild.func_78785_a(f5);
}
  public void renderAll(){
	  core.func_78785_a(renderScale);
	    pipeNorth.func_78785_a(renderScale);
	    pipeSouth.func_78785_a(renderScale);
	    pipeDown.func_78785_a(renderScale);
	    pipeUp.func_78785_a(renderScale);
	    pipeWest.func_78785_a(renderScale);
	    pipeEast.func_78785_a(renderScale);
	    schild.func_78785_a(renderScale);
  }
  /**
   * This and each method below draw exactly one piece at renderScale, so which pieces appear is
   * left to the caller.
   */
  public void renderCore() {
	  core.func_78785_a(renderScale);
  }
  public void renderSideNorth() {
	  pipeNorth.func_78785_a(renderScale);
  }
  public void renderSideSouth() {
	  pipeSouth.func_78785_a(renderScale);
  }
  // after rotation the pipeUp box points down and pipeDown points up
  public void renderSideDown() {
	  pipeUp.func_78785_a(renderScale);
  }
  public void renderSideUp() {
	  pipeDown.func_78785_a(renderScale);
  }
  // likewise the rotated pipeEast box lies on the west side and vice versa
  public void renderSideWest() {
	  pipeEast.func_78785_a(renderScale);
  }
  public void renderSideEast() {
	  pipeWest.func_78785_a(renderScale);
  }
  /**
   * The only way to draw schild alone; renderAll and func_78088_a both include it.
   */
  public void renderSign()
  {
	  schild.func_78785_a(renderScale);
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
    // Only forwards to the superclass, so no piece's rotation changes after the constructor.
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
  }

}
