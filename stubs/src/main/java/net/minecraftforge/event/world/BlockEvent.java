/** Stand-in for Forge's BlockEvent. */
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {

    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public IBlockState getState() {
        return state;
    }

    /** A player placed a block (cancelable). */
    public static class PlaceEvent extends BlockEvent {

        private final EntityPlayer player;
        private final IBlockState placedAgainst;
        private final EnumHand hand;

        /**
         * Forge builds this event from a block snapshot; here the world, position and placed state
         * are passed directly, so there is no snapshot getter.
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placedBlock, IBlockState placedAgainst, EntityPlayer player, EnumHand hand) {
            super(world, pos, placedBlock);
            this.player = player;
            this.placedAgainst = placedAgainst;
            this.hand = hand;
        }

        public EntityPlayer getPlayer() {
            return player;
        }

        public IBlockState getPlacedBlock() {
            return getState();
        }

        public IBlockState getPlacedAgainst() {
            return placedAgainst;
        }

        public EnumHand getHand() {
            return hand;
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }
}
