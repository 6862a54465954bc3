/** Stand-in for the game's TextureManager (textures are not loaded here). */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    /** bindTexture */
    public void func_110577_a(ResourceLocation resource) {
    }
}
