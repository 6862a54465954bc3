/** Stand-in for the game's BlockFire: how readily each block catches fire and burns (fire does not spread here). */
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {

    private final Map<Block, Integer> encouragements = new IdentityHashMap<Block, Integer>();
    private final Map<Block, Integer> flammabilities = new IdentityHashMap<Block, Integer>();

    public BlockFire() {
        super(Material.field_151594_q);
    }

    /** setFireInfo */
    public void func_180686_a(Block block, int encouragement, int flammability) {
        encouragements.put(block, encouragement);
        flammabilities.put(block, flammability);
    }

    public int getFlammability(Block block) {
        Integer flammability = flammabilities.get(block);
        return flammability == null ? 0 : flammability;
    }

    public int getEncouragement(Block block) {
        Integer encouragement = encouragements.get(block);
        return encouragement == null ? 0 : encouragement;
    }
}
