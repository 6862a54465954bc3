/** Stand-in for Forge's config Property: one key with its value, type and comment. */
package net.minecraftforge.common.config;

public class Property {

    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

        final char id;

        Type(char id) {
            this.id = id;
        }

        static Type of(char c) {
            for (Type t : values()) {
                if (t.id == c) {
                    return t;
                }
            }
            return STRING;
        }
    }

    private final String name;
    private final Type type;
    private String value;
    public String comment;

    public Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public String getString() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }

    /**
     * With no stored default, these fall back to 0 or false, while Forge's Property falls back to
     * the default value it was created with.
     */
    public int getInt() {
        return getInt(0);
    }

    public int getInt(int def) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean getBoolean() {
        return getBoolean(false);
    }

    public boolean getBoolean(boolean def) {
        String v = value.trim();
        if ("true".equalsIgnoreCase(v)) {
            return true;
        }
        if ("false".equalsIgnoreCase(v)) {
            return false;
        }
        return def;
    }
}
