/** Stand-in for the game's World: block states, tile entities (made by their blocks, ticked when ITickable), entities, redstone from neighbours' weak power, biomes and ray traces. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World implements IBlockAccess {

    /** isRemote */
    public final boolean field_72995_K;
    /** rand */
    public final Random field_73012_v = new Random();
    /** provider */
    public final WorldProvider field_73011_w;
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** playerEntities */
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();

    protected final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<BlockPos, IBlockState>();
    protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final BiomeProvider biomeProvider;
    private long totalTime;

    public World(WorldProvider provider, boolean isRemote, Biome defaultBiome) {
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
        this.biomeProvider = new BiomeProvider(defaultBiome);
    }

    private static boolean outsideBuildHeight(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    /** getMinecraftServer */
    public MinecraftServer func_73046_m() {
        return null;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    /** isBlockLoaded */
    public boolean func_175667_e(BlockPos pos) {
        // Only the height is checked here. The game also needs the position's chunk to be loaded
        // and x and z to lie inside its world limits.
        return !outsideBuildHeight(pos);
    }

    /** setBlockState with flags: 1 tells the neighbours, 2 tells the clients */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (outsideBuildHeight(pos)) {
            return false;
        }
        IBlockState old = func_180495_p(pos);
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (old == state) {
            return false;
        }
        if (block == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.func_185334_h(), state);
        }
        if (!field_72995_K && oldBlock != block) {
            oldBlock.func_180663_b(this, pos, old);
        }
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.shouldRefresh(this, pos, old, state)) {
            func_175713_t(pos);
        }
        if (!field_72995_K && oldBlock != block) {
            block.func_176213_c(this, pos, state);
        }
        if (block.hasTileEntity(state)) {
            te = tileEntities.get(pos);
            if (te == null) {
                te = block.createTileEntity(this, state);
                if (te != null) {
                    func_175690_a(pos, te);
                }
            } else {
                te.func_145836_u();
            }
        }
        if ((flags & 2) != 0) {
            // Flag 4 is not read. On a client the game skips this call when 4 is set, but this
            // stub still makes it.
            func_184138_a(pos, old, state, flags);
        }
        if (!field_72995_K && (flags & 1) != 0) {
            func_175685_c(pos, oldBlock, true);
            if (state.func_177230_c().func_149740_M(state)) {
                func_175666_e(pos, block);
            }
        }
        return true;
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** destroyBlock */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (func_175623_d(pos)) {
            return false;
        }
        // Unlike the game, no break effect is played before the drop.
        if (dropBlock) {
            state.func_177230_c().func_176226_b(this, pos, state, 0);
        }
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** notifyBlockUpdate: the server tells the clients; a plain world has none */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
    }

    /** notifyNeighborsOfStateChange */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        // updateObservers is ignored, so observer blocks hear nothing, and Forge's
        // NeighborNotifyEvent is not posted.
        for (EnumFacing f : EnumFacing.values()) {
            BlockPos neighbour = pos.func_177972_a(f);
            IBlockState state = func_180495_p(neighbour);
            state.func_177230_c().func_189540_a(state, this, neighbour, block, pos);
        }
    }

    /** updateComparatorOutputLevel */
    public void func_175666_e(BlockPos pos, Block block) {
        for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) {
            BlockPos neighbour = pos.func_177972_a(f);
            IBlockState state = func_180495_p(neighbour);
            if (state.func_177230_c() != block) {
                state.func_177230_c().func_189540_a(state, this, neighbour, block, pos);
            }
        }
    }

    /** addBlockEvent (block events are not played here) */
    public void func_175641_c(BlockPos pos, Block block, int id, int param) {
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        if (outsideBuildHeight(pos)) {
            return null;
        }
        TileEntity te = tileEntities.get(pos);
        if (te == null) {
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c().hasTileEntity(state)) {
                te = state.func_177230_c().createTileEntity(this, state);
                if (te != null) {
                    func_175690_a(pos, te);
                }
            }
        }
        return te;
    }

    /** setTileEntity */
    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (outsideBuildHeight(pos) || te == null) {
            return;
        }
        // Unlike the game, the tile entity is stored even when the block at this position has
        // none.
        BlockPos key = pos.func_185334_h();
        TileEntity old = tileEntities.remove(key);
        if (old != null && old != te) {
            old.func_145843_s();
        }
        te.func_145834_a(this);
        te.func_174878_a(key);
        te.func_145829_t();
        tileEntities.put(key, te);
        te.onLoad();
    }

    /** removeTileEntity */
    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
        }
    }

    /** The tile entities of this world. */
    public List<TileEntity> loadedTileEntities() {
        return new ArrayList<TileEntity>(tileEntities.values());
    }

    /** spawnEntity: an entity joins unless EntityJoinWorldEvent is cancelled */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        // A player can be refused here too, whereas the game lets players join even when the event
        // is cancelled.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) {
            return false;
        }
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        field_72996_f.add(entity);
        return true;
    }

    /** removeEntity */
    public void func_72900_e(Entity entity) {
        // The entity leaves the loaded list at once. The game only marks it dead and drops it from
        // that list in the next entity update.
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    private static boolean inside(Entity e, AxisAlignedBB box) {
        double w = e.field_70130_N / 2.0D;
        // The box is built from the width and height around the position, not taken from the
        // entity's own bounding box as in the game.
        return new AxisAlignedBB(e.field_70165_t - w, e.field_70163_u, e.field_70161_v - w, e.field_70165_t + w, e.field_70163_u + e.field_70131_O,
                e.field_70161_v + w).func_72326_a(box);
    }

    /** getEntitiesWithinAABB */
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> list = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (clazz.isInstance(e) && inside(e, box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.apply(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    /** getEntitiesWithinAABB */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, null);
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> list = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (e != except && inside(e, box)) {
                list.add(e);
            }
        }
        return list;
    }

    /** getRedstonePower: the weak power the block at pos gives towards facing */
    public int func_175651_c(BlockPos pos, EnumFacing facing) {
        // Only weak power is read. For a solid block the game reads instead the strong power that
        // block gets from its own neighbours.
        return func_180495_p(pos).func_185911_a(this, pos, facing);
    }

    /** isSidePowered */
    public boolean func_175709_b(BlockPos pos, EnumFacing facing) {
        return func_175651_c(pos, facing) > 0;
    }

    /** isBlockIndirectlyGettingPowered: the highest power of the neighbours */
    public int func_175687_A(BlockPos pos) {
        int max = 0;
        for (EnumFacing f : EnumFacing.values()) {
            max = Math.max(max, func_175651_c(pos.func_177972_a(f), f));
        }
        return max;
    }

    /** getStrongPower: here the same as the neighbours' power */
    public int func_175676_y(BlockPos pos) {
        return func_175687_A(pos);
    }

    /** isBlockPowered */
    public boolean func_175640_z(BlockPos pos) {
        return func_175687_A(pos) > 0;
    }

    /** isBlockModifiable */
    public boolean func_175660_a(EntityPlayer player, BlockPos pos) {
        return true;
    }

    /** getBiomeProvider */
    public BiomeProvider func_72959_q() {
        return biomeProvider;
    }

    /** getBiome */
    public Biome func_180494_b(BlockPos pos) {
        return biomeProvider.getBiome(pos.func_177958_n(), pos.func_177952_p());
    }

    /** getTotalWorldTime */
    public long func_82737_E() {
        return totalTime;
    }

    /** playSound (sounds are not played here) */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    /** playSound (sounds are not played here) */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    /** rayTraceBlocks: walks the blocks from start to end and gives the first one hit, with its side */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        int x = MathHelper.func_76128_c(start.field_72450_a);
        int y = MathHelper.func_76128_c(start.field_72448_b);
        int z = MathHelper.func_76128_c(start.field_72449_c);
        int stepX = dx > 0 ? 1 : -1;
        int stepY = dy > 0 ? 1 : -1;
        int stepZ = dz > 0 ? 1 : -1;
        double tDeltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
        double tDeltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
        double tDeltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
        double tMaxX = dx == 0 ? Double.MAX_VALUE : (dx > 0 ? x + 1 - start.field_72450_a : start.field_72450_a - x) * tDeltaX;
        double tMaxY = dy == 0 ? Double.MAX_VALUE : (dy > 0 ? y + 1 - start.field_72448_b : start.field_72448_b - y) * tDeltaY;
        double tMaxZ = dz == 0 ? Double.MAX_VALUE : (dz > 0 ? z + 1 - start.field_72449_c : start.field_72449_c - z) * tDeltaZ;
        EnumFacing side = EnumFacing.UP;
        double t = 0;
        while (t <= 1.0D) {
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState state = func_180495_p(pos);
            Block block = state.func_177230_c();
            boolean liquid = state.func_185904_a().func_76224_d();
            boolean hasBox = block.func_180646_a(state, this, pos) != null;
            if (!func_175623_d(pos) && (!liquid || stopOnLiquid) && (!ignoreBlockWithoutBoundingBox || hasBox || liquid)) {
                // The hit point is where the ray enters the cell, not where it meets the block's
                // shape as in the game. returnLastUncollidableBlock is ignored, and a block
                // holding the start reports UP.
                Vec3d hit = new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
                return new RayTraceResult(RayTraceResult.Type.BLOCK, hit, side, pos);
            }
            if (tMaxX < tMaxY && tMaxX < tMaxZ) {
                t = tMaxX;
                tMaxX += tDeltaX;
                x += stepX;
                side = stepX > 0 ? EnumFacing.WEST : EnumFacing.EAST;
            } else if (tMaxY < tMaxZ) {
                t = tMaxY;
                tMaxY += tDeltaY;
                y += stepY;
                side = stepY > 0 ? EnumFacing.DOWN : EnumFacing.UP;
            } else {
                t = tMaxZ;
                tMaxZ += tDeltaZ;
                z += stepZ;
                side = stepZ > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
            }
        }
        return null;
    }

    /** updateEntities: entities and ticking tile entities take their turn */
    public void func_72939_s() {
        // The world clock moves here, while in the game it moves in the server world's tick.
        totalTime++;
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) {
                e.func_70071_h_();
            }
            if (e.field_70128_L) {
                field_72996_f.remove(e);
                field_73010_i.remove(e);
            }
        }
        for (TileEntity te : loadedTileEntities()) {
            if (!te.func_145837_r() && te instanceof ITickable && tileEntities.get(te.func_174877_v()) == te) {
                ((ITickable) te).func_73660_a();
            }
        }
    }
}
