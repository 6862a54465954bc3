/** Stand-in for Forge's Configuration: a plain text file of categories, typed keys and comments. */
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    public static final String CATEGORY_GENERAL = "general";

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private final Map<String, String> categoryComments = new LinkedHashMap<String, String>();

    /**
     * Nothing is read here, unlike Forge, whose constructor loads the file, so load must be called
     * first.
     */
    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the file; what was loaded before is dropped. */
    public void load() {
        categories.clear();
        categoryComments.clear();
        if (!file.exists()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String category = null;
            String line;
            while ((line = in.readLine()) != null) {
                String trimmed = line.trim();
                if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                    continue;
                }
                if (trimmed.endsWith("{")) {
                    category = unquote(trimmed.substring(0, trimmed.length() - 1).trim());
                    category(category);
                } else if (trimmed.equals("}")) {
                    // Categories do not nest here, because any closing brace ends the category,
                    // whereas Forge keeps subcategories. List values in angle brackets are not
                    // read.
                    category = null;
                } else if (category != null && trimmed.length() > 2 && trimmed.charAt(1) == ':' && trimmed.indexOf('=') > 2) {
                    int eq = trimmed.indexOf('=');
                    String key = unquote(trimmed.substring(2, eq));
                    category(category).put(key, new Property(key, trimmed.substring(eq + 1), Property.Type.of(trimmed.charAt(0))));
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error while loading config " + file, e);
        }
    }

    public void save() {
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
                out.println();
                String comment = categoryComments.get(cat.getKey());
                if (comment != null) {
                    // Forge frames a category comment between rows of #, but here it takes one
                    // line.
                    out.println("# " + comment);
                }
                out.println(quote(cat.getKey()) + " {");
                for (Property p : cat.getValue().values()) {
                    if (p.comment != null && !p.comment.isEmpty()) {
                        out.println("    # " + p.comment);
                    }
                    out.println("    " + p.getType().id + ":" + quote(p.getName()) + "=" + p.getString());
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException("Error while saving config " + file, e);
        }
    }

    private static String quote(String s) {
        return s.matches("[A-Za-z0-9_.\\-]+") ? s : "\"" + s + "\"";
    }

    private static String unquote(String s) {
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> cat = categories.get(name);
        if (cat == null) {
            cat = new LinkedHashMap<String, Property>();
            categories.put(name, cat);
        }
        return cat;
    }

    private Property get(String category, String key, String def, Property.Type type, String comment) {
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null) {
            p = new Property(key, def, type);
            cat.put(key, p);
        }
        if (comment != null) {
            p.comment = comment;
        }
        return p;
    }

    public Property get(String category, String key, int defaultValue) {
        return get(category, key, Integer.toString(defaultValue), Property.Type.INTEGER, null);
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, Boolean.toString(defaultValue), Property.Type.BOOLEAN, null);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return get(category, name, Boolean.toString(defaultValue), Property.Type.BOOLEAN, (comment + " [default: " + defaultValue + "]").trim())
                .getBoolean(defaultValue);
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category);
        categoryComments.put(category, comment);
    }

}
