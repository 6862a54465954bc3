/** Stand-in for the game's Material: what a block is made of. */
package net.minecraft.block.material;

/**
 * The game's Material is built from a map colour and also tracks flammability, tool need and push
 * mobility; this stub keeps only three flags.
 */
public class Material {

    /** AIR */
    public static final Material field_151579_a = new Material(false, false, true);
    /** GRASS */
    public static final Material field_151577_b = new Material(false, true, false);
    /** GROUND */
    public static final Material field_151578_c = new Material(false, true, false);
    /** WOOD */
    public static final Material field_151575_d = new Material(false, true, false);
    /** ROCK */
    public static final Material field_151576_e = new Material(false, true, false);
    /** IRON */
    public static final Material field_151573_f = new Material(false, true, false);
    /** WATER */
    public static final Material field_151586_h = new Material(true, false, true);
    /** LAVA */
    public static final Material field_151587_i = new Material(true, false, true);
    /** LEAVES */
    public static final Material field_151584_j = new Material(false, true, false);
    /** PLANTS */
    public static final Material field_151585_k = new Material(false, false, false);
    /** CLOTH */
    public static final Material field_151580_n = new Material(false, true, false);
    /** SAND */
    public static final Material field_151595_p = new Material(false, true, false);
    /** CIRCUITS */
    public static final Material field_151594_q = new Material(false, false, false);
    /** GLASS */
    public static final Material field_151592_s = new Material(false, true, false);
    /** SPONGE */
    public static final Material field_151583_m = new Material(false, true, false);
    /** PISTON */
    public static final Material field_76233_E = new Material(false, true, false);

    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    public Material(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    /** isLiquid */
    public boolean func_76224_d() {
        return liquid;
    }

    /** isSolid */
    public boolean func_76220_a() {
        return solid;
    }

    /** blocksMovement */
    public boolean func_76230_c() {
        return solid;
    }

    /** isReplaceable */
    public boolean func_76222_j() {
        return replaceable;
    }

    /** isOpaque */
    public boolean func_76218_k() {
        // The game bases opacity on a translucent flag, which ice also has; here only leaves and
        // glass count as translucent.
        return solid && this != field_151584_j && this != field_151592_s;
    }
}
