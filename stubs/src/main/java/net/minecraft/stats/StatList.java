/** Stand-in for the game's StatList. */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class StatList {

    private static final Map<Block, StatBase> MINE_BLOCK_STATS = new HashMap<Block, StatBase>();

    /** getBlockStats: the "mined" statistic of a block */
    public static StatBase func_188055_a(Block block) {
        // Made on first request here; the game's list can return null.
        StatBase stat = MINE_BLOCK_STATS.get(block);
        if (stat == null) {
            stat = new StatBase("stat.mineBlock." + block.getRegistryName());
            MINE_BLOCK_STATS.put(block, stat);
        }
        return stat;
    }
}
