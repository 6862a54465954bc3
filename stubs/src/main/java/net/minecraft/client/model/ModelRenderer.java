/** Stand-in for the game's ModelRenderer: one part of a model with its boxes and angles (drawing is not done here). */
package net.minecraft.client.model;

public class ModelRenderer {

    /** rotateAngleX, rotateAngleY, rotateAngleZ */
    public float field_78795_f, field_78796_g, field_78808_h;
    /** rotationPointX, rotationPointY, rotationPointZ */
    public float field_78800_c, field_78797_d, field_78798_e;
    /** mirror */
    public boolean field_78809_i;
    private int textureOffsetX;
    private int textureOffsetY;
    private int boxes;

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    /** addBox */
    public void func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes++;
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** setTextureSize */
    public ModelRenderer func_78787_b(int width, int height) {
        // Sizes are ignored here; the game keeps them for texture mapping.
        return this;
    }

    /** render */
    public void func_78785_a(float scale) {
    }
}
