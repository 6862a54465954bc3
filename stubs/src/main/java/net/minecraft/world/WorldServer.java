/** Stand-in for the game's WorldServer: the server's world; block changes go to the clients of its players. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

/**
 * isBlockModifiable is not overridden, so it stays true: spawn protection and the world border are
 * not checked, unlike the game's server world.
 */
public class WorldServer extends World {

    private final MinecraftServer server;

    public WorldServer(MinecraftServer server, WorldProvider provider, Biome defaultBiome) {
        super(provider, false, defaultBiome);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m() {
        return server;
    }

    /** The client of each player sees the new state, and its tile entity gets the server's data. */
    @Override
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        // The game sends block change packets to the players watching the chunk. Here each
        // player's client world in this dimension is changed directly.
        for (EntityPlayer player : new ArrayList<EntityPlayer>(field_73010_i)) {
            if (!(player instanceof EntityPlayerMP) || ((EntityPlayerMP) player).field_71135_a == null) {
                continue;
            }
            Minecraft client = ((EntityPlayerMP) player).field_71135_a.func_147362_b().client;
            if (client == null || client.field_71441_e == null || client.field_71441_e.field_73011_w.getDimension() != field_73011_w.getDimension()) {
                continue;
            }
            World clientWorld = client.field_71441_e;
            boolean had = clientWorld.tileEntities.containsKey(pos);
            clientWorld.func_180501_a(pos, func_180495_p(pos), flags);
            TileEntity serverTe = tileEntities.get(pos);
            TileEntity clientTe = clientWorld.func_175625_s(pos);
            if (serverTe != null && clientTe != null) {
                if (!had) {
                    clientTe.handleUpdateTag(serverTe.func_189517_E_());
                } else {
                    ((EntityPlayerMP) player).field_71135_a.func_147359_a(serverTe.func_189518_D_());
                }
            }
        }
    }

    /** tick: the blocks that tick randomly get their chance, three in 4096 a tick */
    public void func_72835_b() {
        for (Map.Entry<BlockPos, IBlockState> e : new ArrayList<Map.Entry<BlockPos, IBlockState>>(blocks.entrySet())) {
            IBlockState state = e.getValue();
            if (state.func_177230_c().func_149653_t() && field_73012_v.nextInt(4096) < 3 && func_180495_p(e.getKey()) == state) {
                state.func_177230_c().func_180645_a(this, e.getKey(), state, field_73012_v);
            }
        }
    }
}
