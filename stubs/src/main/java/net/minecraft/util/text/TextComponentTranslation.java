/** Stand-in for the game's TextComponentTranslation: no language files here, so the text is the key with its arguments. */
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {

    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String func_150254_d() {
        return I18n.func_135052_a(key, args);
    }

    @Override
    public String func_150260_c() {
        return func_150254_d();
    }

    @Override
    public String toString() {
        return func_150254_d();
    }
}
