/** Stand-in for the game's I18n: there are no language files here, so a text is its key followed by its arguments. */
package net.minecraft.client.resources;

public class I18n {

    /** format */
    public static String func_135052_a(String key, Object... args) {
        StringBuilder sb = new StringBuilder(key);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
