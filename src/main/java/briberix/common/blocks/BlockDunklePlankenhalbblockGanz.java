/*
 * A double variant of the dark-plank half block that passes its constructor flag through and
 * always reports itself as double.
 */
package briberix.common.blocks;

public class BlockDunklePlankenhalbblockGanz extends BlockDunklePlankenhalbblock
{
    public BlockDunklePlankenhalbblockGanz(boolean fullSize)
    {
        super(fullSize);
    }

    /**
     * Kennzeichnet diesen Halbblock als vollen Doppelblock
     */
    @Override
	public boolean func_176552_j(){
    	return true;
    }
}
